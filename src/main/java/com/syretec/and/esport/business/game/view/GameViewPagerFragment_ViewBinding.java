/*
 * Binds the game page's views into a GameViewPagerFragment and wires their clicks. The constructor
 * takes the fragment and its inflated root view. It looks up each id, casts the view and writes it
 * into the fragment's fields. For the award, exercise and ranking images it also sets a click
 * listener that forwards to the fragment's onViewClicked. unbind reverses this: it nulls every
 * field it wrote, detaches the three listeners, and can succeed only once per binding.
 */
package com.syretec.and.esport.business.game.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.banner.BannerLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.game.weight.HorizonScrollTextView;

public class GameViewPagerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private GameViewPagerFragment target;

  /**
   * Kept only so unbind can remove the listener set below. The same View object is also stored in
   * target.ivGameAward.
   */
  private View awardClickView;

  private View exerciseClickView;

  private View rankingClickView;

  @UiThread
  public GameViewPagerFragment_ViewBinding(final GameViewPagerFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source. The AsType and castView forms also fail if the view has another class,
    // so a layout change shows up at bind time rather than later.
    target.recyclerBanner = Utils.findRequiredViewAsType(source, R.id.rl_binner_game, "field 'recyclerBanner'", BannerLayout.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    // The description names both the field and the method, because this single view feeds both the
    // ivGameAward field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_game_award, "field 'ivGameAward' and method 'onViewClicked'");
    target.ivGameAward = Utils.castView(view, R.id.iv_game_award, "field 'ivGameAward'", ImageView.class);
    awardClickView = view;
    // All three image buttons route to the same onViewClicked and pass the clicked view, so the
    // fragment can tell them apart by id. The debouncing listener drops a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_game_exercise, "field 'ivGameExercise' and method 'onViewClicked'");
    target.ivGameExercise = Utils.castView(view, R.id.iv_game_exercise, "field 'ivGameExercise'", ImageView.class);
    exerciseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_game_ranking, "field 'ivGameRanking' and method 'onViewClicked'");
    target.ivGameRanking = Utils.castView(view, R.id.iv_game_ranking, "field 'ivGameRanking'", ImageView.class);
    rankingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeview, "field 'marqueeView'", HorizonScrollTextView.class);
    target.llGameHorn = Utils.findRequiredViewAsType(source, R.id.ll_game_horn, "field 'llGameHorn'", LinearLayout.class);
    target.gameSpeedry = Utils.findRequiredViewAsType(source, R.id.game_speedry, "field 'gameSpeedry'", BannerLayout.class);
    target.llPointShape = Utils.findRequiredViewAsType(source, R.id.ll_point_shape, "field 'llPointShape'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'", ViewPager.class);
    target.rl_game_type = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'rl_game_type'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameViewPagerFragment target = this.target;
    // Clearing this.target before anything else makes a second call fail here, instead of failing
    // later on the already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBanner = null;
    target.llPoint = null;
    target.ivGameAward = null;
    target.ivGameExercise = null;
    target.ivGameRanking = null;
    target.marqueeView = null;
    target.llGameHorn = null;
    target.gameSpeedry = null;
    target.llPointShape = null;
    target.mViewPager = null;
    target.rl_game_type = null;

    // Detaching the listeners stops these views, which may outlive the binding, from calling back
    // into the fragment.
    awardClickView.setOnClickListener(null);
    awardClickView = null;
    exerciseClickView.setOnClickListener(null);
    exerciseClickView = null;
    rankingClickView.setOnClickListener(null);
    rankingClickView = null;
  }
}
