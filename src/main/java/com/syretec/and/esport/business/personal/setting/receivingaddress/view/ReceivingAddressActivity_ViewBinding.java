/*
 * Connects the activity's annotated view fields to views found under a root view, and wires clicks
 * on btnLeft and addaddress_tvTitle to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls every bound field, removes both click listeners
 * and drops the target, and a second call throws.
 */
package com.syretec.and.esport.business.personal.setting.receivingaddress.view;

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

public class ReceivingAddressActivity_ViewBinding implements Unbinder {
  private ReceivingAddressActivity target;

  /**
   * Holds the btnLeft view so unbind can still remove its listener after target.btnLeft has been
   * nulled.
   */
  private View view2131296466;

  /**
   * Holds the addaddress_tvTitle view for the same reason.
   */
  private View view2131296412;

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent from the layout or the
    // view has the wrong type. Layout ids and field types must therefore stay in step with the
    // activity.
    target.btnLeftHead = Utils.findRequiredViewAsType(source, R.id.btnLeft_head, "field 'btnLeftHead'", AppCompatImageView.class);
    // Views that also take a click listener are found first and cast second, so the same View
    // reference can be kept for listener setup and removal.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addaddress_tvTitle, "field 'addaddress_tvTitle' and method 'onViewClicked'");
    target.addaddress_tvTitle = Utils.castView(view, R.id.addaddress_tvTitle, "field 'addaddress_tvTitle'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    target.receiving_swipeRefresh = Utils.findRequiredViewAsType(source, R.id.receiving_swipeRefresh, "field 'receiving_swipeRefresh'", SwipeRefreshLayout.class);
    target.rl_list_receiving = Utils.findRequiredViewAsType(source, R.id.rl_list_receiving, "field 'rl_list_receiving'", RecyclerView.class);
    target.titleTvUnread = Utils.findRequiredViewAsType(source, R.id.title_tv_unread, "field 'titleTvUnread'", TextView.class);
    target.tvRightCompetition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingAddressActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeftHead = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.addaddress_tvTitle = null;
    target.imgTitle = null;
    target.rihtTitle = null;
    target.receiving_swipeRefresh = null;
    target.rl_list_receiving = null;
    target.titleTvUnread = null;
    target.tvRightCompetition = null;
    target.layoutRightCustom = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners after unbinding.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
