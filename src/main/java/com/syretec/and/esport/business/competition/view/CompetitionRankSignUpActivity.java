/*
 * Runs the team sign-up screen for a competition. The captain comes from the logged-in user, and
 * the team name comes back from CompetitionRankInfoActivity. Member rows are edited through
 * dialogs on a RecyclerView adapter that shares the listUsers slots. On submit, the code checks
 * the team name, then that every slot is filled, then that no phone number repeats. It then asks
 * the presenter to run judgeTeamApply, whose success callback triggers teamApply. teamApplySuccess
 * opens either the payment page or the success page. An RxBus event named enter_pay_enter also
 * closes the screen.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionRankMemberAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionRankSignUpContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionRankSignUpPresenterImpl;
import com.syretec.and.esport.business.payenter.view.PayEnterActivity;
import com.syretec.and.esport.business.payenter.view.PaySuccessActivity;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.FriendsListBean;
import com.syretec.and.esport.data.bean.JudgeTeamApplyBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.bean.TeamApplyParamsBean;
import com.syretec.and.esport.data.bean.TeamUserInfoBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.AddCaptainDialog;
import com.syretec.and.esport.widget.AddMemberDialog;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.CustomDialogSingSubmit;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/*
战队比赛的报名页面
    该页面需要填写全部队员信息，队员信息不全无法成功报名。
 */

