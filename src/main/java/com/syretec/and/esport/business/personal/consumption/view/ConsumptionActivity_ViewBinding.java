/*
 * Connects ConsumptionActivity to its layout: it looks up each annotated view in the given root,
 * stores it in the activity's fields, and sends clicks on the back button and the filter text to
 * onViewClicked. The two clickable views are kept so that unbind can remove their listeners.
 * unbind clears every field it set and may run only once.
 */
package com.syretec.and.esport.business.personal.consumption.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ConsumptionActivity_ViewBinding implements Unbinder {
  private ConsumptionActivity target;

  private View btnLeftView;
  private View tvRightCompetitionView;

  @UiThread
  public ConsumptionActivity_ViewBinding(ConsumptionActivity target) {
    // With no root given, the activity's decor view is searched, which covers its whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionActivity_ViewBinding(final ConsumptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent; the description string becomes
    // part of that message.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    // Kept only so unbind can detach this listener later.
    btnLeftView = view;
    // The debouncing listener drops a click that follows another too closely. Both click targets
    // call the same onViewClicked, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_competition, "field 'tvRightCompetition' and method 'onViewClicked'");
    target.tvRightCompetition = Utils.castView(view, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    tvRightCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handler, so lookup and cast are done in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbDiamond = Utils.findRequiredViewAsType(source, R.id.rb_diamond, "field 'rbDiamond'", RadioButton.class);
    target.rbGold = Utils.findRequiredViewAsType(source, R.id.rb_gold, "field 'rbGold'", RadioButton.class);
    target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", RadioGroup.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionActivity target = this.target;
    // A second call fails at this point, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvRightCompetition = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.rbAll = null;
    target.rbDiamond = null;
    target.rbGold = null;
    target.rbGroup = null;
    target.rvList = null;
    target.swipeLayout = null;

    // Removing the listeners releases the anonymous classes that refer to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvRightCompetitionView.setOnClickListener(null);
    tvRightCompetitionView = null;
  }
}
