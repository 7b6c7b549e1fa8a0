/*
 * Binds the title bar and list views of GiftPackageActivity's layout into its fields and forwards
 * back-button clicks to onClickView. The one-argument constructor searches from the window's decor
 * view, so the layout has to be in place before binding or the required lookups throw. unbind
 * nulls each field and detaches the listener, and it throws if called again.
 */
package com.syretec.and.esport.business.game.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class GiftPackageActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private GiftPackageActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View btnLeftClickView;

  @UiThread
  public GiftPackageActivity_ViewBinding(GiftPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftPackageActivity_ViewBinding(final GiftPackageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws IllegalStateException naming the quoted field, so
    // a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftClickView = view;
    // The debouncing listener drops a rapid second tap before passing the view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.focus_swipefReresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.focus_recycleView, "field 'mRecyleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyleView = null;

    // Removing the listener stops the button from calling into the activity after unbinding.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
  }
}
