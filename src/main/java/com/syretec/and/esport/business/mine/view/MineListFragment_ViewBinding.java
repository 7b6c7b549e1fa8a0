/*
 * ButterKnife binding for MineListFragment: the constructor looks up the footer and the grid by
 * id, requiring each view and casting it, and unbind clears both fields.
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

public class MineListFragment_ViewBinding implements Unbinder {
  private MineListFragment target;

  @UiThread
  public MineListFragment_ViewBinding(MineListFragment target, View source) {
    this.target = target;

    // A missing view or a wrong type fails here, with the field name in the message.
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", RelativeLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rl_list'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_more = null;
    target.rl_list = null;
  }
}
