/*
 * Binds DoSearchFragment's rclEs and srlEs to the views with ids rcl_es and srl_es, failing if
 * either is absent or has the wrong type. unbind() clears both fields so the fragment no longer
 * holds those views.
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

public class DoSearchFragment_ViewBinding implements Unbinder {
  private DoSearchFragment target;

  @UiThread
  public DoSearchFragment_ViewBinding(DoSearchFragment target, View source) {
    this.target = target;

    target.rclEs = Utils.findRequiredViewAsType(source, R.id.rcl_es, "field 'rclEs'", RecyclerView.class);
    target.srlEs = Utils.findRequiredViewAsType(source, R.id.srl_es, "field 'srlEs'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoSearchFragment target = this.target;
    // A second unbind() throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclEs = null;
    target.srlEs = null;
  }
}
