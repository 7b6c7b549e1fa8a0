/*
 * Butter Knife binding for TopicSearchFragment. The constructor finds the list and the
 * swipe-refresh layout by id in the inflated view and writes them into the fragment's fields, and
 * unbind clears those fields.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class TopicSearchFragment_ViewBinding implements Unbinder {
  private TopicSearchFragment target;

  @UiThread
  public TopicSearchFragment_ViewBinding(TopicSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.rclEs = Utils.findRequiredViewAsType(source, R.id.rcl_es, "field 'rclEs'", RecyclerView.class);
    target.srlEs = Utils.findRequiredViewAsType(source, R.id.srl_es, "field 'srlEs'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSearchFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclEs = null;
    target.srlEs = null;
  }
}
