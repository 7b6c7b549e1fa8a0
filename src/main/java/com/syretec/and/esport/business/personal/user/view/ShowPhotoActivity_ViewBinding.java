/*
 * Binds the photo viewer's back button, right button, title and pager from a root view into the
 * activity, and sends back-button clicks to onClickView. The constructor must run before the
 * fields are used, and unbind may run only once. unbind clears the four fields and removes the
 * single listener.
 */
package com.syretec.and.esport.business.personal.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ShowPhotoActivity_ViewBinding implements Unbinder {
  private ShowPhotoActivity target;

  /**
   * Held only so unbind can detach the back button's click listener.
   */
  private View btnLeftView;

  @UiThread
  public ShowPhotoActivity_ViewBinding(ShowPhotoActivity target) {
    // Uses the window's decor view as root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPhotoActivity_ViewBinding(final ShowPhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // Forwards the clicked view, whose id onClickView switches on to finish the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_photo_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.viewPager = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
