/*
 * Binds six views found under a given root to a GameNewFragment's fields. Two of them, ivGame and
 * ivYule, forward clicks through debounced listeners to target.onViewClicked. Those two views are
 * also kept here so that unbind can remove their listeners. unbind clears the fragment's fields
 * and may run only once.
 */
package com.syretec.and.esport.business.game.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class GameNewFragment_ViewBinding implements Unbinder {
  private GameNewFragment target;

  private View ivGameView;

  private View ivYuleView;

  /**
   * The caller passes the inflated root. Every id must be present under it with the named class,
   * or binding throws at that view.
   */
  @UiThread
  public GameNewFragment_ViewBinding(final GameNewFragment target, View source) {
    this.target = target;

    View view;
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_game, "field 'ivGame' and method 'onViewClicked'");
    target.ivGame = Utils.castView(view, R.id.iv_game, "field 'ivGame'", ImageView.class);
    ivGameView = view;
    // The listener captures target, which is why the parameter is final; the clicked view is
    // passed so the shared handler can tell ivGame from ivYule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yule, "field 'ivYule' and method 'onViewClicked'");
    target.ivYule = Utils.castView(view, R.id.iv_yule, "field 'ivYule'", ImageView.class);
    ivYuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.game_viewpager = Utils.findRequiredViewAsType(source, R.id.game_viewpager, "field 'game_viewpager'", ViewPager.class);
    target.mineMessage = Utils.findRequiredViewAsType(source, R.id.mine_message, "field 'mineMessage'", ImageView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top = null;
    target.ivGame = null;
    target.ivYule = null;
    target.game_viewpager = null;
    target.mineMessage = null;
    target.tv_message = null;

    // The listeners still reference the fragment, so they are detached before the stored views are
    // dropped.
    ivGameView.setOnClickListener(null);
    ivGameView = null;
    ivYuleView.setOnClickListener(null);
    ivYuleView = null;
  }
}
