/*
 * Wires the views of a GameInfoActivity's layout to the activity's fields and routes their clicks.
 * The constructor looks up each view by resource id under a root view, checks its class, and
 * stores it in the matching field of the target. Nine of the views also get a debouncing listener
 * that forwards the click to target.onViewClicked, and those nine are kept here as well. unbind
 * later uses them to detach the listeners. Bind once after the layout exists and call unbind
 * exactly once; both the target and the views are held in between.
 */
package com.syretec.and.esport.business.game.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.banner.BannerLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.game.weight.VerticalSwipeRefreshLayout;

public class GameInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind; a null here is how unbind
   * detects a second call.
   */
  private GameInfoActivity target;

  /**
   * Each of these *View fields keeps one clickable view only so unbind can detach its listener;
   * all are non-null from construction until unbind.
   */
  private View ivCloseView;

  private View llCupView;

  private View llEvideoView;

  private View llGamedetailGgtView;

  private View tvGetappView;

  private View llCommdView;

  private View llShareView;

  private View tvMoreView;

  private View tvAllView;

  @UiThread
  public GameInfoActivity_ViewBinding(GameInfoActivity target) {
    // Searches the window's decor view, so ids are looked up across the whole window; the
    // activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameInfoActivity_ViewBinding(final GameInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if R.id.iv_close is absent; the description string is only used in
    // that error message and names both the field and the click method that rely on this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks that the view is an ImageView before it is stored; the same find, cast,
    // store and listen steps repeat for each clickable view below.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a click that arrives right after an earlier one, so a double
    // tap reaches onViewClicked once. The clicked view is passed on, so one handler serves all
    // nine views and must tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cup, "field 'llCup' and method 'onViewClicked'");
    target.llCup = Utils.castView(view, R.id.ll_cup, "field 'llCup'", LinearLayout.class);
    llCupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evideo, "field 'llEvideo' and method 'onViewClicked'");
    target.llEvideo = Utils.castView(view, R.id.ll_evideo, "field 'llEvideo'", LinearLayout.class);
    llEvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gamedetail_ggt, "field 'llGamedetailGgt' and method 'onViewClicked'");
    target.llGamedetailGgt = Utils.castView(view, R.id.ll_gamedetail_ggt, "field 'llGamedetailGgt'", LinearLayout.class);
    llGamedetailGgtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, because
    // unbind only has to null the target's field for them.
    target.tvGamenname = Utils.findRequiredViewAsType(source, R.id.tv_gamenname, "field 'tvGamenname'", TextView.class);
    target.tvGamencount = Utils.findRequiredViewAsType(source, R.id.tv_gamencount, "field 'tvGamencount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getapp, "field 'tvGetapp' and method 'onViewClicked'");
    target.tvGetapp = Utils.castView(view, R.id.tv_getapp, "field 'tvGetapp'", TextView.class);
    tvGetappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvKfs = Utils.findRequiredViewAsType(source, R.id.tv_kfs, "field 'tvKfs'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_commd, "field 'llCommd' and method 'onViewClicked'");
    target.llCommd = Utils.castView(view, R.id.ll_commd, "field 'llCommd'", LinearLayout.class);
    llCommdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here; the layout must declare this id as a
    // VerticalSwipeRefreshLayout, or the cast fails.
    target.gameRefreshlayout = Utils.findRequiredViewAsType(source, R.id.game_info_refreshlayout, "field 'gameRefreshlayout'", VerticalSwipeRefreshLayout.class);
    target.tvPrecet = Utils.findRequiredViewAsType(source, R.id.tv_precet, "field 'tvPrecet'", TextView.class);
    target.tvPicId = Utils.findRequiredViewAsType(source, R.id.tv_pic_id, "field 'tvPicId'", TextView.class);
    // recyclerBanner is bound from the id rl_pic and must be a BannerLayout.
    target.recyclerBanner = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'recyclerBanner'", BannerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fiveProgressBar = Utils.findRequiredViewAsType(source, R.id.five_progressBar, "field 'fiveProgressBar'", ProgressBar.class);
    target.fourProgressBar = Utils.findRequiredViewAsType(source, R.id.four_progressBar, "field 'fourProgressBar'", ProgressBar.class);
    target.threeProgressBar = Utils.findRequiredViewAsType(source, R.id.three_progressBar, "field 'threeProgressBar'", ProgressBar.class);
    target.twoProgressBar = Utils.findRequiredViewAsType(source, R.id.two_progressBar, "field 'twoProgressBar'", ProgressBar.class);
    target.oneProgressBar = Utils.findRequiredViewAsType(source, R.id.one_progressBar, "field 'oneProgressBar'", ProgressBar.class);
    target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_gameinfo = Utils.findRequiredViewAsType(source, R.id.ll_gameinfo, "field 'll_gameinfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoActivity target = this.target;
    // Reading and then clearing target first means a second call throws IllegalStateException
    // instead of failing later on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 view fields of the activity are set to null, so activity code that runs after unbind
    // sees null rather than detached views.
    target.ivClose = null;
    target.llCup = null;
    target.llEvideo = null;
    target.llGamedetailGgt = null;
    target.tvGamenname = null;
    target.tvGamencount = null;
    target.tvGetapp = null;
    target.llTag = null;
    target.tvKfs = null;
    target.tvDate = null;
    target.tvContent = null;
    target.llCommd = null;
    target.llShare = null;
    target.gameRefreshlayout = null;
    target.tvPrecet = null;
    target.tvPicId = null;
    target.recyclerBanner = null;
    target.tvMore = null;
    target.fiveProgressBar = null;
    target.fourProgressBar = null;
    target.threeProgressBar = null;
    target.twoProgressBar = null;
    target.oneProgressBar = null;
    target.ll_commend = null;
    target.tvAll = null;
    target.ll_gameinfo = null;

    // Each listener holds the activity through its captured target, so it is removed from the view
    // before the stored view reference is dropped.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llCupView.setOnClickListener(null);
    llCupView = null;
    llEvideoView.setOnClickListener(null);
    llEvideoView = null;
    llGamedetailGgtView.setOnClickListener(null);
    llGamedetailGgtView = null;
    tvGetappView.setOnClickListener(null);
    tvGetappView = null;
    llCommdView.setOnClickListener(null);
    llCommdView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
