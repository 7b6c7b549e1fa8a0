/*
 * Binds the fragment's refresh layout and list to views found in the given root, and clears both
 * references on unbind.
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

public class EzRecommendFragment_ViewBinding implements Unbinder {
  private EzRecommendFragment target;

  /**
   * Each lookup throws if the view is missing or has the wrong type.
   */
  @UiThread
  public EzRecommendFragment_ViewBinding(EzRecommendFragment target, View source) {
    this.target = target;

    target.srl_es = Utils.findRequiredViewAsType(source, R.id.srl_es, "field 'srl_es'", SwipeRefreshLayout.class);
    target.rclEs = Utils.findRequiredViewAsType(source, R.id.rcl_es, "field 'rclEs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EzRecommendFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_es = null;
    target.rclEs = null;
  }
}
