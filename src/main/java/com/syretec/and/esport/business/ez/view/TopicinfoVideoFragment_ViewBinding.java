/*
 * Fills the fragment's footer and grid fields from the inflated view, failing if either id is
 * missing or has the wrong type. unbind clears both fields.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class TopicinfoVideoFragment_ViewBinding implements Unbinder {
  private TopicinfoVideoFragment target;

  @UiThread
  public TopicinfoVideoFragment_ViewBinding(TopicinfoVideoFragment target, View source) {
    this.target = target;

    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", RelativeLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rl_list'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicinfoVideoFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_more = null;
    target.rl_list = null;
  }
}
