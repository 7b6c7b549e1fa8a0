/*
 * Fills the fragment's two recycler fields from the inflated layout, and throws if either view is
 * missing or is not a PullLoadMoreRecyclerView. unbind sets both fields to null and drops the
 * fragment reference.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class MatchRecyclerFragment_ViewBinding implements Unbinder {
  private MatchRecyclerFragment target;

  @UiThread
  public MatchRecyclerFragment_ViewBinding(MatchRecyclerFragment target, View source) {
    this.target = target;

    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRecyclerFragment target = this.target;
    // The reference is dropped on the first unbind, so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.view_empty = null;
  }
}
