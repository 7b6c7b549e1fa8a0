/*
 * Binds SysMessageListActivity's message list, swipe-refresh layout and title bar views, and sends
 * back-button clicks to the no-argument onViewClicked(). unbind() nulls the four fields, removes
 * that one listener, and throws if the binding is already cleared.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class SysMessageListActivity_ViewBinding implements Unbinder {
  private SysMessageListActivity target;

  private View btnLeftView;

  @UiThread
  public SysMessageListActivity_ViewBinding(SysMessageListActivity target) {
    // Uses the window's decor view as the root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysMessageListActivity_ViewBinding(final SysMessageListActivity target, View source) {
    this.target = target;

    View view;
    // The list and refresh layout come from sys_recycleView and sys_swipefReresh, so this screen's
    // layout must define both ids or binding throws.
    target.messageRecycleView = Utils.findRequiredViewAsType(source, R.id.sys_recycleView, "field 'messageRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sys_swipefReresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // btnLeft is bound for its click only and no target field is set, so unbind() just removes the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is dropped; this works only while a
        // single view routes here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRecycleView = null;
    target.mSwipeRefreshLayout = null;
    target.btnRight = null;
    target.tvTitle = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
