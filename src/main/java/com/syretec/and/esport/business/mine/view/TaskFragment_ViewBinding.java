/*
 * Binds TaskFragment's five view fields to views found by id in a given root view, and clears them
 * again in unbind. The constructor looks up each id and casts the view to the field's type.
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type, and its message
 * names the field.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; it is null afterwards, which is how a second
   * unbind is detected.
   */
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.llXsTask = Utils.findRequiredViewAsType(source, R.id.ll_xs_task, "field 'llXsTask'", LinearLayout.class);
    target.rclXsTask = Utils.findRequiredViewAsType(source, R.id.rcl_xs_task, "field 'rclXsTask'", MaxHeightRecyclerView.class);
    target.llMrTask = Utils.findRequiredViewAsType(source, R.id.ll_mr_task, "field 'llMrTask'", LinearLayout.class);
    target.rclMrTask = Utils.findRequiredViewAsType(source, R.id.rcl_mr_task, "field 'rclMrTask'", MaxHeightRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.taskcenter_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the fragment.
    this.target = null;

    target.llXsTask = null;
    target.rclXsTask = null;
    target.llMrTask = null;
    target.rclMrTask = null;
    target.mSwipeRefreshLayout = null;
  }
}
