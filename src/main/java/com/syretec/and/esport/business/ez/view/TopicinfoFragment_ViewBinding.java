/*
 * Butter Knife binding for TopicinfoFragment: the constructor looks up the required ll_more and
 * rl_list views from the source view and assigns them to the fragment, and unbind clears them.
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

public class TopicinfoFragment_ViewBinding implements Unbinder {
  private TopicinfoFragment target;

  @UiThread
  public TopicinfoFragment_ViewBinding(TopicinfoFragment target, View source) {
    this.target = target;

    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", RelativeLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rl_list'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicinfoFragment target = this.target;
    // A second unbind throws, because target was cleared to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_more = null;
    target.rl_list = null;
  }
}
