/*
 * Binds the two PullLoadMoreRecyclerView fields of EVideoListFragment by id from the inflated view
 * and clears them again on unbind. findRequiredViewAsType throws when a view is missing or has
 * another type.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class EVideoListFragment_ViewBinding implements Unbinder {
  private EVideoListFragment target;

  @UiThread
  public EVideoListFragment_ViewBinding(EVideoListFragment target, View source) {
    this.target = target;

    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVideoListFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.view_empty = null;
  }
}
