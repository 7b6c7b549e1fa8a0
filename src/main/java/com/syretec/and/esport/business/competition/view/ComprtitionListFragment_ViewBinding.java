/*
 * Binds the list fragment's RecyclerView and SwipeRefreshLayout into its fields from a root view
 * the caller supplies. Unbind may be called only once and nulls both fields.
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

public class ComprtitionListFragment_ViewBinding implements Unbinder {
  private ComprtitionListFragment target;

  @UiThread
  public ComprtitionListFragment_ViewBinding(ComprtitionListFragment target, View source) {
    this.target = target;

    target.competion_list_recycleView = Utils.findRequiredViewAsType(source, R.id.competion_list_recycleView, "field 'competion_list_recycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competion_list_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprtitionListFragment target = this.target;
    // Clearing the target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competion_list_recycleView = null;
    target.mSwipeRefreshLayout = null;
  }
}
