/*
 * Binds a GameRecommendFragment's RecyclerView (rv_list) and swipe-refresh layout
 * (list_swipeRefresh), found under the given root, to its fields. unbind nulls both; once the
 * target is cleared, any further call throws IllegalStateException.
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

public class GameRecommendFragment_ViewBinding implements Unbinder {
  private GameRecommendFragment target;

  @UiThread
  public GameRecommendFragment_ViewBinding(GameRecommendFragment target, View source) {
    this.target = target;

    // Both ids are required, and a missing id or a view of another class throws during binding.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.listSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.list_swipeRefresh, "field 'listSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.listSwipeRefresh = null;
  }
}
