/*
 * Binds MyCreateMarketFragment's recycleView and swipeRefreshLayout to the create_market views
 * found in the source view, and unbind sets them back to null. target is cleared before the
 * fields, so calling unbind a second time throws IllegalStateException.
 */
package com.syretec.and.esport.business.personal.match.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class MyCreateMarketFragment_ViewBinding implements Unbinder {
  private MyCreateMarketFragment target;

  @UiThread
  public MyCreateMarketFragment_ViewBinding(MyCreateMarketFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the requested class, and the
    // quoted field name appears in the error.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.create_market_list_recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.create_market_SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreateMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshLayout = null;
  }
}
