/*
 * Binds the fragment's views for ButterKnife. The constructor looks up each annotated id in the
 * inflated source view and assigns it to the matching fragment field. The lookup fails at once if
 * a view is missing or has the wrong type. unbind later clears all those fields and the stored
 * target, and it can only run once.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

public class ComprehensiveFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. unbind sets it to null.
   */
  private ComprehensiveFragment target;

  /**
   * Must run on the UI thread after the fragment's layout has been inflated, because every lookup
   * below is required.
   */
  @UiThread
  public ComprehensiveFragment_ViewBinding(ComprehensiveFragment target, View source) {
    this.target = target;

    target.rclUser = Utils.findRequiredViewAsType(source, R.id.rcl_user, "field 'rclUser'", MaxHeightRecyclerView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.rclEs = Utils.findRequiredViewAsType(source, R.id.rcl_es, "field 'rclEs'", MaxHeightRecyclerView.class);
    target.llEs = Utils.findRequiredViewAsType(source, R.id.ll_es, "field 'llEs'", LinearLayout.class);
    target.rclHt = Utils.findRequiredViewAsType(source, R.id.rcl_ht, "field 'rclHt'", MaxHeightRecyclerView.class);
    target.llHt = Utils.findRequiredViewAsType(source, R.id.ll_ht, "field 'llHt'", LinearLayout.class);
    target.rcl_game = Utils.findRequiredViewAsType(source, R.id.rcl_game, "field 'rcl_game'", MaxHeightRecyclerView.class);
    target.ll_game = Utils.findRequiredViewAsType(source, R.id.ll_game, "field 'll_game'", LinearLayout.class);
    target.rclHd = Utils.findRequiredViewAsType(source, R.id.rcl_hd, "field 'rclHd'", MaxHeightRecyclerView.class);
    target.llHd = Utils.findRequiredViewAsType(source, R.id.ll_hd, "field 'llHd'", LinearLayout.class);
    target.rclSs = Utils.findRequiredViewAsType(source, R.id.rcl_ss, "field 'rclSs'", MaxHeightRecyclerView.class);
    target.llSs = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'llSs'", LinearLayout.class);
    target.rclRy = Utils.findRequiredViewAsType(source, R.id.rcl_ry, "field 'rclRy'", MaxHeightRecyclerView.class);
    target.llRy = Utils.findRequiredViewAsType(source, R.id.ll_ry, "field 'llRy'", LinearLayout.class);
    target.srlEs = Utils.findRequiredViewAsType(source, R.id.search_swipeRefresh, "field 'srlEs'", SwipeRefreshLayout.class);
    // Uses the untyped lookup because v_empty is declared as a plain View.
    target.v_empty = Utils.findRequiredView(source, R.id.v_empty, "field 'v_empty'");
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, because it is what releases the
   * fragment's view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveFragment target = this.target;
    // A second unbind finds target already null and throws, instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the fragment once unbind starts.
    this.target = null;

    // Sets every field assigned in the constructor back to null, so the fragment does not keep
    // stale views after its layout is gone.
    target.rclUser = null;
    target.llUser = null;
    target.rclEs = null;
    target.llEs = null;
    target.rclHt = null;
    target.llHt = null;
    target.rcl_game = null;
    target.ll_game = null;
    target.rclHd = null;
    target.llHd = null;
    target.rclSs = null;
    target.llSs = null;
    target.rclRy = null;
    target.llRy = null;
    target.srlEs = null;
    target.v_empty = null;
    target.ll_all = null;
  }
}
