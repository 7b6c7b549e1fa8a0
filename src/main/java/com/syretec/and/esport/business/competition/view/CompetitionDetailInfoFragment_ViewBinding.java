/*
 * Binds the views of a competition-detail layout to fields of a CompetitionDetailInfoFragment and
 * routes clicks on eight of them to that fragment's onClickView method. The constructor looks each
 * view up by id under the given root and fails right away if an id is missing or the view has the
 * wrong type. Each clickable view gets its own debouncing listener, and this object keeps a
 * reference to it. unbind is the counterpart: it nulls every fragment field, detaches all eight
 * listeners, and may run only once per binding.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

/**
 * Holds the only reference, apart from the listeners, to the bound fragment; its lifetime runs
 * from construction until unbind.
 */
public class CompetitionDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared and throws, so
   * a second call is an error.
   */
  private CompetitionDetailInfoFragment target;

  /**
   * The eight clickable views are kept here only so unbind can remove their listeners; four of
   * them (qqGroupCopyView, qqCopyView, memberView, qqGroupView) have no matching fragment field,
   * so these fields are the only handles to them.
   */
  private View rlPresentationView;
  private View rlRewardView;
  private View phoneCallView;
  private View signupStatusView;
  private View qqGroupCopyView;
  private View qqCopyView;
  private View memberView;
  private View qqGroupView;

  /**
   * Must run on the main thread because it sets listeners on live views; source must be the
   * inflated root that contains every id used below, otherwise the first missing one ends the
   * constructor with an exception and leaves the fragment half bound.
   */
  @UiThread
  public CompetitionDetailInfoFragment_ViewBinding(
      final CompetitionDetailInfoFragment target, View source) {
    // Stored first so unbind has a target to check; the parameter itself is final because the
    // anonymous listeners below capture it.
    this.target = target;

    // Reused for each clickable view, so it holds the raw View between the lookup, the cast, the
    // stored field and the listener registration.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; the quoted description
    // names the field in the exception message when the id is absent or the type does not match.
    target.mSwipeRefreshLayout =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_swipeRefresh, "field 'mSwipeRefreshLayout'",
            SwipeRefreshLayout.class);
    target.competitionDetailInfoTvTitle =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_title, "field 'competitionDetailInfoTvTitle'",
            TextView.class);
    target.competition_detail_info_tv_bt =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_bt, "field 'competition_detail_info_tv_bt'",
            TextView.class);
    target.competitionDetailInfoImgBanner =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_img_banner,
            "field 'competitionDetailInfoImgBanner'",
            AppCompatImageView.class);
    target.competitionDetailInfoTvGamename =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_gamename,
            "field 'competitionDetailInfoTvGamename'",
            AppCompatTextView.class);
    target.competitionDetailInfoTvServer =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_server, "field 'competitionDetailInfoTvServer'",
            AppCompatTextView.class);
    target.competitionDetailInfoTvBonusContent =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_bonus_content,
            "field 'competitionDetailInfoTvBonusContent'",
            AppCompatTextView.class);
    target.competitionDetailInfoTvGameTypecontent =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_game_typecontent,
            "field 'competitionDetailInfoTvGameTypecontent'",
            AppCompatTextView.class);
    target.competitionDetailInfoTvGameAddressContent =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_game_address_content,
            "field 'competitionDetailInfoTvGameAddressContent'",
            AppCompatTextView.class);
    target.competitionDetailInfoTvRefereeContent =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_referee_content,
            "field 'competitionDetailInfoTvRefereeContent'",
            AppCompatTextView.class);
    target.competitionDetailInfoTvGameVersionContent =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_game_version_content,
            "field 'competitionDetailInfoTvGameVersionContent'",
            AppCompatTextView.class);
    target.competition_detail_info_ll_timeline =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_ll_timeline,
            "field 'competition_detail_info_ll_timeline'",
            LinearLayout.class);
    target.recycleview_timeline =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_recycleview_timeline, "field 'recycleview_timeline'",
            RecyclerView.class);
    target.competition_detail_info_tv_member_count =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_member_count,
            "field 'competition_detail_info_tv_member_count'",
            AppCompatTextView.class);
    target.competition_detail_info_tv_member_already =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_member_already,
            "field 'competition_detail_info_tv_member_already'",
            AppCompatTextView.class);
    // Clickable views use two steps instead of one, findRequiredView and then castView, because
    // the same uncast View is also needed for the listener and for rlPresentationView; this
    // description names both the field and the handler method for error reporting.
    view =
        Utils.findRequiredView(
            source, R.id.competition_detail_info_rl_presentation,
            "field 'competitionDetailInfoRlPresentation' and method 'onClickView'");
    // castView throws with the id and field description if the found view is not a RelativeLayout,
    // so the layout must use that type for this id.
    target.competitionDetailInfoRlPresentation =
        Utils.castView(
            view, R.id.competition_detail_info_rl_presentation,
            "field 'competitionDetailInfoRlPresentation'",
            RelativeLayout.class);
    // Kept so unbind can detach the listener even after the fragment field has been nulled.
    rlPresentationView = view;
    // The debouncing listener ignores a repeated click that arrives before it re-enables itself,
    // so a fast double tap reaches the fragment once. Every clickable view uses the same
    // onClickView handler.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // The clicked view is passed through unchanged, so the single handler can tell which
            // of the eight views fired; this listener keeps the fragment reachable until unbind
            // clears it.
            target.onClickView(p0);
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.competition_detail_info_rl_reward,
            "field 'competitionDetailInfoRlReward' and method 'onClickView'");
    target.competitionDetailInfoRlReward =
        Utils.castView(
            view, R.id.competition_detail_info_rl_reward, "field 'competitionDetailInfoRlReward'",
            RelativeLayout.class);
    rlRewardView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    // The champion, runner-up and third-place rows and their texts come from the same source root;
    // none of them is clickable.
    target.competitionRewardRlChampion =
        Utils.findRequiredViewAsType(
            source, R.id.competition_reward_rl_champion, "field 'competitionRewardRlChampion'",
            RelativeLayout.class);
    target.competitionRewardTvChampion =
        Utils.findRequiredViewAsType(
            source, R.id.competition_reward_tv_champion, "field 'competitionRewardTvChampion'",
            AppCompatTextView.class);
    target.competitionRewardTvChampionNum =
        Utils.findRequiredViewAsType(
            source, R.id.competition_reward_tv_champion_num,
            "field 'competitionRewardTvChampionNum'",
            AppCompatTextView.class);
    target.competitionRewardRlRunner =
        Utils.findRequiredViewAsType(
            source, R.id.competition_reward_rl_runner_up, "field 'competitionRewardRlRunner'",
            RelativeLayout.class);
    target.competitionRewardTvRunnerUp =
        Utils.findRequiredViewAsType(
            source, R.id.competition_reward_tv_runner_up, "field 'competitionRewardTvRunnerUp'",
            AppCompatTextView.class);
    target.competitionRewardTvRunnerUpNum =
        Utils.findRequiredViewAsType(
            source, R.id.competition_reward_tv_runner_up_num,
            "field 'competitionRewardTvRunnerUpNum'",
            AppCompatTextView.class);
    target.competitionRewardRlThird =
        Utils.findRequiredViewAsType(
            source, R.id.competition_reward_rl_third, "field 'competitionRewardRlThird'",
            RelativeLayout.class);
    target.competitionRewardTvThird =
        Utils.findRequiredViewAsType(
            source, R.id.competition_reward_tv_third, "field 'competitionRewardTvThird'",
            AppCompatTextView.class);
    target.competitionRewardTvThirdNum =
        Utils.findRequiredViewAsType(
            source, R.id.competition_reward_tv_third_num, "field 'competitionRewardTvThirdNum'",
            AppCompatTextView.class);
    // Same single-step lookup as above; the phone text is separate from the clickable phone-call
    // view bound next.
    target.competitionDetailInfoTvPhoneContent =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_phone_content,
            "field 'competitionDetailInfoTvPhoneContent'",
            AppCompatTextView.class);
    view =
        Utils.findRequiredView(
            source, R.id.competition_detail_info_iv_phone_call,
            "field 'iv_phone_call' and method 'onClickView'");
    // The field is typed AppCompatTextView despite its name, so the view at this id must be an
    // AppCompatTextView or castView throws.
    target.iv_phone_call =
        Utils.castView(
            view, R.id.competition_detail_info_iv_phone_call, "field 'iv_phone_call'",
            AppCompatTextView.class);
    phoneCallView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    target.competitionDetailInfoTvQqContent =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_qq_content, "field 'competitionDetailInfoTvQqContent'",
            AppCompatTextView.class);
    target.competitionDetailInfoTvQqGroupContent =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_tv_qq_group_content,
            "field 'competitionDetailInfoTvQqGroupContent'",
            AppCompatTextView.class);
    target.competition_detail_info_ll_status =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_ll_status,
            "field 'competition_detail_info_ll_status'",
            LinearLayout.class);
    // The signup status text is both a stored field and a click source; its listener goes through
    // the same onClickView as the others.
    view =
        Utils.findRequiredView(
            source, R.id.competition_detail_info_tv_signup_status,
            "field 'competition_detail_info_tv_signup_status' and method 'onClickView'");
    target.competition_detail_info_tv_signup_status =
        Utils.castView(
            view, R.id.competition_detail_info_tv_signup_status,
            "field 'competition_detail_info_tv_signup_status'",
            AppCompatTextView.class);
    signupStatusView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    target.competition_detail_info_rl_phone =
        Utils.findRequiredViewAsType(
            source, R.id.competition_detail_info_rl_phone, "field 'competition_detail_info_rl_phone'",
            RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type at R.id.view satisfies this lookup.
    target.phoneDivider = Utils.findRequiredView(source, R.id.view, "field 'phoneDivider'");
    // A click-only binding: the description names only the method, and nothing is assigned to the
    // fragment, so qqGroupCopyView is the one reference this object keeps.
    view = Utils.findRequiredView(source, R.id.competition_detail_info_tv_qq_group_copy, "method 'onClickView'");
    qqGroupCopyView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.competition_detail_info_tv_qq_copy, "method 'onClickView'");
    qqCopyView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    // Like the two copy views above, the member row is bound only for clicks; the fragment
    // receives it solely as the argument to onClickView.
    view = Utils.findRequiredView(source, R.id.competition_detail_info_rl_member, "method 'onClickView'");
    memberView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.competition_detail_tv_qqGroup, "method 'onClickView'");
    qqGroupView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
  }

  /**
   * CallSuper requires any overriding unbind to call this one. The order matters: check, then
   * clear target, then null fields, then detach listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because this.target is nulled before the fields are cleared through
    // it.
    CompetitionDetailInfoFragment target = this.target;
    // A second unbind finds target null and throws, which also guards against nulling fields on a
    // fragment that has been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, the binding already counts
    // as cleared.
    this.target = null;

    // Nulling each field the constructor set leaves the fragment with no references to these views
    // once unbind returns; any later access through these fields sees null.
    target.mSwipeRefreshLayout = null;
    target.competitionDetailInfoTvTitle = null;
    target.competition_detail_info_tv_bt = null;
    target.competitionDetailInfoImgBanner = null;
    target.competitionDetailInfoTvGamename = null;
    target.competitionDetailInfoTvServer = null;
    target.competitionDetailInfoTvBonusContent = null;
    target.competitionDetailInfoTvGameTypecontent = null;
    target.competitionDetailInfoTvGameAddressContent = null;
    target.competitionDetailInfoTvRefereeContent = null;
    target.competitionDetailInfoTvGameVersionContent = null;
    target.competition_detail_info_ll_timeline = null;
    target.recycleview_timeline = null;
    target.competition_detail_info_tv_member_count = null;
    target.competition_detail_info_tv_member_already = null;
    target.competitionDetailInfoRlPresentation = null;
    target.competitionDetailInfoRlReward = null;
    target.competitionRewardRlChampion = null;
    target.competitionRewardTvChampion = null;
    target.competitionRewardTvChampionNum = null;
    target.competitionRewardRlRunner = null;
    target.competitionRewardTvRunnerUp = null;
    target.competitionRewardTvRunnerUpNum = null;
    target.competitionRewardRlThird = null;
    target.competitionRewardTvThird = null;
    target.competitionRewardTvThirdNum = null;
    target.competitionDetailInfoTvPhoneContent = null;
    target.iv_phone_call = null;
    target.competitionDetailInfoTvQqContent = null;
    target.competitionDetailInfoTvQqGroupContent = null;
    target.competition_detail_info_ll_status = null;
    target.competition_detail_info_tv_signup_status = null;
    target.competition_detail_info_rl_phone = null;
    // phoneDivider is the last of the thirty-four fragment fields set in the constructor; the four
    // click-only views had no field to clear.
    target.phoneDivider = null;

    // All eight view fields are non-null here, because the constructor either set every one of
    // them or threw before the binding existed. Removing each listener drops the anonymous object
    // that captured the fragment.
    rlPresentationView.setOnClickListener(null);
    rlPresentationView = null;
    rlRewardView.setOnClickListener(null);
    rlRewardView = null;
    phoneCallView.setOnClickListener(null);
    phoneCallView = null;
    signupStatusView.setOnClickListener(null);
    signupStatusView = null;
    qqGroupCopyView.setOnClickListener(null);
    qqGroupCopyView = null;
    qqCopyView.setOnClickListener(null);
    qqCopyView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    // The view fields are nulled along with the listeners, so once unbind returns this object
    // keeps no reference to the layout's views or the fragment.
    qqGroupView.setOnClickListener(null);
    qqGroupView = null;
  }
}
