/*
 * Binds the views of a cross-country competition detail screen to fields of its activity, and
 * sends clicks on eight of those views to the activity's single onClickView handler. The
 * constructor looks up each view by resource id under a root view, casts it to the declared type
 * and stores it in the activity. Each view that gets a click listener is also kept in this object
 * so that unbind can detach the listener. Construction runs on the UI thread, and unbind may be
 * called once; after that call, the activity's bound fields and this object's references are all
 * null.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionDetailCrossCountryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and unbind uses a
   * null value here to detect a second call.
   */
  private CompetitionDetailCrossCountryActivity target;

  /**
   * This field and the seven below hold the views that received click listeners, so unbind can
   * remove those listeners without looking the views up again.
   */
  private View viewBtnLeft;

  private View viewBtnRight;

  private View viewSignupStatus;

  private View viewPhoneCall;

  private View viewMember;

  private View viewPresentation;

  private View viewReward;

  private View viewQqGroup;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * window rather than inside one sub-layout.
   */
  @UiThread
  public CompetitionDetailCrossCountryActivity_ViewBinding(
      CompetitionDetailCrossCountryActivity target) {
    // The look-ups in the delegated constructor only succeed once the activity's content layout is
    // attached under this decor view. If an id is absent at that point, binding fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetailCrossCountryActivity_ViewBinding(
      final CompetitionDetailCrossCountryActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so its value matters only between its assignment and the
    // listener setup that follows.
    View view;
    // The description string is only used in the failure message when the id is missing. It names
    // both the field and the method, because this one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    // castView checks the found view against AppCompatImageView and fails at bind time with the
    // field name, rather than causing a ClassCastException later.
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    viewBtnLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap produces one doClick call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same onClickView with the clicked view, so the
        // activity has to tell sources apart by the view's id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClickView'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views that have no click handling are found and cast in one step. This object keeps no
    // reference to them because unbind only has to null the activity's fields.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.competition_detail_info_tv_server = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_tv_server, "field 'competition_detail_info_tv_server'", TextView.class);
    target.competitionDetailCcImgBanner = Utils.findRequiredViewAsType(source, R.id.competition_detail_cc_img_banner, "field 'competitionDetailCcImgBanner'", AppCompatImageView.class);
    target.competition_detail_info_tv_gamename = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_tv_gamename, "field 'competition_detail_info_tv_gamename'", AppCompatTextView.class);
    target.competitionDetailInfoTvBonusContent = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_tv_bonus_content, "field 'competitionDetailInfoTvBonusContent'", AppCompatTextView.class);
    target.competitionDetailInfoTvGameTypecontent = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_tv_game_typecontent, "field 'competitionDetailInfoTvGameTypecontent'", AppCompatTextView.class);
    target.competitionDetailInfoTvGameAddressContent = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_tv_game_address_content, "field 'competitionDetailInfoTvGameAddressContent'", AppCompatTextView.class);
    target.competitionDetailInfoTvRefereeContent = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_tv_referee_content, "field 'competitionDetailInfoTvRefereeContent'", AppCompatTextView.class);
    target.competitionDetailCcTvMemberCount = Utils.findRequiredViewAsType(source, R.id.competition_detail_cc_tv_member_count, "field 'competitionDetailCcTvMemberCount'", AppCompatTextView.class);
    target.competitionDetailCcTvMemberAlready = Utils.findRequiredViewAsType(source, R.id.competition_detail_cc_tv_member_already, "field 'competitionDetailCcTvMemberAlready'", AppCompatTextView.class);
    target.competitionRewardTvRunnerUpNum = Utils.findRequiredViewAsType(source, R.id.competition_reward_tv_runner_up_num, "field 'competitionRewardTvRunnerUpNum'", AppCompatTextView.class);
    target.competitionRewardTvRunnerUp = Utils.findRequiredViewAsType(source, R.id.competition_reward_tv_runner_up, "field 'competitionRewardTvRunnerUp'", AppCompatTextView.class);
    target.competitionRewarRlvRunnerUp = Utils.findRequiredViewAsType(source, R.id.competition_reward_rl_runner_up, "field 'competitionRewarRlvRunnerUp'", RelativeLayout.class);
    target.competitionRewardTvChampionNum = Utils.findRequiredViewAsType(source, R.id.competition_reward_tv_champion_num, "field 'competitionRewardTvChampionNum'", AppCompatTextView.class);
    target.competitionRewardTvChampion = Utils.findRequiredViewAsType(source, R.id.competition_reward_tv_champion, "field 'competitionRewardTvChampion'", AppCompatTextView.class);
    target.competitionRewardRlChampion = Utils.findRequiredViewAsType(source, R.id.competition_reward_rl_champion, "field 'competitionRewardRlChampion'", RelativeLayout.class);
    target.competitionRewardTvThirdNum = Utils.findRequiredViewAsType(source, R.id.competition_reward_tv_third_num, "field 'competitionRewardTvThirdNum'", AppCompatTextView.class);
    target.competitionRewardTvThird = Utils.findRequiredViewAsType(source, R.id.competition_reward_tv_third, "field 'competitionRewardTvThird'", AppCompatTextView.class);
    target.competitionRewardRlThird = Utils.findRequiredViewAsType(source, R.id.competition_reward_rl_third, "field 'competitionRewardRlThird'", RelativeLayout.class);
    // The swipe-refresh container and the timeline list come from ids whose names differ from the
    // field names. Error messages use the field name.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_detail_cc_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recycleview_timeline = Utils.findRequiredViewAsType(source, R.id.competition_detail_cc_recycleview_timeline, "field 'recycleview_timeline'", RecyclerView.class);
    // The sign-up status text is both a bound field and a click source, so it follows the same
    // find, cast, keep and listen sequence as the two header buttons.
    view = Utils.findRequiredView(source, R.id.competition_detail_cc_tv_signup_status, "field 'competition_detail_cc_tv_signup_status' and method 'onClickView'");
    target.competition_detail_cc_tv_signup_status = Utils.castView(view, R.id.competition_detail_cc_tv_signup_status, "field 'competition_detail_cc_tv_signup_status'", AppCompatTextView.class);
    viewSignupStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Declared as FrameLayout, so the layout element with this id must be a FrameLayout or a
    // subclass, or the cast check fails.
    target.competition_detail_cc_ll_status = Utils.findRequiredViewAsType(source, R.id.competition_detail_cc_ll_status, "field 'competition_detail_cc_ll_status'", FrameLayout.class);
    target.competitionDetailInfoTvPhoneContent = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_tv_phone_content, "field 'competitionDetailInfoTvPhoneContent'", AppCompatTextView.class);
    // The field name differs from the id name. The failure message names the field iv_phone_call,
    // so a missing-id error will not show the id itself.
    view = Utils.findRequiredView(source, R.id.competition_detail_info_iv_phone_call, "field 'iv_phone_call' and method 'onClickView'");
    target.iv_phone_call = Utils.castView(view, R.id.competition_detail_info_iv_phone_call, "field 'iv_phone_call'", AppCompatTextView.class);
    viewPhoneCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.competition_detail_info_rl_phone = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_rl_phone, "field 'competition_detail_info_rl_phone'", RelativeLayout.class);
    // Bound as a plain View with no type check, under the generic id view, so any widget with that
    // id satisfies the look-up.
    target.phoneDivider = Utils.findRequiredView(source, R.id.view, "field 'phoneDivider'");
    // The member, presentation, reward and qqGroup views have no activity field and are bound for
    // clicks only. The reference kept here is the only one this binding holds for each of them.
    view = Utils.findRequiredView(source, R.id.competition_detail_cc_rl_member, "method 'onClickView'");
    viewMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The presentation row follows the same click-only pattern: its description names just the
    // method, because no field is assigned.
    view = Utils.findRequiredView(source, R.id.competition_detail_cc_rl_presentation, "method 'onClickView'");
    viewPresentation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_detail_cc_rl_reward, "method 'onClickView'");
    viewReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Last click-only binding. After this line all eight kept references are non-null, and unbind
    // depends on that.
    view = Utils.findRequiredView(source, R.id.competition_detail_cc_tv_qqGroup, "method 'onClickView'");
    viewQqGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Callers must invoke this once, after the activity no longer needs its views. A second call
   * throws instead of repeating the teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity while the cleared field already marks the binding as released.
    CompetitionDetailCrossCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the view tree. Any activity code
    // that reads these fields after unbind gets null.
    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.competition_detail_info_tv_server = null;
    target.competitionDetailCcImgBanner = null;
    target.competition_detail_info_tv_gamename = null;
    target.competitionDetailInfoTvBonusContent = null;
    target.competitionDetailInfoTvGameTypecontent = null;
    target.competitionDetailInfoTvGameAddressContent = null;
    target.competitionDetailInfoTvRefereeContent = null;
    target.competitionDetailCcTvMemberCount = null;
    target.competitionDetailCcTvMemberAlready = null;
    target.competitionRewardTvRunnerUpNum = null;
    target.competitionRewardTvRunnerUp = null;
    target.competitionRewarRlvRunnerUp = null;
    target.competitionRewardTvChampionNum = null;
    target.competitionRewardTvChampion = null;
    target.competitionRewardRlChampion = null;
    target.competitionRewardTvThirdNum = null;
    target.competitionRewardTvThird = null;
    target.competitionRewardRlThird = null;
    target.mSwipeRefreshLayout = null;
    target.recycleview_timeline = null;
    target.competition_detail_cc_tv_signup_status = null;
    target.competition_detail_cc_ll_status = null;
    target.competitionDetailInfoTvPhoneContent = null;
    target.iv_phone_call = null;
    target.competition_detail_info_rl_phone = null;
    target.phoneDivider = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep the
    // anonymous listeners, which hold the final target, and through them the activity. These calls
    // cannot hit null because the constructor assigns all eight fields.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewSignupStatus.setOnClickListener(null);
    viewSignupStatus = null;
    viewPhoneCall.setOnClickListener(null);
    viewPhoneCall = null;
    viewMember.setOnClickListener(null);
    viewMember = null;
    viewPresentation.setOnClickListener(null);
    viewPresentation = null;
    viewReward.setOnClickListener(null);
    viewReward = null;
    // The QQ group view is the last listener to be detached. Once its reference is cleared, this
    // binding holds no view or activity references.
    viewQqGroup.setOnClickListener(null);
    viewQqGroup = null;
  }
}