public class CompetitionRankSignUpActivity extends BaseActivity
        implements CompetitionRankSignUpContract.View{

    /**
     * Built in createPresenter; through the contract view it reads the match id and the shared
     * TeamApplyParamsBean back from this activity.
     */
    CompetitionRankSignUpContract.Presenter mPresenter;


    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;

    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.competition_signup_iv_rank_info)
    ImageView ivRankInfo;

    @BindView(R.id.competition_signup_tv_rank_name)
    TextView tvRankName;

    @BindView(R.id.competition_signup_tv_rank_info)
    TextView tvRankInfo;

    @BindView(R.id.competition_signup_tv_leader_nickname)
    TextView tvLeaderNickname;

    @BindView(R.id.competition_signup_tv_leader_account)
    TextView tvLeaderAccount;

    @BindView(R.id.competition_signup_tv_sure)
    TextView tvSure;

    @BindView(R.id.competition_signup_recycler_members)
    MaxHeightRecyclerView recyclerMembers;

    @BindView(R.id.competition_detail_info_iv_phone_call)
    AppCompatTextView iv_phone_call;

    @BindView(R.id.competition_detail_info_rl_phone)
    RelativeLayout competition_detail_info_rl_phone;


    @BindView(R.id.competition_detail_info_tv_phone_content)
    AppCompatTextView competitionDetailInfoTvPhoneContent;

    @BindView(R.id.scroll_view_com)
    ScrollView scroll_view_com;

    /**
     * Extra key written by both callActivity overloads and read in init to get the parcelable
     * competition row.
     */
    private static final String EXTRA_TYPE_COMPETITIONROW = "extraTypeCompetitionrow";
    /**
     * Result codes routed in onActivityResult: team info replaces the params bean, many-friend
     * selection fills slots in order, and single selection replaces the slot at index.
     */
    private static final int RANK_INFO_REQUEST_CODE = 100;
    private static final int FRIEND_SELECT_SINGLE_REQUEST_CODE = 101;
    private static final int FRIEND_SELECT_MANY_REQUEST_CODE = 102;

    private LinearLayoutManager layoutManager;
    private CompetitionRankMemberAdapter adapter;

    private CompetitionRowBean competitionRowBean;
    private UserInfoBean userInfo;
    /**
     * Non-captain slots shared by reference with the adapter: first membercount slots with role 2,
     * then alternates with role 3; the captain is not in here and is added as role 1 only at
     * submit.
     */
    private List<TeamUserInfoBean> listUsers;
    private TeamUserInfoBean teamUserInfoBean;

    /**
     * Read from the intent with default 0, so a launch through the overload without membercount
     * creates only alternate slots.
     */
    private int membercount;
    /**
     * Position of the last tapped member row, so a FRIEND_SELECT_SINGLE_REQUEST_CODE result knows
     * which slot to replace.
     */
    private int index;

    /**
     * Replaced wholesale by the team info screen's result; its teamName gates submit and its
     * teamUser list is rebuilt on every submit before the presenter reads it.
     */
    private TeamApplyParamsBean teamApplyParamsBean;

    /**
     * Refilled on each submit and used only to find a phone number that appears twice among
     * captain and members.
     */
    public List<String> phones = new ArrayList<>();
    /**
     * Launches from a fragment so the result is delivered to that fragment; membercount is not
     * passed and init falls back to 0.
     */
    public static void callActivity(Fragment context,
                                    CompetitionRowBean competitionRowBean,
                                    int
                                            requestCode) {
        Intent intent = new
                Intent(context.getActivity(), CompetitionRankSignUpActivity.class);
        intent.putExtra(EXTRA_TYPE_COMPETITIONROW, competitionRowBean);
        context.startActivityForResult(intent, requestCode);

    }
    /**
     * Same launch but also passes the number of main members, which sizes the role-2 slots.
     */
    public static void callActivity(Fragment context,
                                    CompetitionRowBean competitionRowBean,int membercount,
                                    int
                                            requestCode) {
        Intent intent = new
                Intent(context.getActivity(), CompetitionRankSignUpActivity.class);
        intent.putExtra(EXTRA_TYPE_COMPETITIONROW, competitionRowBean);
        intent.putExtra("membercount", membercount);
        context.startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionRankSignUpPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_competiton_signup_layout;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        competitionRowBean = getIntent().getExtras().getParcelable(EXTRA_TYPE_COMPETITIONROW);
        tvTitle.setText("报名信息");
        // Without a sponsor phone the whole phone row is hidden, so callPhone can only be reached
        // when a number was shown.
        if (StringUtil.isEmpty(competitionRowBean.getSponsorTel())) {
            competition_detail_info_rl_phone.setVisibility(View.GONE);
        } else {
            competitionDetailInfoTvPhoneContent.setText(competitionRowBean.getSponsorTel());
        }

        membercount= getIntent().getExtras().getInt("membercount",0);

        teamApplyParamsBean = new TeamApplyParamsBean();
        teamUserInfoBean = new TeamUserInfoBean();
        listUsers = new ArrayList<>();

        userInfo = UserHelper.getInstance().getUser();
        // The label stays in the default color and the value is white after Html.fromHtml; submit
        // later strips this label from the displayed text to get the nickname back.
        String nickName = "游戏昵称: <font color='#FFFFFF'>" + userInfo.getNickname();
        String phone = "手机号码: <font color='#FFFFFF'>" + userInfo.getPhone();


        tvLeaderNickname.setText(Html.fromHtml(nickName));
        tvLeaderAccount.setText(Html.fromHtml(phone));


        // Example: membercount 4 and alternateCount 2 give 6 slots, indices 0-3 with role 2 and
        // 4-5 with role 3.
        for (int i = 0; i < membercount; i++) {
            TeamUserInfoBean teamUserBean = new TeamUserInfoBean();
            teamUserBean.role = 2;
            listUsers.add(teamUserBean);
        }

        for (int i = 0; i < competitionRowBean.getAlternateCount(); i++) {
            TeamUserInfoBean teamUserBean = new TeamUserInfoBean();
            teamUserBean.role = 3;
            listUsers.add(teamUserBean);
        }

        // Vertical scrolling is refused by the layout manager, so the member rows themselves never
        // scroll.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        adapter = new CompetitionRankMemberAdapter(this, listUsers, competitionRowBean,membercount,new CompetitionRankMemberAdapter.IOnItemClickListener() {

            @Override
            public void onItemClick(View view, int postion) {
                // Opens the edit dialog for that slot and remembers the position for a
                // single-friend result.
                setMember(postion);
                index = postion;
            }


            @Override
            public void scrollTo() {
                // Delay in milliseconds equals slot count plus one, e.g. 6 slots give 7 ms;
                // message 0 makes mHandler scroll the ScrollView to the top.
                mHandler.sendEmptyMessageDelayed(0, listUsers.size() + 1);
            }
        });

        recyclerMembers.setLayoutManager(layoutManager);
        recyclerMembers.setAdapter(adapter);

        initRxBus();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending scroll message so it cannot touch views after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
    /**
     * The callback returns false, so the Handler's own handleMessage also runs after it.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg != null) {
                if (msg.what == 0) {// 滚动到顶部
                    scroll_view_com.scrollTo(0, 0);
                    Log.e("-----------------sc00", "" + System.currentTimeMillis());
                }
            }
            return false;
        }
    });
    /**
     * Set in callPhone each time the phone button is tapped.
     */
    ClipData mClipData;
    ClipboardManager mClipboardManager;

    @OnClick({R.id.btnLeft, R.id.competition_signup_iv_rank_info
            , R.id.competition_signup_tv_rank_info, R.id.competition_signup_tv_sure, R.id.competition_detail_info_iv_phone_call, R.id.leader_edit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:

                finish();
                break;
            case R.id.competition_signup_iv_rank_info:// 队伍信息
                // Passes the current params bean and the captain phone; the edited bean comes back
                // under RANK_INFO_REQUEST_CODE.
                CompetitionRankInfoActivity.callActivity(this, competitionRowBean, teamApplyParamsBean,
                        userInfo.getPhone(), RANK_INFO_REQUEST_CODE);
                break;
            case R.id.competition_detail_info_iv_phone_call:
                callPhone(competitionDetailInfoTvPhoneContent.getText().toString());
                break;
            case R.id.competition_signup_tv_rank_info:// 队伍信息
                CompetitionRankInfoActivity.callActivity(this, competitionRowBean, teamApplyParamsBean,
                        userInfo.getPhone(), RANK_INFO_REQUEST_CODE);
                break;
            case R.id.competition_signup_tv_sure:// 报名 

                if (UserHelper.getInstance().getUser() == null) {
                    showToast("请登陆之后报名..");
                } else {
                    // Checks run in order: team name, then slot completeness, then duplicate
                    // phones; each failure shows a dialog and stops there.
                    if (teamApplyParamsBean.teamName == null || teamApplyParamsBean.teamName.length() == 0) {

                        CustomDialogSingSubmit customDialog = new CustomDialogSingSubmit(this, "队伍信息不能为空");

                        Window dialogWindow = customDialog.getWindow();
                        WindowManager.LayoutParams p = dialogWindow.getAttributes();
                        // A dimAmount of 0 keeps the screen behind the error dialog from being
                        // darkened.
                        p.dimAmount = 0.0f;
                        dialogWindow.setAttributes(p);
                        customDialog.setTipImage(R.mipmap.sz_wrongxhdpi);
                        customDialog.showContent();
                    } else {
                        // 校验数据信息
                        if (!initCheckEmpty()) {
                            CustomDialogSingSubmit customDialog = new CustomDialogSingSubmit(this, "成员信息填写不全，请补充 ");

                            Window dialogWindow = customDialog.getWindow();
                            WindowManager.LayoutParams p = dialogWindow.getAttributes();
                            p.dimAmount = 0.0f;
                            dialogWindow.setAttributes(p);
                            customDialog.setTipImage(R.mipmap.sz_wrongxhdpi);
                            customDialog.showContent();

                        } else {
                            // 构造上报数据
                            teamApplyParamsBean.teamUser.clear();
                            // Both the upload list and the phone set are emptied first so a second
                            // tap after a failed attempt rebuilds them instead of appending a
                            // second copy.
                            phones.clear();
                            TeamApplyParamsBean.TeamUserBean teamUser = new TeamApplyParamsBean.TeamUserBean();
                            // After Html.fromHtml the font tag is gone, so removing the label
                            // and the space that followed the colon leaves just the nickname. "游戏昵称:
                            // Ace" becomes "Ace".
                            teamUser.nickname = tvLeaderNickname.getText().toString().replace("游戏昵称: ", "");
                            teamUser.phone = userInfo.getPhone();
                            teamUser.uuid = userInfo.getUuid();
                            // Role 1 marks the captain, who is always the first entry sent.
                            teamUser.role = 1;
                            teamApplyParamsBean.teamUser.add(teamUser);


                            // Each slot is copied field by field, keeping its role 2 or 3.
                            for (TeamUserInfoBean teamUserInfoBean : listUsers) {
                                TeamApplyParamsBean.TeamUserBean teamUserBean = new TeamApplyParamsBean.TeamUserBean();
                                teamUserBean.nickname = teamUserInfoBean.nickname;
                                teamUserBean.role = teamUserInfoBean.role;
                                teamUserBean.uuid = teamUserInfoBean.uuid;
                                teamUserBean.phone = teamUserInfoBean.phone;
                                teamApplyParamsBean.teamUser.add(teamUserBean);

                            }

                            // Example: if the captain's phone equals slot 2's phone, the second
                            // occurrence finds it in phones, the dialog names that number and the
                            // return skips the presenter call.
                            for (TeamApplyParamsBean.TeamUserBean teamUserInfoBean : teamApplyParamsBean.teamUser) {
                                if (phones.contains(teamUserInfoBean.phone)) {
                                    CustomDialog customDialog = new CustomDialog(this, "手机号:" + teamUserInfoBean.phone + "重复");

                                    customDialog.showContent();

                                    return;
                                }
                                phones.add(teamUserInfoBean.phone);

                            }

                            // Only a positive judgeTeamApply answer leads on to teamApply, through
                            // judgeTeamApplySuccess.
                            mPresenter.judgeTeamApply();

                        }

                    }
                }

                break;
            case R.id.leader_edit:
                // Prefills the captain dialog with the text after the label; unlike submit, the
                // space after the colon is kept here.
                setCaptainName("" + tvLeaderNickname.getText().toString().replace("游戏昵称:", ""));
                break;


        }
    }


    /***
     * 校验队伍名称和所有成员的昵称、手机号是否已填写
     */
    private boolean initCheckEmpty() {

        // The loop stops at the first slot missing a nickname or phone; with zero slots it passes
        // and only the team name text decides.
        boolean isEmpty = false;
        for (TeamUserInfoBean teamUserBean : listUsers) {
            if (TextUtils.isEmpty(teamUserBean.nickname) || TextUtils.isEmpty(teamUserBean.phone)) {
                isEmpty = true;
                break;
            }
        }

        // tvRankName is filled only by the team info result, so its text stands for a chosen team
        // name.
        return !TextUtils.isEmpty(tvRankName.getText().toString())
                && !isEmpty;
    }

    @Override
    public void judgeTeamApplySuccess(JudgeTeamApplyBean judgeTeamApplyBean) {
        
        // 校验成功直接报名
        mPresenter.teamApply();
    }

    @Override
    public void judgeTeamApplyFail(String message) {

    }

    @Override
    public void teamApplySuccess(TeamApplyBean data) {
        if (data.getIsPay() == 0) {// 需要支付
            // 跳转到支付页面
            PayEnterActivity.callactivity(this, 1, data.getMoney(), competitionRowBean, data.getTeamId(), data.getMatchId(), data.getPreId());
        } else {// 直接跳到成功页面
            // RESULT_OK goes to the launching fragment, and the enter_pay_enter event is also
            // received by this activity's own subscription, which finishes it as well.
            setResult(RESULT_OK);
            RxBus.getDefault().post(new CustomRxEventT<>("enter_pay_enter", null));
            PaySuccessActivity.callactivity(this, competitionRowBean);
            finish();
        }
    }

    @Override
    public void teamApplyFail(String message) {

    }

    @Override
    public String getMatchId() {
        return competitionRowBean.getMatchId();
    }

    @Override
    public TeamApplyParamsBean getTeamApplyParamBean() {
        return teamApplyParamsBean;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RANK_INFO_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {

                // Replaces the whole params bean, including its teamUser list, which submit clears
                // and rebuilds anyway.
                teamApplyParamsBean = (TeamApplyParamsBean) data.getExtras().getSerializable("teamApplyParamsBean");
                tvRankName.setVisibility(View.VISIBLE);
                tvRankName.setText(teamApplyParamsBean.teamName);

            }
        } else if (requestCode == FRIEND_SELECT_MANY_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                List<FriendsListBean.FriendDOListBean> listSelectedFriend =
                        (List<FriendsListBean.FriendDOListBean>) data.getExtras().getSerializable("listUsers");

                // Only a non-empty selection first wipes uuid, nickname, account and phone from
                // every slot; roles stay as they are.
                if (listSelectedFriend == null || listSelectedFriend.size() < 1) {

                } else {
                    for (int k = 0; k < listUsers.size(); k++) {
                        TeamUserInfoBean teamUserBean = listUsers.get(k);
                        teamUserBean.uuid = "";
                        teamUserBean.nickname = "";
                        teamUserBean.account = "";
                        teamUserBean.phone = "";
                    }
                }
                // Friend i fills slot i only. Example: 6 slots and 4 friends fill slots 0-3 and
                // leave 4-5 blank, and friends beyond the slot count are dropped.
                for (int i = 0; i < listSelectedFriend.size(); i++) {
                    for (int k = 0; k < listUsers.size(); k++) {
                        if (i == k) {
                            TeamUserInfoBean teamUserBean = listUsers.get(k);
                            teamUserBean.uuid = listSelectedFriend.get(i).getFriendId();
                            teamUserBean.nickname = listSelectedFriend.get(i).getNickname();
                            teamUserBean.account = listSelectedFriend.get(i).getRegid();
                            teamUserBean.phone = listSelectedFriend.get(i).getPhone();

                        }
                    }
                }

                adapter.setListBeans(listUsers);
            }
        } else if (requestCode == FRIEND_SELECT_SINGLE_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                // The returned bean replaces the slot object, so its role is whatever that bean
                // carries.
                TeamUserInfoBean teamUser = (TeamUserInfoBean) data.getExtras().getSerializable("teamUserBean");
                listUsers.set(index, teamUser);
                adapter.setListBeans(listUsers);
            }
        }

    }

    private void initRxBus() {
        // Every bus event is cast to CustomRxEventT, and enter_pay_enter closes the screen; the
        // disposable is kept in rxBusCache.
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                         @Override
                         public CustomRxEventT apply(@NonNull Object o) throws Exception {
                             return (CustomRxEventT) o;
                         }
                     }
                )
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if ("enter_pay_enter".equals(customRxEventT.getMessageId())) {
                            finish();
                        }
                    }
                });
        rxBusCache.add(disposable);
    }

    /**
     * The callback rewrites the same label markup, so submit's label strip still yields the bare
     * nickname.
     */
    private void setCaptainName(String name) {

        AddCaptainDialog delDialog = new AddCaptainDialog(this, new AddCaptainDialog.IOnClickListener() {
            @Override
            public void getNickname(String nickname) {

                String nickName = "游戏昵称: <font color='#FFFFFF'>" + nickname;
                tvLeaderNickname.setText(Html.fromHtml(nickName));
            }
        },name);
        delDialog.show();
    }

    private void setMember(final int postion) {

        // The callback writes into the slot shared with the adapter, then refreshes it so the row
        // shows the new values.
        AddMemberDialog delDialog = new AddMemberDialog(this, new AddMemberDialog.IOnClickListener() {
            @Override
            public void getNickname(String nickname,String phone) {
                listUsers.get(postion).nickname = nickname;
                listUsers.get(postion).phone = phone;
                adapter.setListBeans(listUsers);
            }
        },listUsers.get(postion).nickname,listUsers.get(postion).phone);
        delDialog.show();
    }

    /**
     * Does not dial; it reads the shown sponsor number from the view again, copies it to the
     * clipboard as plain text and confirms with a toast.
     */
    private void callPhone(String phone) {
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mClipData = ClipData.newPlainText("copy", competitionDetailInfoTvPhoneContent.getText());
        mClipboardManager.setPrimaryClip(mClipData);
        showToast("已复制");
    }
}
