/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from the root view by resource
 * id, and clears them again on unbind. findRequiredViewAsType fails when an id is absent or the
 * view has another type, so layout and fields must stay in step.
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

public class NewsinfoFragment_ViewBinding implements Unbinder {
  private NewsinfoFragment target;

  @UiThread
  public NewsinfoFragment_ViewBinding(NewsinfoFragment target, View source) {
    this.target = target;

    target.rcl_newsinfo = Utils.findRequiredViewAsType(source, R.id.rcl_newsinfo, "field 'rcl_newsinfo'", RecyclerView.class);
    target.srl_newsinfo = Utils.findRequiredViewAsType(source, R.id.srl_newsinfo, "field 'srl_newsinfo'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsinfoFragment target = this.target;
    // A second unbind finds target already nulled and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_newsinfo = null;
    target.srl_newsinfo = null;
  }
}
