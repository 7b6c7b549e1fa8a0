/*
 * Connects MainActivity's fields to the views of its layout and routes the clicks of the title
 * bar, drawer, bottom radio buttons and drawer menu rows to MainActivity.onClickView. The
 * constructor looks each view up by id, checks it against the field's type and stores it in the
 * activity; views with a click handler are also kept in this class's own fields. unbind reverses
 * this exactly once: it clears the activity's view fields and removes each listener it set, and a
 * second call throws.
 */
package com.syretec.and.esport.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.NoScrollViewPager;

/**
 * Each instance serves one MainActivity and can be unbound only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, which uses it to detect a repeated
   * call.
   */
  private MainActivity target;

  /**
   * Views that got a click listener are held here so unbind can remove the listener after the
   * activity's fields are nulled.
   */
  private View btnRightView;

  private View btnCommitView;

  private View btnResetView;

  private View btnLeftHeadView;

  private View edituserView;

  private View rechargeView;

  private View myForecastView;

  private View radioMainEvideoView;

  private View radioMainEzView;

  private View radioMainCompetitionView;

  private View radioMainMarketView;

  private View radioMainGameView;

  private View radioMainMineView;

  private View radioMainEvideo2View;

  private View mainLoginView;

  /**
   * The views from here to myMatchView are bound only for their clicks; MainActivity has no field
   * for them, so these references are the only way unbind reaches them to detach their listeners.
   */
  private View actionView;

  private View moneyView;

  private View consumptionView;

  private View shopView;

  private View honorView;

  private View taskView;

  private View settingView;

  private View myMessageView;

  private View myMatchView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's fields are assigned directly, so they must be visible from this package rather
   * than private.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener.
    View view;
    // findRequiredView throws when the id is missing from the layout; the description names the
    // field and method so the error points at this binding.
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClickView'");
    // castView checks the found view against the field's type and fails with a similar message if
    // it differs.
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    btnRightView = view;
    // The debouncing listener drops further clicks, on this or any other such view, until a task
    // posted by the first click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so onClickView tells the sources apart by the
        // view's id.
        target.onClickView(p0);
      }
    });
    // Views without a handler are looked up and cast in one step and are not kept by this class.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    // The field wealth is bound to R.id.user_wealth; field and id names differ in several places,
    // such as nick, signature, score and bar, so search by the id when tracing a view.
    target.wealth = Utils.findRequiredViewAsType(source, R.id.user_wealth, "field 'wealth'", LinearLayout.class);
    target.drawer_layout_ll_arrow = Utils.findRequiredViewAsType(source, R.id.drawer_layout_ll_arrow, "field 'drawer_layout_ll_arrow'", LinearLayout.class);
    target.drawer_layout_img_arrow = Utils.findRequiredViewAsType(source, R.id.drawer_layout_img_arrow, "field 'drawer_layout_img_arrow'", ImageView.class);
    target.drawer_layout_right_recycle = Utils.findRequiredViewAsType(source, R.id.drawer_layout_right_recycle, "field 'drawer_layout_right_recycle'", RecyclerView.class);
    target.drawer_layout_right_netScrollView = Utils.findRequiredViewAsType(source, R.id.drawer_layout_right_netScrollView, "field 'drawer_layout_right_netScrollView'", NestedScrollView.class);
    target.drawer_layout_right_ll = Utils.findRequiredViewAsType(source, R.id.drawer_layout_right_ll, "field 'drawer_layout_right_ll'", RelativeLayout.class);
    // btn_commit and btn_reset are CheckBoxes, so a click toggles their checked state before it
    // reaches onClickView.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClickView'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", CheckBox.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClickView'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", CheckBox.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeft_head, "field 'btnLeft_head' and method 'onClickView'");
    target.btnLeft_head = Utils.castView(view, R.id.btnLeft_head, "field 'btnLeft_head'", AppCompatImageView.class);
    btnLeftHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.main_nick, "field 'nick'", TextView.class);
    // Several clickable targets are layouts rather than buttons, such as edituser and my_forecast;
    // setting a click listener also makes such a layout clickable.
    view = Utils.findRequiredView(source, R.id.edituser, "field 'edituser' and method 'onClickView'");
    target.edituser = Utils.castView(view, R.id.edituser, "field 'edituser'", RelativeLayout.class);
    edituserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.signature = Utils.findRequiredViewAsType(source, R.id.main_signature, "field 'signature'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.drawer_lv, "field 'lv'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.main_score, "field 'score'", TextView.class);
    target.diamonds = Utils.findRequiredViewAsType(source, R.id.main_diamonds, "field 'diamonds'", TextView.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.main_gold, "field 'gold'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.main_firstBar, "field 'bar'", ProgressBar.class);
    // Only the DropFake type is checked here.
    target.df_unread_count = Utils.findRequiredViewAsType(source, R.id.drawer_df_unread_count, "field 'df_unread_count'", DropFake.class);
    target.competition_kind_look_img_add = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_img_add, "field 'competition_kind_look_img_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onClickView'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", AppCompatButton.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_forecast, "field 'my_forecast' and method 'onClickView'");
    target.my_forecast = Utils.castView(view, R.id.my_forecast, "field 'my_forecast'", RelativeLayout.class);
    myForecastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_right_competition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tv_right_competition'", TextView.class);
    // btnLeft gets no handler here, unlike btnLeft_head above.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.title_tv_unread, "field 'tv_unread'", TextView.class);
    target.no_online = Utils.findRequiredViewAsType(source, R.id.no_online, "field 'no_online'", RelativeLayout.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.main_online, "field 'online'", LinearLayout.class);
    // Bound as NoScrollViewPager, so the layout must declare that class at this id or the lookup
    // fails.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", NoScrollViewPager.class);
    // Each bottom radio button gets a click handler; a click reaches onClickView after the button
    // has become checked.
    view = Utils.findRequiredView(source, R.id.radio_main_evideo, "field 'radioMainEVideo' and method 'onClickView'");
    target.radioMainEVideo = Utils.castView(view, R.id.radio_main_evideo, "field 'radioMainEVideo'", AppCompatRadioButton.class);
    radioMainEvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_main_ez, "field 'radioMainEz' and method 'onClickView'");
    target.radioMainEz = Utils.castView(view, R.id.radio_main_ez, "field 'radioMainEz'", AppCompatRadioButton.class);
    radioMainEzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_main_competition, "field 'radioMainCompetition' and method 'onClickView'");
    target.radioMainCompetition = Utils.castView(view, R.id.radio_main_competition, "field 'radioMainCompetition'", AppCompatRadioButton.class);
    radioMainCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_main_market, "field 'radioMainMarket' and method 'onClickView'");
    target.radioMainMarket = Utils.castView(view, R.id.radio_main_market, "field 'radioMainMarket'", AppCompatRadioButton.class);
    radioMainMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_main_game, "field 'radioMainGame' and method 'onClickView'");
    target.radioMainGame = Utils.castView(view, R.id.radio_main_game, "field 'radioMainGame'", AppCompatRadioButton.class);
    radioMainGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_main_mine, "field 'radioMainMine' and method 'onClickView'");
    target.radioMainMine = Utils.castView(view, R.id.radio_main_mine, "field 'radioMainMine'", AppCompatRadioButton.class);
    radioMainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // radio_main_evideo2 is bound like radio_main_evideo, with its own field and listener.
    view = Utils.findRequiredView(source, R.id.radio_main_evideo2, "field 'radioMainEVideo2' and method 'onClickView'");
    target.radioMainEVideo2 = Utils.castView(view, R.id.radio_main_evideo2, "field 'radioMainEVideo2'", AppCompatRadioButton.class);
    radioMainEvideo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // radioMainMessage is bound without a handler, unlike the other bottom radio buttons, so its
    // clicks never reach onClickView from this class.
    target.radioMainMessage = Utils.findRequiredViewAsType(source, R.id.radio_main_message, "field 'radioMainMessage'", AppCompatRadioButton.class);
    target.mainContentRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_content_radiogroup, "field 'mainContentRadioGroup'", RadioGroup.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_login, "field 'btu_login' and method 'onClickView'");
    target.btu_login = Utils.castView(view, R.id.main_login, "field 'btu_login'", Button.class);
    mainLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    // rlHead is kept as a plain View, so no cast or type check is made.
    target.rlHead = Utils.findRequiredView(source, R.id.rlHead, "field 'rlHead'");
    // From here on each view is found only for its click, with a description naming just the
    // method.
    view = Utils.findRequiredView(source, R.id.action, "method 'onClickView'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money, "method 'onClickView'");
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption, "method 'onClickView'");
    consumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop, "method 'onClickView'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.honor, "method 'onClickView'");
    honorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task, "method 'onClickView'");
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClickView'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "method 'onClickView'");
    myMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_match, "method 'onClickView'");
    myMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step fails.
    this.target = null;

    // Every field set in the constructor is nulled, including those whose views also got
    // listeners, so the activity holds no bound view afterwards.
    target.btnRight = null;
    target.imgTitle = null;
    target.rihtTitle = null;
    target.drawer_layout = null;
    target.wealth = null;
    target.drawer_layout_ll_arrow = null;
    target.drawer_layout_img_arrow = null;
    target.drawer_layout_right_recycle = null;
    target.drawer_layout_right_netScrollView = null;
    target.drawer_layout_right_ll = null;
    target.btnCommit = null;
    target.btnReset = null;
    target.btnLeft_head = null;
    target.header = null;
    target.nick = null;
    target.edituser = null;
    target.signature = null;
    target.lv = null;
    target.score = null;
    target.diamonds = null;
    target.gold = null;
    target.bar = null;
    target.df_unread_count = null;
    target.competition_kind_look_img_add = null;
    target.recharge = null;
    target.my_forecast = null;
    target.tvTitle = null;
    target.tv_right = null;
    target.tv_right_competition = null;
    target.btnLeft = null;
    target.layoutRightCustom = null;
    target.tv_unread = null;
    target.no_online = null;
    target.online = null;
    target.vpContent = null;
    target.radioMainEVideo = null;
    target.radioMainEz = null;
    target.radioMainCompetition = null;
    target.radioMainMarket = null;
    target.radioMainGame = null;
    target.radioMainMine = null;
    target.radioMainEVideo2 = null;
    target.radioMainMessage = null;
    target.mainContentRadioGroup = null;
    target.tv_message = null;
    target.btu_login = null;
    target.iv_guide = null;
    target.rlHead = null;

    // Removing each listener drops the anonymous handlers, which hold the activity as target, from
    // the views.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnLeftHeadView.setOnClickListener(null);
    btnLeftHeadView = null;
    edituserView.setOnClickListener(null);
    edituserView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    myForecastView.setOnClickListener(null);
    myForecastView = null;
    radioMainEvideoView.setOnClickListener(null);
    radioMainEvideoView = null;
    radioMainEzView.setOnClickListener(null);
    radioMainEzView = null;
    radioMainCompetitionView.setOnClickListener(null);
    radioMainCompetitionView = null;
    radioMainMarketView.setOnClickListener(null);
    radioMainMarketView = null;
    radioMainGameView.setOnClickListener(null);
    radioMainGameView = null;
    radioMainMineView.setOnClickListener(null);
    radioMainMineView = null;
    radioMainEvideo2View.setOnClickListener(null);
    radioMainEvideo2View = null;
    mainLoginView.setOnClickListener(null);
    mainLoginView = null;
    // Click-only views are detached the same way; their references live only in this class.
    actionView.setOnClickListener(null);
    actionView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    consumptionView.setOnClickListener(null);
    consumptionView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    honorView.setOnClickListener(null);
    honorView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myMessageView.setOnClickListener(null);
    myMessageView = null;
    myMatchView.setOnClickListener(null);
    myMatchView = null;
  }
}
