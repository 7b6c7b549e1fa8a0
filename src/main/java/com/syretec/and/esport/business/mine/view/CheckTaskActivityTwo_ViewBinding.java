/*
 * Connects CheckTaskActivityTwo's four annotated view fields to views found by id, and unbind sets
 * them back to null. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set when it runs. This class sets no click listeners. unbind
 * can succeed only once; a second call throws.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

public class CheckTaskActivityTwo_ViewBinding implements Unbinder {
    private CheckTaskActivityTwo target;

    @UiThread
    public CheckTaskActivityTwo_ViewBinding(CheckTaskActivityTwo target) {
        // Uses the decor view as the root, so views are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckTaskActivityTwo_ViewBinding(CheckTaskActivityTwo target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.taskcenter_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rclMrTask = Utils.findRequiredViewAsType(source, R.id.rcl_task, "field 'rclMrTask'", MaxHeightRecyclerView.class);
        target.tv_video_taskname = Utils.findRequiredViewAsType(source, R.id.tv_video_taskname, "field 'tv_video_taskname'", TextView.class);
        target.tv_video_taskdes = Utils.findRequiredViewAsType(source, R.id.tv_video_taskdes, "field 'tv_video_taskdes'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CheckTaskActivityTwo target = this.target;
        // A repeated unbind ends here, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are released, so that a second call fails at the check above.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.rclMrTask = null;
        target.tv_video_taskname = null;
        target.tv_video_taskdes = null;

    }
}
