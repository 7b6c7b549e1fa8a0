/*
 * Finds JoinActionFragment's RecyclerView and SwipeRefreshLayout by id in a source view and
 * assigns them to its fields. unbind clears both fields and may run only once.
 */
package com.syretec.and.esport.business.personal.action.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class JoinActionFragment_ViewBinding implements Unbinder {
  private JoinActionFragment target;

  @UiThread
  public JoinActionFragment_ViewBinding(JoinActionFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.action_list_recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.action_SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinActionFragment target1 = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target1 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target1.recycleView = null;
    target1.swipeRefreshLayout = null;
  }
}
