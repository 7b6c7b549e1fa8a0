/*
 * Binds EzTopicFragment's RecyclerView and SwipeRefreshLayout from the inflated layout by id, and
 * throws if either view is missing. unbind nulls both fields and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class EzTopicFragment_ViewBinding implements Unbinder {
  private EzTopicFragment target;

  @UiThread
  public EzTopicFragment_ViewBinding(EzTopicFragment target, View source) {
    this.target = target;

    target.rclEs = Utils.findRequiredViewAsType(source, R.id.rcl_es, "field 'rclEs'", RecyclerView.class);
    target.srl_es = Utils.findRequiredViewAsType(source, R.id.srl_es, "field 'srl_es'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EzTopicFragment target = this.target;
    // The target is cleared on the first unbind, so a null target here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclEs = null;
    target.srl_es = null;
  }
}
