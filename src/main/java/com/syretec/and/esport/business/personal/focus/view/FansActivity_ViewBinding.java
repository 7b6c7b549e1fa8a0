/*
 * Butter Knife binding for FansActivity: the constructor looks up each annotated view by id inside
 * the given root and assigns it to the activity's field. It also attaches a debounced click
 * listener to btnLeft that calls onClickView. unbind clears those fields and the listener, and
 * works only once per binding.
 */
package com.syretec.and.esport.business.personal.focus.view;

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

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * Holds btnLeft so unbind can detach its click listener.
   */
  private View view2131296466;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // Debouncing ignores rapid repeat clicks, so a double tap does not call onClickView twice.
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
    FansActivity target = this.target;
    // Clearing target before the fields makes a second unbind find null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyleView = null;

    // Detaching the listener drops its reference to the activity held through target.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
