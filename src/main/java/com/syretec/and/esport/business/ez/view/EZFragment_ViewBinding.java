/*
 * Binds an EZFragment to its root view: three fields get a title RecyclerView, a content ViewPager
 * and a root LinearLayout. The search and video views get click listeners that forward to
 * onViewClicked. unbind clears the fields and listeners once and throws if called again.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class EZFragment_ViewBinding implements Unbinder {
  private EZFragment target;

  private View ivSearchView;

  private View ivVideoView;

  @UiThread
  public EZFragment_ViewBinding(final EZFragment target, View source) {
    this.target = target;

    View view;
    target.rcv_title = Utils.findRequiredViewAsType(source, R.id.rcv_title, "field 'rcv_title'", RecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", ViewPager.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // iv_search and iv_video have no field on the fragment; only their listener is set, and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    // The listener is debounced, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'onViewClicked'");
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EZFragment target = this.target;
    // target doubles as the bound flag: null means the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_title = null;
    target.vpContent = null;
    target.ll_root = null;

    // Detaching the listeners drops the captured fragment reference from the views.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
  }
}
