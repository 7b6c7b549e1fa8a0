/*
 * Copies the RecyclerView with id rcl_es and the SwipeRefreshLayout with id srl_es from an
 * inflated view into EvideoSearchFragment2's fields. unbind nulls both fields again.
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

public class EvideoSearchFragment2_ViewBinding implements Unbinder {
  private EvideoSearchFragment2 target;

  @UiThread
  public EvideoSearchFragment2_ViewBinding(EvideoSearchFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.rclEs = Utils.findRequiredViewAsType(source, R.id.rcl_es, "field 'rclEs'", RecyclerView.class);
    target.srlEs = Utils.findRequiredViewAsType(source, R.id.srl_es, "field 'srlEs'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvideoSearchFragment2 target = this.target;
    // The target is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclEs = null;
    target.srlEs = null;
  }
}
