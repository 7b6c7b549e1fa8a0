/*
 * Shows one competition's detail screen and lets the user sign up, copy contact details and open
 * related screens. The screen is built from the match id passed in its arguments. A
 * CompetitionDetailPresneter created with this fragment as its view loads the detail and reward
 * data. LoadDetailSuccess stores the returned CompetitionRowBean, which the click handlers read
 * later. It then fills the header, the info rows, the sign-up button and a five-step horizontal
 * timeline. Pull-to-refresh, two RxBus message ids and the "know it" button of the sign-up success
 * dialog all trigger a reload.
 */
package com.syretec.and.esport.business.competition.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionTimeLineAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionDetailContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionDetailPresneter;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.im.session.SessionHelper;
import com.syretec.and.esport.business.personal.setting.phone.view.BindPhoneActivity;
import com.syretec.and.esport.data.bean.CompetitionRewardRowBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CompetitionTimeLineBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.BonusTypeUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.CustomTextDialog;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment acting as the competition detail View and as the SwipeRefreshLayout listener. Most
 * fields are views bound by id, and they are only filled once the detail and reward results come
 * back.
 */
public class CompetitionDetailInfoFragment extends BaseFragment implements CompetitionDetailContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.competition_detail_info_img_banner)
    AppCompatImageView competitionDetailInfoImgBanner;
    @BindView(R.id.competition_detail_info_tv_title)
    TextView competitionDetailInfoTvTitle;
    @BindView(R.id.competition_detail_info_tv_gamename)
    AppCompatTextView competitionDetailInfoTvGamename;
    @BindView(R.id.competition_detail_info_tv_server)
    AppCompatTextView competitionDetailInfoTvServer;
    @BindView(R.id.competition_reward_tv_champion)
    AppCompatTextView competitionRewardTvChampion;
    @BindView(R.id.competition_reward_tv_champion_num)
    AppCompatTextView competitionRewardTvChampionNum;
    @BindView(R.id.competition_reward_rl_champion)
    RelativeLayout competitionRewardRlChampion;
    @BindView(R.id.competition_reward_tv_runner_up)
    AppCompatTextView competitionRewardTvRunnerUp;
    @BindView(R.id.competition_reward_tv_runner_up_num)
    AppCompatTextView competitionRewardTvRunnerUpNum;
    @BindView(R.id.competition_reward_rl_runner_up)
    RelativeLayout competitionRewardRlRunner;
    @BindView(R.id.competition_reward_tv_third)
    AppCompatTextView competitionRewardTvThird;
    @BindView(R.id.competition_reward_tv_third_num)
    AppCompatTextView competitionRewardTvThirdNum;
    @BindView(R.id.competition_reward_rl_third)
    RelativeLayout competitionRewardRlThird;
    @BindView(R.id.competition_detail_info_tv_bonus_content)
    AppCompatTextView competitionDetailInfoTvBonusContent;
    @BindView(R.id.competition_detail_info_tv_game_typecontent)
    AppCompatTextView competitionDetailInfoTvGameTypecontent;
    @BindView(R.id.competition_detail_info_tv_game_address_content)
    AppCompatTextView competitionDetailInfoTvGameAddressContent;
    @BindView(R.id.competition_detail_info_tv_referee_content)
    AppCompatTextView competitionDetailInfoTvRefereeContent;
    @BindView(R.id.competition_detail_info_tv_game_version_content)
    AppCompatTextView competitionDetailInfoTvGameVersionContent;
    @BindView(R.id.competition_detail_info_tv_qq_content)
    AppCompatTextView competitionDetailInfoTvQqContent;
    @BindView(R.id.competition_detail_info_tv_qq_group_content)
    AppCompatTextView competitionDetailInfoTvQqGroupContent;
    @BindView(R.id.competition_detail_info_ll_timeline)
    LinearLayout competition_detail_info_ll_timeline;
    @BindView(R.id.competition_detail_info_tv_member_count)
    AppCompatTextView competition_detail_info_tv_member_count;
    @BindView(R.id.competition_detail_info_tv_bt)
    TextView competition_detail_info_tv_bt;
    @BindView(R.id.competition_detail_info_tv_member_already)
    AppCompatTextView competition_detail_info_tv_member_already;
    @BindView(R.id.competition_detail_info_rl_phone)
    RelativeLayout competition_detail_info_rl_phone;
    @BindView(R.id.competition_detail_info_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.competition_detail_info_ll_status)
    LinearLayout competition_detail_info_ll_status;
    @BindView(R.id.competition_detail_info_recycleview_timeline)
    RecyclerView recycleview_timeline;
    @BindView(R.id.competition_detail_info_tv_signup_status)
    AppCompatTextView competition_detail_info_tv_signup_status;
    @BindView(R.id.competition_detail_info_iv_phone_call)
    AppCompatTextView iv_phone_call;
    @BindView(R.id.view)
    View phoneDivider;
    @BindView(R.id.competition_detail_info_rl_reward)
    RelativeLayout competitionDetailInfoRlReward;
    @BindView(R.id.competition_detail_info_tv_phone_content)
    AppCompatTextView competitionDetailInfoTvPhoneContent;
    @BindView(R.id.competition_detail_info_rl_presentation)
    RelativeLayout competitionDetailInfoRlPresentation;
    /**
     * Latest detail result, null until the first LoadDetailSuccess. The sign-up, group, member and
     * presentation clicks check it before use.
     */
    private CompetitionRowBean mCompetitionRowBean;
    /**
     * Match id read from the "matchID" argument and returned to the contract through getMatchID.
     */
    private String matchID;
    /**
     * Typed reference to the presenter, also stored in the inherited basePresneter by
     * createPresenter.
     */
    private CompetitionDetailPresneter presneter;
    private CompetitionTimeLineAdapter timeLineAdapter;
    /**
     * Backing list shared with timeLineAdapter. It is cleared and refilled in place, so the
     * adapter keeps seeing the same list instance.
     */
    private List<CompetitionTimeLineBean> timeLineList = new ArrayList<>();
    /**
     * Dialog telling the user they have not signed up, shown when the bean has no group id.
     */
    private CustomTextDialog customTextDialogNoSign;
    /**
     * Sign-up success dialog, rebuilt each time initDiolog runs.
     */
    private CustomDialog customTextDialog;
    /**
     * Optional listener that receives every loaded detail bean. It is null unless
     * setDetailCallBack was called.
     */
    private CompetitionDetailCallBack detailCallBack;
    /**
     * Clipboard service and the last clip, reassigned on each copy click.
     */
    ClipboardManager mClipboardManager;
    ClipData mClipData;

    /**
     * Factory that stores matchId under the "matchID" key, the same key getArgument reads.
     * Creating the fragment any other way leaves getArguments() null.
     */
    public static CompetitionDetailInfoFragment newInstance(String matchId) {
        CompetitionDetailInfoFragment competitionDetailInfoFragment = new CompetitionDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("matchID", matchId);
        competitionDetailInfoFragment.setArguments(bundle);
        return competitionDetailInfoFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_detail_info;
    }

    /**
     * Reads the match id back from the bundle written by newInstance.
     */
    @Override
    protected void getArgument() {
        matchID = getArguments().getString("matchID");
    }

    /**
     * Builds the presenter with this fragment as its view and keeps it in both presneter and the
     * inherited basePresneter field.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        presneter = new CompetitionDetailPresneter(this);
        basePresneter = presneter;
        return presneter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    /**
     * Registers the listener notified at the start of each LoadDetailSuccess. Setting it after a
     * load only affects later loads.
     */
    public void setDetailCallBack(CompetitionDetailCallBack detailCallBack) {
        this.detailCallBack = detailCallBack;
    }

    /**
     * Callback for an owner that needs the same CompetitionRowBean this fragment displays, for
     * example a hosting activity's title.
     */
    public interface CompetitionDetailCallBack {
        void callBackDetail(CompetitionRowBean rowBean);
    }

    @Override
    public void init(View view) {
        initTimeLineRecycleView();
        initRxBus();
        initDialogNoSign();
        competitionRewardTvChampionNum.setTextColor(getResources().getColor(R.color.white));
        competitionRewardTvRunnerUpNum.setTextColor(getResources().getColor(R.color.white));
        competitionRewardTvThirdNum.setTextColor(getResources().getColor(R.color.white));
    }

    @SuppressLint("ResourceType")
    private void initDialogNoSign() {
        customTextDialogNoSign = new CustomTextDialog(getActivity());
        customTextDialogNoSign.setContent("您未报名该赛事");
    }

    /**
     * Subscribes to the global RxBus and casts every event to CustomRxEventT. The two message ids
     * "competitionDetailRefresh" and "enter_pay_enter" both cause only the detail (not the reward)
     * to be reloaded. Other ids and null events are ignored. The disposable is kept in the
     * inherited rxBusCache rather than dropped.
     */
    private void initRxBus() {
        Disposable disposable = RxBus.getDefault()
                .toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT eventT) throws Exception {
                        if (eventT != null) {
                            if ("competitionDetailRefresh".equals(eventT.getMessageId())) {
                                presneter.getCompetitionDetail();
                            } else if ("enter_pay_enter".equals(eventT.getMessageId())) {
                                presneter.getCompetitionDetail();
                            }
                        }
                    }
                });
        rxBusCache.add(disposable);
    }


    /**
     * Sets the refresh spinner colour and routes pull-to-refresh to onRefresh. It also attaches a
     * horizontal LinearLayoutManager and an adapter bound to timeLineList. With nested scrolling
     * off, drags on the list are not dispatched to a nested-scrolling parent.
     */
    private void initTimeLineRecycleView() {
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        timeLineAdapter = new CompetitionTimeLineAdapter(R.layout.layout_timeline_view, timeLineList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleview_timeline.setLayoutManager(linearLayoutManager);
        recycleview_timeline.setHasFixedSize(true);
        recycleview_timeline.setNestedScrollingEnabled(false);
        recycleview_timeline.setAdapter(timeLineAdapter);
    }

    /**
     * Detail result handler. The bean is stored first so click handlers and the success dialog can
     * use it. The callback is then notified and the bottom button is updated. After that, the text
     * rows and the timeline are filled from the same bean.
     */
    @Override
    public void LoadDetailSuccess(CompetitionRowBean rowBean) {
        mCompetitionRowBean = rowBean;
        if (detailCallBack != null) {
            detailCallBack.callBackDetail(mCompetitionRowBean);
        }
        initBottomButtonStatus(rowBean);
        competitionDetailInfoTvTitle.setText(rowBean.getMatchName());
        GlideUtil.getInstance().displayRoundImage(mFragment.hashCode(), rowBean.getPictureAddr(), competitionDetailInfoImgBanner, R.mipmap.icon_default_banner, R.mipmap.icon_default_banner);
        competitionDetailInfoTvGamename.setText(rowBean.getGameName());
        competition_detail_info_tv_bt.setText(rowBean.getMatchName());
        competitionDetailInfoTvServer.setText(rowBean.getMatchArea());
        // Amount followed by the unit text BonusTypeUtils returns for the bonus type.
        competitionDetailInfoTvBonusContent.setText(rowBean.getTotalBonus() + BonusTypeUtils.getBonusType(rowBean.getBonusType()));
        // Match type "1" maps to the single-elimination label and "2" to the points label. Any
        // other value, including null, falls to the double-elimination label.
        competitionDetailInfoTvGameTypecontent.setText("1".equals(rowBean.getMatchType()) ? "单败赛" : ("2".equals(rowBean.getMatchType()) ? "积分赛" : "双败赛"));
        competitionDetailInfoTvGameAddressContent.setText(rowBean.getMatchAddr());
        // Referee mode "1" shows the with-referee label; any other value shows the no-referee
        // label.
        competitionDetailInfoTvRefereeContent.setText(rowBean.getRefereeMode().equals("1") ? "有裁判" : "无裁判");
        competitionDetailInfoTvGameVersionContent.setText(rowBean.getGameVer());
        // The two counts go into separate views: for 12 applicants out of 16 slots the texts are
        // "12" and "/16".
        competition_detail_info_tv_member_count.setText("/" + rowBean.getMaxUserCount());
        competition_detail_info_tv_member_already.setText(rowBean.getApplyUserCount() + "");
        // The phone row and its divider are hidden when the contact string is empty or exactly one
        // space. Otherwise the row shows the contact string, which its copy click puts on the
        // clipboard. Nothing sets the row visible again here, so a later non-empty value does not
        // bring it back.
        if (StringUtil.isEmpty(rowBean.getContactQq()) || rowBean.getContactQq().equals(" ")) {
            competition_detail_info_rl_phone.setVisibility(View.GONE);
            phoneDivider.setVisibility(View.GONE);
        } else {
            competitionDetailInfoTvPhoneContent.setText(rowBean.getContactQq());
        }
        // The QQ and QQ group rows are filled even when the phone row above was hidden.
        competitionDetailInfoTvQqContent.setText(rowBean.getContactQq());
        competitionDetailInfoTvQqGroupContent.setText(rowBean.getQqGroup());
        LoadTimeData(rowBean);
    }

    /**
     * Reward result handler. The list size decides how many of the three fixed rows (champion,
     * runner-up, third) are made visible and filled, in list order. An empty list or more than
     * three entries matches default and changes nothing. Example: a two-entry list shows the
     * champion and runner-up rows and leaves the third row as it was.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void CompetitionRewardSuccess(List<CompetitionRewardRowBean> rewardList) {
        switch (rewardList.size()) {
            case 1:
                competitionRewardRlChampion.setVisibility(View.VISIBLE);
                competitionRewardTvChampion.setText(rewardList.get(0).getRankingView());
                // For bonus type "7" the bonus name is shown on its own; other types get the
                // BonusTypeUtils unit appended. If the name is null, the amount view is only made
                // visible and keeps its earlier text. The same pattern repeats for each rank
                // below.
                if (rewardList.get(0).getBonusType().equals("7")) {
                    if (rewardList.get(0).getBonusName() == null) {
                        competitionRewardTvChampionNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName());
                    }
                } else {
                    if (rewardList.get(0).getBonusName() == null) {
                        competitionRewardTvChampionNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName() + BonusTypeUtils.getBonusType(rewardList.get(0).getBonusType()));
                    }
                }
                break;
            // Two entries: the first fills the champion row and the second the runner-up row.
            case 2:
                competitionRewardRlChampion.setVisibility(View.VISIBLE);
                competitionRewardRlRunner.setVisibility(View.VISIBLE);
                competitionRewardTvChampion.setText(rewardList.get(0).getRankingView());
                competitionRewardTvRunnerUp.setText(rewardList.get(1).getRankingView());
                if (rewardList.get(0).getBonusType().equals("7")) {
                    if (rewardList.get(0).getBonusName() == null) {
                        competitionRewardTvChampionNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName());
                    }
                } else {
                    if (rewardList.get(0).getBonusName() == null) {
                        competitionRewardTvChampionNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName() + BonusTypeUtils.getBonusType(rewardList.get(0).getBonusType()));
                    }
                }
                if (rewardList.get(1).getBonusType().equals("7")) {
                    if (rewardList.get(1).getBonusName() == null) {
                        competitionRewardTvRunnerUpNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvRunnerUpNum.setText(rewardList.get(1).getBonusName());
                    }
                } else {
                    if (rewardList.get(1).getBonusName() == null) {
                        competitionRewardTvRunnerUpNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvRunnerUpNum.setText(rewardList.get(1).getBonusName() + BonusTypeUtils.getBonusType(rewardList.get(1).getBonusType()));
                    }
                }
                break;
            // Three entries: the rows are filled in index order 0, 1, 2 as champion, runner-up and
            // third.
            case 3:
                competitionRewardRlChampion.setVisibility(View.VISIBLE);
                competitionRewardRlRunner.setVisibility(View.VISIBLE);
                competitionRewardRlThird.setVisibility(View.VISIBLE);
                competitionRewardTvChampion.setText(rewardList.get(0).getRankingView());
                competitionRewardTvRunnerUp.setText(rewardList.get(1).getRankingView());
                competitionRewardTvThird.setText(rewardList.get(2).getRankingView());
                if (rewardList.get(0).getBonusType().equals("7")) {
                    if (rewardList.get(0).getBonusName() == null) {
                        competitionRewardTvChampionNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName());
                    }
                } else {
                    if (rewardList.get(0).getBonusName() == null) {
                        competitionRewardTvChampionNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName() + BonusTypeUtils.getBonusType(rewardList.get(0).getBonusType()));
                    }
                }
                if (rewardList.get(1).getBonusType().equals("7")) {
                    if (rewardList.get(1).getBonusName() == null) {
                        competitionRewardTvRunnerUpNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvRunnerUpNum.setText(rewardList.get(1).getBonusName());
                    }
                } else {
                    if (rewardList.get(1).getBonusName() == null) {
                        competitionRewardTvRunnerUpNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvRunnerUpNum.setText(rewardList.get(1).getBonusName() + BonusTypeUtils.getBonusType(rewardList.get(1).getBonusType()));
                    }
                }
                if (rewardList.get(2).getBonusType().equals("7")) {
                    if (rewardList.get(2).getBonusName() == null) {
                        competitionRewardTvThirdNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvThirdNum.setText(rewardList.get(2).getBonusName());
                    }
                } else {
                    if (rewardList.get(2).getBonusName() == null) {
                        competitionRewardTvThirdNum.setVisibility(View.VISIBLE);
                    } else {
                        competitionRewardTvThirdNum.setText(rewardList.get(2).getBonusName() + BonusTypeUtils.getBonusType(rewardList.get(2).getBonusType()));
                    }
                }
                break;
            default:
                break;
        }

    }


    /**
     * 三位数点点
     */
    public static String formatString(int data) {
        DecimalFormat df = new DecimalFormat("#,###");
        String output = df.format(data);
        return output;
    }

    /**
     * Pull-to-refresh handler, also called from the success dialog's dismiss button. Unlike the
     * RxBus path, it reloads both the detail and the rewards.
     */
    @Override
    public void onRefresh() {
        presneter.getCompetitionDetail();
        presneter.getCompetitionReward();
    }

    /**
     * Rebuilds the five timeline steps in fixed order: create, apply start, apply end, match
     * start, match end. Each step takes its time from the bean. State "0", "1", "2", "3" or "5"
     * marks exactly one step as selected. Any other state, including "6", leaves all five
     * unselected. Example: state "2" highlights only the third step.
     */
    private void LoadTimeData(CompetitionRowBean rowBean) {
        CompetitionTimeLineBean createStartBean = new CompetitionTimeLineBean();
        createStartBean.setStatusContent("创建比赛");
        createStartBean.setStatusTime(rowBean.getCreateTime());

        CompetitionTimeLineBean applyStartBean = new CompetitionTimeLineBean();
        applyStartBean.setStatusContent("报名开始");
        applyStartBean.setStatusTime(rowBean.getApplyStart());

        CompetitionTimeLineBean applyEndBean = new CompetitionTimeLineBean();
        applyEndBean.setStatusContent("报名结束");
        applyEndBean.setStatusTime(rowBean.getApplyEnd());

        CompetitionTimeLineBean matchStartBean = new CompetitionTimeLineBean();
        matchStartBean.setStatusContent("比赛开始");
        matchStartBean.setStatusTime(rowBean.getMatchStart());

        CompetitionTimeLineBean matchEndBean = new CompetitionTimeLineBean();
        matchEndBean.setStatusContent("比赛结束");
        matchEndBean.setStatusTime(rowBean.getMatchEnd());

        switch (rowBean.getState()) {
            case "0":
                //创建
                createStartBean.setSelect(true);
                break;
            case "1":
                //报名开始
                applyStartBean.setSelect(true);
                break;
            case "2":
                //报名截止
                applyEndBean.setSelect(true);
                break;
            case "3":
                //比赛中
                matchStartBean.setSelect(true);
                break;
            case "5":
                //比赛结束
                matchEndBean.setSelect(true);
                break;
            default:
                break;
        }
        // The list is refilled in place and the adapter is told to redraw. Without the clear, each
        // reload would append five more steps.
        timeLineList.clear();
        timeLineList.add(createStartBean);
        timeLineList.add(applyStartBean);
        timeLineList.add(applyEndBean);
        timeLineList.add(matchStartBean);
        timeLineList.add(matchEndBean);
        timeLineAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the bottom sign-up button's text, background and enabled state from the match state
     * string. Every listed state makes the status bar and button visible. Only state "1" can leave
     * the button enabled. An unlisted state leaves the button exactly as the previous load set it.
     */
    private void initBottomButtonStatus(CompetitionRowBean rowBean) {
        switch (rowBean.getState()) {
            case "0":
                competition_detail_info_ll_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setText("筹备中");
                competition_detail_info_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                competition_detail_info_tv_signup_status.setEnabled(false);
                break;
            // Open for sign-up: the button is enabled first and then narrowed down. A full match,
            // for example 16 applicants with 16 slots, shows the full label greyed out and
            // disabled. A missing or "0" fee shows a plain sign-up label. Otherwise the fee is
            // added as a grouped number.
            case "1":
                competition_detail_info_ll_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setEnabled(true);
                if (rowBean.getApplyUserCount() >= rowBean.getMaxUserCount()) {
                    competition_detail_info_tv_signup_status.setText("报名已满");
                    competition_detail_info_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                    competition_detail_info_tv_signup_status.setEnabled(false);
                } else {
                    if (TextUtils.isEmpty(rowBean.getApplyMoney()) || "0".equals(rowBean.getApplyMoney())) {
                        competition_detail_info_tv_signup_status.setText("立即报名");
                        competition_detail_info_tv_signup_status.setBackgroundResource(R.drawable.bg_red_retangle);
                    } else {
                        if (rowBean.getApplyMoneyType().equals("7")) {
                            // Integer.parseInt requires the fee to be a whole-number string, or it
                            // throws NumberFormatException. For money type "7" no unit suffix is
                            // appended.
                            competition_detail_info_tv_signup_status.setText("立即报名   ￥" + formatString(Integer.parseInt(rowBean.getApplyMoney())));
                        } else {
                            competition_detail_info_tv_signup_status.setText("立即报名   ￥" + formatString(Integer.parseInt(rowBean.getApplyMoney())) + BonusTypeUtils.getBonusType(rowBean.getApplyMoneyType()));
                        }
                        competition_detail_info_tv_signup_status.setBackgroundResource(R.drawable.bg_red_retangle);
                    }
                }
                // Checked after the full and fee branches, so an isApply of 1 overrides their text
                // and always leaves the button disabled and greyed.
                if (1 == rowBean.getIsApply()) {
                    competition_detail_info_ll_status.setVisibility(View.VISIBLE);
                    competition_detail_info_tv_signup_status.setVisibility(View.VISIBLE);
                    competition_detail_info_tv_signup_status.setText("已报名");
                    competition_detail_info_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                    competition_detail_info_tv_signup_status.setEnabled(false);
                }
                break;
            case "2":
                competition_detail_info_ll_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setText("报名结束");
                competition_detail_info_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                competition_detail_info_tv_signup_status.setEnabled(false);
                break;
            case "3":
                competition_detail_info_ll_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setText("比赛进行中");
                competition_detail_info_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                competition_detail_info_tv_signup_status.setEnabled(false);
                break;
            case "5":
                competition_detail_info_ll_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setText("比赛已结束");
                competition_detail_info_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                competition_detail_info_tv_signup_status.setEnabled(false);
                break;
            case "6":
                competition_detail_info_ll_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setVisibility(View.VISIBLE);
                competition_detail_info_tv_signup_status.setText("比赛已取消");
                competition_detail_info_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                competition_detail_info_tv_signup_status.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * Single click handler for eight views, dispatched on the view id. Handlers that read
     * mCompetitionRowBean stop early while no detail has loaded. The reward row works from matchID
     * alone.
     */
    @OnClick({R.id.competition_detail_tv_qqGroup, R.id.competition_detail_info_tv_signup_status, R.id.competition_detail_info_iv_phone_call, R.id.competition_detail_info_tv_qq_copy, R.id.competition_detail_info_tv_qq_group_copy, R.id.competition_detail_info_rl_presentation, R.id.competition_detail_info_rl_member, R.id.competition_detail_info_rl_reward})
    @SuppressLint("ResourceType")
    public void onClickView(View view) {
        switch (view.getId()) {
            // The QQ, QQ group and phone copy cases each copy the text currently displayed in
            // their row, not a value from the bean.
            case R.id.competition_detail_info_tv_qq_copy:
                mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("copy", competitionDetailInfoTvQqContent.getText());
                mClipboardManager.setPrimaryClip(mClipData);
                showToast("已复制");
                break;
            case R.id.competition_detail_info_tv_qq_group_copy:
                mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("copy", competitionDetailInfoTvQqGroupContent.getText());
                mClipboardManager.setPrimaryClip(mClipData);
                showToast("已复制");
                break;
            // With no group id, the "not signed up" dialog is shown. With the sentinel id
            // "00000000", a toast is shown instead of opening the chat. Otherwise the team chat
            // for that id is opened.
            case R.id.competition_detail_tv_qqGroup:
                if (mCompetitionRowBean == null) {
                    break;
                }
                if (TextUtils.isEmpty(mCompetitionRowBean.getGruopId())) {
                    customTextDialogNoSign.show();
                } else {
                    if (mCompetitionRowBean.getGruopId().equals("00000000")) {
                        showToast("赛事已结束，赛事群已经解散");
                    } else {
                        TeamMessageActivity.start(getContext(), mCompetitionRowBean.getGruopId(),
                                SessionHelper.getTeamCustomization(mCompetitionRowBean.getGruopId()), null, null);
                    }
                }
                break;
            case R.id.competition_detail_info_iv_phone_call:
                mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("copy", competitionDetailInfoTvPhoneContent.getText());
                mClipboardManager.setPrimaryClip(mClipData);
                showToast("已复制");
                break;
            // Sign-up goes through a chain of checks: without a user, open login; without a bound
            // phone, open phone binding. After that, match scale 2 opens the rank sign-up screen
            // with the member count. Any other scale opens the single-rank screen. Both screens
            // use request code 1001, which onActivityResult waits for.
            case R.id.competition_detail_info_tv_signup_status://立即报名
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    if (TextUtils.isEmpty(UserHelper.getInstance().getUser().getPhone())) {
                        BindPhoneActivity.callactivity(getContext());
                    } else {
                        if (mCompetitionRowBean == null) {
                            break;
                        }
                        if (mCompetitionRowBean.getMatchScale() == 2) {
                            CompetitionRankSignUpActivity.callActivity(this,mCompetitionRowBean, mCompetitionRowBean.getMemberCount(), 1001);
                        } else {
                            CompetitionSingleRankInfoActivity.callActivity(this,mCompetitionRowBean, 1001);
                        }
                    }
                }
                break;
            // Opens the member list using the match id from the arguments and the type from the
            // loaded bean.
            case R.id.competition_detail_info_rl_member://查看参赛成员
                if (mCompetitionRowBean == null) {
                    break;
                }
                CompetitionMemberActivity.callActivity(getActivity(), matchID, mCompetitionRowBean.getType());
                break;
            case R.id.competition_detail_info_rl_reward://赛事奖励
                CompetitionRewardActivity.callActivity(getActivity(), matchID);
                break;

            // Opens the presentation page in ProtocolActivity, using the URL H5AddressUtils builds
            // from the bean's match id and type.
            case R.id.competition_detail_info_rl_presentation://赛事介绍
                if (mCompetitionRowBean == null) {
                    break;
                }
                ProtocolActivity.callActivity(getActivity(), getResources().getString(R.string.competition_detail_info_presentation), H5AddressUtils.getMatchInfo(mCompetitionRowBean.getMatchId(), mCompetitionRowBean.getType()), 0, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows the sign-up success dialog. It reads mCompetitionRowBean directly, so a
     * detail must already be loaded when it runs. The enter button repeats the group-chat logic of
     * the group click. The other button calls onRefresh so the new sign-up state is reloaded.
     */
    private void initDiolog() {
        customTextDialog = new CustomDialog(getActivity(), new CustomDialog.CallListener() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(mCompetitionRowBean.getGruopId())) {
                    customTextDialogNoSign.show();
                } else {
                    if (mCompetitionRowBean.getGruopId().equals("00000000")) {
                        showToast("赛事已结束，赛事群已经解散");
                    } else {
                        TeamMessageActivity.start(getActivity(), mCompetitionRowBean.getGruopId(),
                                SessionHelper.getTeamCustomization(mCompetitionRowBean.getGruopId()), null, null);
                    }
                }

            }
        }, new CustomDialog.NoListener() {
            @Override
            public void call() {
                onRefresh();
            }
        }, R.style.customTipDialog);
        customTextDialog.setButtonVisible(0);
        customTextDialog.setTvNo("我知道了");
        customTextDialog.setTvTo("立即进入");
        // The description joins the bean's QQ group value with the fixed message text, with no
        // separator between them.
        String content = "已加入群组：" + mCompetitionRowBean.getQqGroup() + "请在个人中心-我的消息中查看";
        customTextDialog.setContent("报名成功");
        customTextDialog.setDescription(content);
        customTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        customTextDialog.setTipImage(R.mipmap.icon_feed_success);
        customTextDialog.show();
    }


    /**
     * Drives the pull-to-refresh spinner, so presenter loading shows up as the swipe indicator.
     */
    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Gives the contract the id read from the fragment arguments.
     */
    @Override
    public String getMatchID() {
        return matchID;
    }

    /**
     * A successful result for request code 1001, the code both sign-up screens are started with,
     * shows the success dialog. Other codes and cancelled results do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            initDiolog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks for confirmation before opening the dialer with the given number. ACTION_DIAL only
     * pre-fills the dialer and does not place the call. The dialog's confirm button starts it as a
     * new task.
     */
    private void callPhone(final String phone) {
        CustomDialog delDialog = new CustomDialog(getContext(), new CustomDialog.CallListener() {
            @Override
            public void call() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        delDialog.setContent("联系赛事主办方电话\n" + phone);
        delDialog.setSure("确定");
        delDialog.setClose("取消");
        delDialog.setHideTipImage();
        delDialog.show();
    }
}
