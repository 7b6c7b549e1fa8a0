/*
 * Connects EndMatchFragment's recycleView and swipeRefreshLayout to views found by id in the given
 * source view, and releases them again. unbind may run only once: it clears target first, so a
 * second call throws IllegalStateException.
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

public class EndMatchFragment_ViewBinding implements Unbinder {
  private EndMatchFragment target;

  @UiThread
  public EndMatchFragment_ViewBinding(EndMatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and names
    // the field in the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.process_list_recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.process_SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshLayout = null;
  }
}
