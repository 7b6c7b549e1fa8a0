/*
 * Wires GetZanActivity's widget fields to views found by id under a root view, and sends clicks on
 * the back button and on the right-hand competition text to target.onClickView. The one-argument
 * constructor uses the activity window's decor view as that root. unbind later clears every bound
 * field and detaches both click listeners, and it may run only once.
 */
package com.syretec.and.esport.business.personal.message.view;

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

public class GetZanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. It is null afterwards, and that is how a second unbind call is detected.
   */
  private GetZanActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View btnLeftView;
  private View tvRightCompetitionView;

  @UiThread
  public GetZanActivity_ViewBinding(GetZanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetZanActivity_ViewBinding(final GetZanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names both
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener filters out repeated taps that arrive in quick succession before
    // it calls doClick, so a double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_competition, "field 'tvRightCompetition' and method 'onClickView'");
    target.tvRightCompetition = Utils.castView(view, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    tvRightCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.zanRecycleView = Utils.findRequiredViewAsType(source, R.id.zan_recycleView, "field 'zanRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.zan_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetZanActivity target = this.target;
    // The first call clears target, so any later call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.layoutRightCustom = null;
    target.rihtTitle = null;
    target.tvRightCompetition = null;
    target.zanRecycleView = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listeners releases the anonymous classes, which hold the final target
    // reference captured in the constructor.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvRightCompetitionView.setOnClickListener(null);
    tvRightCompetitionView = null;
  }
}
