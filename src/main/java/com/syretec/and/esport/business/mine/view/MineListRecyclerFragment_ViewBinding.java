/*
 * Fills the fragment's two PullLoadMoreRecyclerView fields by view ID when constructed and sets
 * them back to null in unbind; a missing or wrongly typed view fails at binding time.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class MineListRecyclerFragment_ViewBinding implements Unbinder {
  private MineListRecyclerFragment target;

  @UiThread
  public MineListRecyclerFragment_ViewBinding(MineListRecyclerFragment target, View source) {
    this.target = target;

    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineListRecyclerFragment target = this.target;
    // unbind nulls target the first time it runs, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.view_empty = null;
  }
}
