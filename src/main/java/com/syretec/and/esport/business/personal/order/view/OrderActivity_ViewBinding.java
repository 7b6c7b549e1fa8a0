/*
 * Binds OrderActivity's title bar, its right-side title text and a swipe-to-refresh order list to
 * its fields, and routes clicks on both btnLeft and tv_right_competition to onClickView, which
 * receives the clicked view. unbind nulls all eight fields and detaches both listeners, and it can
 * run only once per binding.
 */
package com.syretec.and.esport.business.personal.order.view;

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

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Each clickable view gets its own field so unbind can detach its listener.
   */
  private View btnLeftView;

  private View tvRightCompetitionView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Roots the lookups at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    // The list and refresh fields use the order_list ids, unlike the focus ids bound in
    // MessageActivity_ViewBinding.
    target.list_recycleView = Utils.findRequiredViewAsType(source, R.id.order_list_recycleView, "field 'list_recycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Second click target: tv_right_competition goes to the same onClickView as btnLeft, so that
    // method must tell the two apart by the view it gets.
    view = Utils.findRequiredView(source, R.id.tv_right_competition, "field 'tvRightCompetition' and method 'onClickView'");
    target.tvRightCompetition = Utils.castView(view, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    tvRightCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Only the first unbind passes, because it nulls target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.layoutRightCustom = null;
    target.list_recycleView = null;
    target.mSwipeRefreshLayout = null;
    target.rihtTitle = null;
    target.tvTitle = null;
    target.tvRightCompetition = null;

    // Both listeners come off after the fields are cleared; each one captures target, so leaving
    // either in place would keep the activity reachable.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvRightCompetitionView.setOnClickListener(null);
    tvRightCompetitionView = null;
  }
}
