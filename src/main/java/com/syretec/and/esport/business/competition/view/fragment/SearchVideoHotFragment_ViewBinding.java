/*
 * Looks up the GridView with id id_stickynavlayout_innerscrollview in the fragment's root view and
 * assigns it to rl_list. unbind sets that field back to null and releases the fragment.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class SearchVideoHotFragment_ViewBinding implements Unbinder {
  private SearchVideoHotFragment target;

  @UiThread
  public SearchVideoHotFragment_ViewBinding(SearchVideoHotFragment target, View source) {
    this.target = target;

    target.rl_list = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rl_list'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoHotFragment target = this.target;
    // A repeated unbind sees the cleared target and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
  }
}
