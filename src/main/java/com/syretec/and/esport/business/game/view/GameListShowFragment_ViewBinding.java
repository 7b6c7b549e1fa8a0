/*
 * Binds the two views of GameListShowFragment: the constructor finds each by id in the inflated
 * layout, failing if it is missing or of another type, and stores it in the fragment's field, and
 * unbind nulls both fields again.
 */
package com.syretec.and.esport.business.game.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class GameListShowFragment_ViewBinding implements Unbinder {
  private GameListShowFragment target;

  @UiThread
  public GameListShowFragment_ViewBinding(GameListShowFragment target, View source) {
    this.target = target;

    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", RelativeLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rl_list'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListShowFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_more = null;
    target.rl_list = null;
  }
}
