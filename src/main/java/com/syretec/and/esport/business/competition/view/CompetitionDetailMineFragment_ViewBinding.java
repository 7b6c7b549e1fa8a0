/*
 * Attaches CompetitionDetailMineFragment's swipe-refresh layout and recycler view to the views
 * with matching IDs in the given root view, and clears them on unbind. Each lookup requires the
 * view to exist with the stated type. unbind works once and throws if called again.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionDetailMineFragment_ViewBinding implements Unbinder {
  private CompetitionDetailMineFragment target;

  @UiThread
  public CompetitionDetailMineFragment_ViewBinding(CompetitionDetailMineFragment target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_detail_mine_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.competition_detail_mine_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
