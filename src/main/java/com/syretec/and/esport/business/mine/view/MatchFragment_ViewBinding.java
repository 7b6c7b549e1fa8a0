/*
 * Binds MatchFragment's two view fields from the given root, and findRequiredViewAsType throws if
 * either id is missing or has the wrong type. No click listeners are set here, so unbind only
 * clears the two fields. A second call to unbind throws IllegalStateException.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  @UiThread
  public MatchFragment_ViewBinding(MatchFragment target, View source) {
    this.target = target;

    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", RelativeLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rl_list'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_more = null;
    target.rl_list = null;
  }
}
