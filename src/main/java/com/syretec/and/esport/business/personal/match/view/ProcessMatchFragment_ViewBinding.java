/*
 * Binds a ProcessMatchFragment's swipe-refresh container and list view from a source view, and
 * releases them later. The constructor looks up both required views by id and writes them into the
 * fragment's fields. unbind clears those fields and may run only once per binding.
 */
package com.syretec.and.esport.business.personal.match.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ProcessMatchFragment_ViewBinding implements Unbinder {
  private ProcessMatchFragment target;

  @UiThread
  public ProcessMatchFragment_ViewBinding(ProcessMatchFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_detail_mine_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.competition_detail_mine_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held target first makes a second unbind call fail at the check above, so the
    // fields are not cleared twice.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
