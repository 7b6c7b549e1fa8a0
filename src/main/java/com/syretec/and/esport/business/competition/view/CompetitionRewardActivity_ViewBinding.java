/*
 * Binds the reward screen's title bar, refresh layout and list views into the activity's fields,
 * routes btnLeft's clicks to onClickView, and clears everything again in unbind. Each lookup is
 * required, so the layout must contain every id used here.
 */
package com.syretec.and.esport.business.competition.view;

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

public class CompetitionRewardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private CompetitionRewardActivity target;

  /**
   * Kept only so unbind can detach btnLeft's listener, the one clickable view bound here.
   */
  private View view2131296466;

  @UiThread
  public CompetitionRewardActivity_ViewBinding(CompetitionRewardActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionRewardActivity_ViewBinding(CompetitionRewardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // The debouncing listener forwards to onClickView, which checks the id and finishes the
    // activity for btnLeft.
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
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_reward_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.competition_reward_recycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionRewardActivity target = this.target;
    // Throws on a repeated call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecycleView = null;

    // Detaching the listener drops the view's reference back to the activity held by the anonymous
    // listener.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
