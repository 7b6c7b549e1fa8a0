/*
 * Binds a GameRankingListFragment's swipe-refresh layout and RecyclerView, found under the given
 * root, to its fields, with no click handling. unbind nulls both fields and throws
 * IllegalStateException if it is called again.
 */
package com.syretec.and.esport.business.game.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class GameRankingListFragment_ViewBinding implements Unbinder {
  private GameRankingListFragment target;

  @UiThread
  public GameRankingListFragment_ViewBinding(GameRankingListFragment target, View source) {
    this.target = target;

    target.competionListSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.competion_list_swipeRefresh, "field 'competionListSwipeRefresh'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRankingListFragment target = this.target;
    // target is read and cleared before the fields are nulled, so only the first unbind call
    // succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competionListSwipeRefresh = null;
    target.rvList = null;
  }
}
