/*
 * Binds WeMediaAuthenticationActivity2's back button, title and right button, and sends
 * back-button clicks to onViewClicked(View). unbind() nulls the three fields, then removes the
 * listener through the saved view. A second call throws.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class WeMediaAuthenticationActivity2_ViewBinding implements Unbinder {
  private WeMediaAuthenticationActivity2 target;

  private View btnLeftView;

  @UiThread
  public WeMediaAuthenticationActivity2_ViewBinding(WeMediaAuthenticationActivity2 target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeMediaAuthenticationActivity2_ViewBinding(final WeMediaAuthenticationActivity2 target, View source) {
    this.target = target;

    View view;
    // If btnLeft is absent, findRequiredView throws; castView then checks that it is an
    // AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeMediaAuthenticationActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;

    // The listener is removed through btnLeftView because target.btnLeft was just nulled.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
