/*
 * Shows the detail screen for one competition, picked by a match id passed in the launching
 * Intent. From it the user can sign up, share, copy the contact value, open the event group chat
 * or go to the intro, reward and member pages. The presenter built in createPresenter reads the id
 * through getMatchID and sends results back through LoadDetailSuccess and
 * CompetitionRewardSuccess. Those two methods fill the text views, the five-step timeline and the
 * bottom sign-up button. The last loaded CompetitionRowBean is kept in mCompetitionRowBean and is
 * read by the click handlers, the share builder and the sign-up success dialog. Pull-to-refresh
 * and two RxBus message ids start reloads, and one of those ids also makes the next successful
 * load show the success dialog.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionTimeLineAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionDetailCCContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionDetailCCPresneter;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.market.view.EnterMarketActivity;
import com.syretec.and.esport.business.personal.im.session.SessionHelper;
import com.syretec.and.esport.data.bean.CompetitionRewardRowBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CompetitionTimeLineBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.BonusTypeUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.UmengUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.CustomTextDialog;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:跨服比赛详情
 */

public class CompetitionDetailCrossCountryActivity extends BaseActivity implements CompetitionDetailCCContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled with the game name from each loaded row.
     */
    @BindView(R.id.competition_detail_info_tv_gamename)
    AppCompatTextView competition_detail_info_tv_gamename;

    /**
     * Hidden together with the contact row when the loaded contact value is empty.
     */
    @BindView(R.id.view)
    View phoneDivider;
    /**
     * 图标
     */
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    /**
     * 布局
     */
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    /**
     * 按钮
     */

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;

    /**
     * Given the share icon in initTile. onClickView opens the share dialog from it, but only once
     * details have loaded.
     */
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;

    /**
     * 比赛详情-图片
     */
    @BindView(R.id.competition_detail_cc_img_banner)
    AppCompatImageView competitionDetailCcImgBanner;
    /**
     * 比赛详情-类型
     */
    @BindView(R.id.competition_detail_info_tv_game_typecontent)
    AppCompatTextView competitionDetailInfoTvGameTypecontent;
    /**
     * 比赛详情-奖金
     */
    @BindView(R.id.competition_detail_info_tv_bonus_content)
    AppCompatTextView competitionDetailInfoTvBonusContent;
    /**
     * 比赛详情-比赛地址
     */
    @BindView(R.id.competition_detail_info_tv_game_address_content)
    AppCompatTextView competitionDetailInfoTvGameAddressContent;
    /**
     * 比赛详情-比赛方式
     */
    @BindView(R.id.competition_detail_info_tv_referee_content)
    AppCompatTextView competitionDetailInfoTvRefereeContent;
    /**
     * 比赛详情-联系方式
     */
    @BindView(R.id.competition_detail_info_tv_phone_content)
    AppCompatTextView competitionDetailInfoTvPhoneContent;
    /**
     * 联系方式-复制按钮
     */
    @BindView(R.id.competition_detail_info_iv_phone_call)
    AppCompatTextView iv_phone_call;
    /**
     * 比赛详情-参赛人员数量
     */
    @BindView(R.id.competition_detail_cc_tv_member_count)
    AppCompatTextView competitionDetailCcTvMemberCount;
    /**
     * 比赛详情-参赛人员数量已报名
     */
    @BindView(R.id.competition_detail_cc_tv_member_already)
    AppCompatTextView competitionDetailCcTvMemberAlready;
    /**
     * swipeRefreshLayout
     */
    @BindView(R.id.competition_detail_cc_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /***底部状态 */
    /***状态布局 */
    @BindView(R.id.competition_detail_cc_ll_status)
    FrameLayout competition_detail_cc_ll_status;

    /***报名按钮 */
    @BindView(R.id.competition_detail_cc_tv_signup_status)
    AppCompatTextView competition_detail_cc_tv_signup_status;

    /**
     * 比赛时间轴
     */
    @BindView(R.id.competition_detail_cc_recycleview_timeline)
    RecyclerView recycleview_timeline;

    /**
     * 联系方式布局
     */
    @BindView(R.id.competition_detail_info_rl_phone)
    RelativeLayout competition_detail_info_rl_phone;

    /**
     * 比赛奖励-冠军
     */
    @BindView(R.id.competition_reward_tv_champion)
    AppCompatTextView competitionRewardTvChampion;
    /**
     * 比赛奖励-冠军数量
     */
    @BindView(R.id.competition_reward_tv_champion_num)
    AppCompatTextView competitionRewardTvChampionNum;
    /**
     * 比赛奖励-冠军布局
     */
    @BindView(R.id.competition_reward_rl_champion)
    RelativeLayout competitionRewardRlChampion;
    /**
     * 比赛奖励-亚军
     */
    @BindView(R.id.competition_reward_tv_runner_up)
    AppCompatTextView competitionRewardTvRunnerUp;
    /**
     * 比赛奖励-亚军数量
     */
    @BindView(R.id.competition_reward_tv_runner_up_num)
    AppCompatTextView competitionRewardTvRunnerUpNum;
    /**
     * 比赛奖励-亚军布局
     */
    @BindView(R.id.competition_reward_rl_runner_up)
    RelativeLayout competitionRewarRlvRunnerUp;
    /**
     * 比赛奖励-季军
     */
    @BindView(R.id.competition_reward_tv_third)
    AppCompatTextView competitionRewardTvThird;
    /**
     * 比赛奖励-季军数量
     */
    @BindView(R.id.competition_reward_tv_third_num)
    AppCompatTextView competitionRewardTvThirdNum;
    /**
     * 比赛奖励-季军布局
     */
    @BindView(R.id.competition_reward_rl_third)
    RelativeLayout competitionRewardRlThird;

    /**
     * Receives the match area string from each loaded row.
     */
    @BindView(R.id.competition_detail_info_tv_server)
    TextView competition_detail_info_tv_server;

    /**
     * Starts with a fixed title from initTile and is replaced by the match name on each successful
     * load.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Starts this screen with the match id stored under the "matchID" extra, which getIntentData
     * reads back, so the key must stay the same in both places. The given context is passed
     * straight to startActivity.
     */
    public static void callActivity(Context context, String matchID) {
        Intent _intent = new Intent(context, CompetitionDetailCrossCountryActivity.class);
        _intent.putExtra("matchID", matchID);
        context.startActivity(_intent);
    }

    @Override
    protected void getIntentData() {
        // Stays null if the extra was not set. getMatchID hands this value to the presenter for
        // its requests.
        matchID = getIntent().getStringExtra("matchID");
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The same presenter goes into mPresenter, which is used here for reload calls, and into
        // the inherited basePresneter field.
        mPresenter = new CompetitionDetailCCPresneter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_competition_detail_cross_country;
    }

    private CompetitionDetailCCPresneter mPresenter;
    private String matchID;
    private CompetitionTimeLineAdapter timeLineAdapter;
    /**
     * Backing list shared with timeLineAdapter. LoadTimeData clears and refills it in place, so
     * the adapter always holds this same list object.
     */
    private List<CompetitionTimeLineBean> timeLineList = new ArrayList<>();
    /**
     * Sign-up success dialog. initDiolog rebuilds it on every successful load, so its text and
     * callbacks use the latest row.
     */
    private CustomDialog customTextDialog;
    /**
     * Dialog saying the user has not signed up. It is built once in init and shown when the group
     * id is empty.
     */
    private CustomTextDialog customTextDialogNoSign;
    /**
     * Guards the sign-up click. It is set to true when EnterMarketActivity is started, so repeated
     * taps do not open it again, and onResume resets it to false when the screen returns.
     */
    private boolean issignup_status = false;
    /**
     * Set by the competitionDetailRefresh event so that the next LoadDetailSuccess shows the
     * success dialog once; it is cleared there.
     */
    private boolean showSignupDialogOnLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initTile() {
        // Sets up the shared title bar: the share icon on the right button, the fixed title text
        // made visible and the title image hidden.
        btnRight.setImageResource(R.mipmap.icon_share);
        tvTitle.setText("赛事详情");
        tvTitle.setVisibility(View.VISIBLE);
        imgTitle.setVisibility(View.GONE);

    }

    @Override
    protected void init() {
        // The timeline adapter must exist before LoadTimeData notifies it, and the not-signed-up
        // dialog must exist before any group tap. Both are created here, before data arrives.
        initTimeLineRecycleView();
        initRxBus();
        initDialogNoSign();
        // The three reward amount labels are given white text once, before any reward data is
        // shown.
        competitionRewardTvChampionNum.setTextColor(getResources().getColor(R.color.white));
        competitionRewardTvRunnerUpNum.setTextColor(getResources().getColor(R.color.white));
        competitionRewardTvThirdNum.setTextColor(getResources().getColor(R.color.white));

    }

    private void initDialogNoSign() {
        customTextDialogNoSign = new CustomTextDialog(this);
        customTextDialogNoSign.setContent("您未报名该赛事");
    }

    private void initTimeLineRecycleView() {
        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        timeLineAdapter = new CompetitionTimeLineAdapter(R.layout.layout_timeline_view, timeLineList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleview_timeline.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it need not lay
        // itself out again on each notify.
        recycleview_timeline.setHasFixedSize(true);
        // Keeps the horizontal list from passing scroll events into its scrolling parent.
        recycleview_timeline.setNestedScrollingEnabled(false);
        recycleview_timeline.setAdapter(timeLineAdapter);
    }

    private void initRxBus() {
        // Subscribes to every object posted on the shared RxBus and casts each one to
        // CustomRxEventT. An object of another type makes the cast throw, and RxJava then ends
        // this subscription with an error.
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                }).subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            // competitionDetailRefresh reloads the details and arms
                            // showSignupDialogOnLoad, so the success dialog appears after the
                            // reload. enter_pay_enter only reloads.
                            if ("competitionDetailRefresh".equals(customRxEventT.getMessageId())) {
                                showSignupDialogOnLoad = true;
                                mPresenter.getCompetitionDetail();
                                // customTextDialog is rebuilt in initDiolog, which is called from
                                // LoadDetailSuccess, and shown there once the reload has finished.
                            } else if ("enter_pay_enter".equals(customRxEventT.getMessageId())) {
                                mPresenter.getCompetitionDetail();
                            }
                        }
                    }
                });
        // Kept in the inherited rxBusCache together with the other held subscriptions.
        rxBusCache.add(disposable);
    }

    @Override
    public void showProgress() {
        // Presenter-driven loading maps onto the same spinner as a pull gesture, so any load shows
        // one consistent indicator.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public String getMatchID() {
        // Returns the id read in getIntentData; it is null if the screen was started without the
        // extra.
        return matchID;
    }

    /**
     * Last row received by LoadDetailSuccess. It is null until the first load, which is why the
     * share, group and sign-up clicks check it first.
     */
    private CompetitionRowBean mCompetitionRowBean;

    @Override
    public void LoadDetailSuccess(CompetitionRowBean rowBean) {
        // The row must be stored before initDiolog runs below, because the dialog text and its
        // enter callback read mCompetitionRowBean.
        mCompetitionRowBean = rowBean;
        initBottomButtonStatus(rowBean);
        competition_detail_info_tv_server.setText(rowBean.getMatchArea());
        // Loads the picture with rounded corners. The same default banner serves as both
        // placeholder and error image, and this activity's hashCode() is the first argument to
        // GlideUtil.
        GlideUtil.getInstance().displayRoundImage(
                hashCode(), rowBean.getPictureAddr(),
                competitionDetailCcImgBanner,
                R.mipmap.icon_default_banner,
                R.mipmap.icon_default_banner);
        competitionDetailInfoTvGameTypecontent.setText(rowBean.getMatchTypeName());
        competition_detail_info_tv_gamename.setText(rowBean.getGameName());
        // Total bonus followed by the unit text that BonusTypeUtils maps from the bonus type.
        competitionDetailInfoTvBonusContent.setText(rowBean.getTotalBonus() + BonusTypeUtils.getBonusType(rowBean.getBonusType()));
        competitionDetailInfoTvGameAddressContent.setText(rowBean.getMatchAddr());
        competitionDetailInfoTvRefereeContent.setText(rowBean.getMatchMode());
        // The member counter is split across two views, for example 12 in one and "/32" in the
        // other, which read together as 12/32.
        competitionDetailCcTvMemberCount.setText("/" + rowBean.getMaxUserCount());
        competitionDetailCcTvMemberAlready.setText(rowBean.getApplyUserCount() + "");
        // An empty contact value hides the contact row and its divider. Otherwise the value is
        // shown, and the copy button later copies it.
        if (StringUtil.isEmpty(rowBean.getContactQq())) {
            competition_detail_info_rl_phone.setVisibility(View.GONE);
            phoneDivider.setVisibility(View.GONE);
        } else {
            competitionDetailInfoTvPhoneContent.setText(rowBean.getContactQq());
        }

        tvTitle.setText(rowBean.getMatchName());
        LoadTimeData(rowBean);
        initDiolog();
        // The dialog is rebuilt on every load but shown only when competitionDetailRefresh asked
        // for it. The flag is cleared first, so a later plain refresh does not show it again.
        if (showSignupDialogOnLoad) {
            showSignupDialogOnLoad = false;
            customTextDialog.show();
        }
    }

    @Override
    public void CompetitionRewardSuccess(List<CompetitionRewardRowBean> rewardList) {
        switch (rewardList.size()) {
            case 1:
                competitionRewardRlChampion.setVisibility(View.VISIBLE);
                competitionRewardTvChampion.setText(rewardList.get(0).
                        getRankingView());
                if (rewardList.get(0).getBonusType().equals("7")) {
                    competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName());
                } else {
                    competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName()
                            + BonusTypeUtils.getBonusType(rewardList.get(0).getBonusType()));
                }
                break;
            case 2:
                competitionRewardRlChampion.setVisibility(View.VISIBLE);
                competitionRewarRlvRunnerUp.setVisibility(View.VISIBLE);
                competitionRewardTvChampion.setText(rewardList.get(0).
                        getRankingView());
                competitionRewardTvRunnerUp.setText(rewardList.get(1).
                        getRankingView());
                if (rewardList.get(0).getBonusType().equals("7")) {
                    competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName());
                } else {
                    competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName()
                            + BonusTypeUtils.getBonusType(rewardList.get(0).getBonusType()));
                }
                if (rewardList.get(1).getBonusType().equals("7")) {
                    competitionRewardTvRunnerUpNum.setText(rewardList.get(1).getBonusName());
                } else {
                    competitionRewardTvRunnerUpNum.setText(rewardList.get(1).getBonusName()
                            + BonusTypeUtils.getBonusType(rewardList.get(1).getBonusType()));
                }
                break;
            case 3:
                competitionRewardRlChampion.setVisibility(View.VISIBLE);
                competitionRewarRlvRunnerUp.setVisibility(View.VISIBLE);
                competitionRewardRlThird.setVisibility(View.VISIBLE);
                competitionRewardTvChampion.setText(rewardList.get(0).
                        getRankingView());
                competitionRewardTvRunnerUp.setText(rewardList.get(1).
                        getRankingView());
                competitionRewardTvThird.setText(rewardList.get(2).
                        getRankingView());
                if (rewardList.get(0).getBonusType().equals("7")) {
                    competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName());
                } else {
                    competitionRewardTvChampionNum.setText(rewardList.get(0).getBonusName()
                            + BonusTypeUtils.getBonusType(rewardList.get(0).getBonusType()));
                }
                if (rewardList.get(1).getBonusType().equals("7")) {
                    competitionRewardTvRunnerUpNum.setText(rewardList.get(1).getBonusName());
                } else {
                    competitionRewardTvRunnerUpNum.setText(rewardList.get(1).getBonusName()
                            + BonusTypeUtils.getBonusType(rewardList.get(1).getBonusType()));
                }
                if (rewardList.get(2).getBonusType().equals("7")) {
                    competitionRewardTvThirdNum.setText(rewardList.get(2).getBonusName());
                } else {
                    competitionRewardTvThirdNum.setText(rewardList.get(2).getBonusName()
                            + BonusTypeUtils.getBonusType(rewardList.get(2).getBonusType()));
                }
                break;
        }
    }

    private void initDiolog() {
        // Builds the success dialog from mCompetitionRowBean, which must already be set. Its enter
        // button uses the same rules as the group click: an empty group id shows the not-signed-up
        // dialog, the fixed id compared here shows a toast that the group was dissolved, and any
        // other id opens the team chat. Its other button reloads details and rewards through
        // onRefresh.
        customTextDialog = new CustomDialog(this,
                new CustomDialog.CallListener() {
                    @Override
                    public void call() {
                        if (TextUtils.isEmpty(mCompetitionRowBean.getGruopId())) {
                            customTextDialogNoSign.show();
                        } else if (mCompetitionRowBean.getGruopId().equals("00000000")) {
                            showToast("赛事已结束，赛事群已经解散");
                        } else {
                            TeamMessageActivity.start(
                                    CompetitionDetailCrossCountryActivity.this,
                                    mCompetitionRowBean.getGruopId(),
                                    SessionHelper.getTeamCustomization
                                            (mCompetitionRowBean.getGruopId()), null, null);
                        }
                    }
                }, new CustomDialog.NoListener() {
            @Override
            public void call() {
                onRefresh();
            }
        },
                R.style.customTipDialog);
        customTextDialog.setButtonVisible(View.VISIBLE);
        customTextDialog.setTvNo("我知道了");
        customTextDialog.setTvTo("立即进入");

        // The description puts the group id between two fixed pieces of text; an empty id leaves
        // just the fixed text.
        String content = "已加入群组：" + mCompetitionRowBean.getGruopId()
                + "请在个人中心-我的消息中查看";
        customTextDialog.setContent("报名成功");
        customTextDialog.setDescription(content);
        customTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        customTextDialog.setTipImage(R.mipmap.icon_feed_success);

    }

    @Override
    public void onRefresh() {
        mPresenter.getCompetitionDetail();
        mPresenter.getCompetitionReward();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the sign-up guard each time the screen returns to the foreground, so the button
        // works again after coming back from EnterMarketActivity.
        issignup_status = false;
    }

    @OnClick({R.id.btnLeft, R.id.btnRight,
            R.id.competition_detail_cc_rl_presentation,
            R.id.competition_detail_cc_rl_reward,
            R.id.competition_detail_cc_rl_member,
            R.id.competition_detail_cc_tv_qqGroup,
            R.id.competition_detail_info_iv_phone_call,
            R.id.competition_detail_cc_tv_signup_status})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                // Sharing needs the loaded row for the address, image and title, so taps before
                // the first load do nothing.
                if (mCompetitionRowBean != null) {
                    UmengUtil.ShareDialog(this, getShareBean(), shareListener);
                }
                break;
            case R.id.competition_detail_cc_rl_presentation:
                // Before the first load mCompetitionRowBean is null, so the call below throws. The
                // catch then prints the trace and shows a toast instead of opening the page.
                try {
                    // The page address comes from H5AddressUtils for this match, with 3 as the
                    // second argument. The member page and the share address pass the same value.
                    String content = H5AddressUtils.getMatchInfo(mCompetitionRowBean.getMatchId(), 3);
                    ProtocolActivity.callActivity(
                            this,
                            getResources().getString(
                                    R.string.competition_detail_info_presentation),
                            content,
                            0,
                            null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("登陆异常请重试");
                }
                break;
            case R.id.competition_detail_cc_rl_reward:
                // The reward and member pages use matchID from the Intent rather than the loaded
                // row, so they open even before details arrive.
                CompetitionRewardActivity.callActivity(this,
                        matchID);
                break;
            case R.id.competition_detail_cc_rl_member:
                CompetitionMemberActivity.callActivity(this, matchID, 3);
                break;
            case R.id.competition_detail_cc_tv_qqGroup:
                // Uses the same group-id rules as the success dialog's enter button, but skips
                // silently while no row is loaded.
                if (mCompetitionRowBean == null) {
                    break;
                }
                if (TextUtils.isEmpty(mCompetitionRowBean.getGruopId())) {
                    customTextDialogNoSign.show();
                } else if (mCompetitionRowBean.getGruopId().equals("00000000")) {
                    showToast("赛事已结束，赛事群已经解散");
                } else {
                    TeamMessageActivity.start(
                            this,
                            mCompetitionRowBean.getGruopId(),
                            SessionHelper.getTeamCustomization
                                    (mCompetitionRowBean.getGruopId()), null, null);
                }
                break;
            case R.id.competition_detail_info_iv_phone_call:
                // Copies the shown contact value to the clipboard; see callPhone.
                callPhone(competitionDetailInfoTvPhoneContent.getText().toString());
                break;
            case R.id.competition_detail_cc_tv_signup_status://去报名
                // With no logged-in user, login opens and the method returns without setting the
                // guard, so a tap after logging in can still open sign-up.
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                    return;
                }
                // Opens sign-up only after details have loaded, and only once until onResume
                // resets issignup_status.
                if (mCompetitionRowBean != null && !issignup_status) {
                    issignup_status = true;
                    EnterMarketActivity.callactivity(
                            this, mCompetitionRowBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载时间轴数据
     *
     * @param rowBean
     */
    private void LoadTimeData(CompetitionRowBean rowBean) {
        // Builds five fixed steps in order: created, sign-up start, sign-up end, match start and
        // match end, each with its time from the row. It marks the step matching the state as
        // selected and swaps the steps into timeLineList. State "6" and any unknown state select
        // no step. For example, state "2" selects the third step, sign-up end.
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
            case "0"://创建比赛
                createStartBean.setSelect(true);
                break;
            case "1"://报名正常开始
                applyStartBean.setSelect(true);
                break;
            case "2"://报名结束
                applyEndBean.setSelect(true);
                break;
            case "3"://比赛开始
                matchStartBean.setSelect(true);
                break;
            case "5"://比赛结束
                matchEndBean.setSelect(true);
                break;
            default:
                break;
        }
        // Clears the list before adding, so repeated loads keep exactly five items, and then
        // notifies the adapter that the whole list changed.
        timeLineList.clear();
        timeLineList.add(createStartBean);
        timeLineList.add(applyStartBean);
        timeLineList.add(applyEndBean);
        timeLineList.add(matchStartBean);
        timeLineList.add(matchEndBean);
        timeLineAdapter.notifyDataSetChanged();
    }


    /***
     * 底部按钮状态
     */
    private void initBottomButtonStatus(CompetitionRowBean rowBean) {
        // Sets the bottom bar from the state. "0" leaves it untouched, "1" sets up the sign-up
        // button, "2", "5" and "6" show a disabled gray label, and "3" shows a disabled
        // in-progress label. This method only ever makes views visible; it never hides them.
        switch (rowBean.getState()) {
            case "0"://创建比赛
                break;
            case "1"://报名正常开始
                competition_detail_cc_ll_status.setVisibility(View.VISIBLE);
                //报名按钮
                competition_detail_cc_tv_signup_status.setVisibility(View.VISIBLE);
                // A full event disables the button. For example, 32 applied out of 32 allowed
                // shows the full label on a gray background.
                if (rowBean.getApplyUserCount() >= rowBean.getMaxUserCount()) {
                    competition_detail_cc_tv_signup_status.setText("报名已满");
                    competition_detail_cc_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                    competition_detail_cc_tv_signup_status.setEnabled(false);
                } else {
                    //判断有无报名费用
                    if (TextUtils.isEmpty(rowBean.getApplyMoney())
                            || "0".equals(rowBean.getApplyMoney())) {
                        competition_detail_cc_tv_signup_status.setEnabled(true);
                        competition_detail_cc_tv_signup_status.setText("立即报名");
                        competition_detail_cc_tv_signup_status.setBackgroundResource(R.color.c_main_red);
                    } else {
                        competition_detail_cc_tv_signup_status.setEnabled(true);
                        if (rowBean.getApplyMoneyType().equals("7")) {
                            competition_detail_cc_tv_signup_status.setText("立即报名  ￥"
                                    + formatString(Integer.parseInt(rowBean.getApplyMoney())));
                        } else {
                            competition_detail_cc_tv_signup_status.setText("立即报名  ￥"
                                    + formatString(Integer.parseInt(rowBean.getApplyMoney()))
                                    + BonusTypeUtils.getBonusType(rowBean.getApplyMoneyType()));
                        }

                        competition_detail_cc_tv_signup_status.setBackgroundResource(R.drawable.bg_red_retangle);
                    }
                }
                // An existing sign-up overrides whatever the full and fee checks set above, so
                // this check must stay after them.
                if (1 == rowBean.getIsApply()) {
                    competition_detail_cc_ll_status.setVisibility(View.VISIBLE);
                    competition_detail_cc_tv_signup_status.setVisibility(View.VISIBLE);
                    competition_detail_cc_tv_signup_status.setText("已报名");
                    competition_detail_cc_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                    competition_detail_cc_tv_signup_status.setEnabled(false);
                }

                break;
            case "2"://报名结束
                competition_detail_cc_ll_status.setVisibility(View.VISIBLE);
                competition_detail_cc_tv_signup_status.setVisibility(View.VISIBLE);
                competition_detail_cc_tv_signup_status.setText("报名结束");
                competition_detail_cc_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                competition_detail_cc_tv_signup_status.setEnabled(false);
                break;
            case "3"://比赛开始
                competition_detail_cc_ll_status.setVisibility(View.VISIBLE);
                competition_detail_cc_tv_signup_status.setText("比赛进行中");
                competition_detail_cc_tv_signup_status.setEnabled(false);
                break;
            case "5"://比赛结束
                competition_detail_cc_ll_status.setVisibility(View.VISIBLE);
                competition_detail_cc_tv_signup_status.setText("比赛已结束");
                competition_detail_cc_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                competition_detail_cc_tv_signup_status.setEnabled(false);
                break;
            case "6"://比赛取消
                competition_detail_cc_ll_status.setVisibility(View.VISIBLE);
                competition_detail_cc_tv_signup_status.setVisibility(View.VISIBLE);
                competition_detail_cc_tv_signup_status.setText("比赛已取消");
                competition_detail_cc_tv_signup_status.setBackgroundResource(R.drawable.bg_gray_retangle);
                competition_detail_cc_tv_signup_status.setEnabled(false);
                break;
            default:
                break;
        }
    }

    public static String formatString(int data) {
        // Formats an integer with grouping and no decimals, with the separator taken from the
        // default locale. For example, 1234567 gives 1,234,567 and -5000 gives -5,000 with a comma
        // separator.
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(data);
    }

    /**
     * 获取分享bean
     *
     * @return
     */
    private ShareBean getShareBean() {
        // Builds the share data from the loaded row: the match id as share id, the list picture as
        // image, the match name as both title and content, and the H5 match detail address as
        // target. Callers must make sure mCompetitionRowBean has loaded.
        String shareUrl = H5AddressUtils.getMatchDetails(mCompetitionRowBean.getMatchId(), 3);
        ShareBean shareBean = new ShareBean();
        shareBean.setShareID(mCompetitionRowBean.getMatchId());
        shareBean.setShareImageUrl(mCompetitionRowBean.getListPictureAddr());
        shareBean.setShareTitle(mCompetitionRowBean.getMatchName());
        shareBean.setShareContent(mCompetitionRowBean.getMatchName());
        shareBean.setTargetUrl(shareUrl);
        return shareBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share API, so the share started from the share
        // button can get its result back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clipboard objects kept as fields and replaced on each copy.
     */
    ClipboardManager mClipboardManager;
    ClipData mClipData;

    private void callPhone(String phone) {
        // Copies the text now shown in the contact view as plain text labelled "copy", then shows
        // a copied toast.
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mClipData = ClipData.newPlainText("copy",
                competitionDetailInfoTvPhoneContent.getText());
        mClipboardManager.setPrimaryClip(mClipData);
        showToast("已复制");
    }
}
