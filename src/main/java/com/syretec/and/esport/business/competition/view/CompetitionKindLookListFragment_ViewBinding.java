/*
 * Attaches the vertical RecyclerView and the SwipeRefreshLayout of a
 * CompetitionKindLookListFragment to its fields by id, and clears them on unbind. The horizontal
 * list is not handled here, since the fragment finds it in its own header.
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

public class CompetitionKindLookListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It is set to null once bindings are cleared.
   */
  private CompetitionKindLookListFragment target;

  @UiThread
  public CompetitionKindLookListFragment_ViewBinding(CompetitionKindLookListFragment target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists under the root view or if it is not a RecyclerView.
    target.recycleViewVertical = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_list_recycleView_vertical, "field 'recycleViewVertical'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_list_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionKindLookListFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewVertical = null;
    target.mSwipeRefreshLayout = null;
  }
}
