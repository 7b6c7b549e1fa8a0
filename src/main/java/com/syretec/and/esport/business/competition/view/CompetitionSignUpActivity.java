/*
 * Fills a competition sign-up screen from a CompetitionRowBean passed in the launching Intent and
 * the logged-in user, then submits the application through CompetitionApplyPresenter. The bean is
 * read in getIntentData and is then used by init, the submit click handler, getMatchID and
 * applySuccess. On submit, the code requires a user and checks the entry fee against the matching
 * balance before calling the presenter. The presenter's result arrives in applySuccess, which
 * opens either the payment screen or the success screen. An RxBus subscription closes this screen
 * when any "enter_pay_enter" message is posted.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.contract.CompetitionApplyContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionApplyPresenter;
import com.syretec.and.esport.business.payenter.view.PayEnterActivity;
import com.syretec.and.esport.business.payenter.view.PaySuccessActivity;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.BonusTypeUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.CustomTextDialog;
import com.syretec.and.esport.widget.SmallDialog;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Date;

public class CompetitionSignUpActivity extends BaseActivity implements CompetitionApplyContract.View{

    /**
     * Intent extra key for the parcelable bean; callActivity writes it and getIntentData reads it,
     * so both must use this same constant.
     */
    private static final String EXTRA_TYPE_COMPETITIONROW = "extraTypeCompetitionrow";

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.competition_sign_up_tv_title)
    TextView competitionSignUpTvTitle;
    @BindView(R.id.competition_sign_up_img_banner)
    AppCompatImageView competitionSignUpImgBanner;
    @BindView(R.id.competition_sign_up_tv_gamename)
    AppCompatTextView competitionSignUpTvGamename;
    @BindView(R.id.competition_sign_up_tv_server)
    AppCompatTextView competitionSignUpTvServer;
    @BindView(R.id.competition_sign_up_tv_time_content)
    AppCompatTextView competitionSignUpTvTimeContent;
    @BindView(R.id.competition_sign_up_tv_cost_content)
    AppCompatTextView competitionSignUpTvCostContent;
    @BindView(R.id.competition_sign_up_tv_bonus_content)
    AppCompatTextView competitionSignUpTvBonusContent;
    @BindView(R.id.competition_sign_up_tv_game_typecontent)
    AppCompatTextView competitionSignUpTvGameTypecontent;
    @BindView(R.id.competition_sign_up_tv_game_address_content)
    AppCompatTextView competitionSignUpTvGameAddressContent;
    @BindView(R.id.competition_sign_up_tv_referee_content)
    AppCompatTextView competitionSignUpTvRefereeContent;
    @BindView(R.id.competition_sign_up_tv_game_version_content)
    AppCompatTextView competitionSignUpTvGameVersionContent;
    @BindView(R.id.competition_sign_up_tv_nickname_content)
    AppCompatTextView competitionSignUpTvNicknameContent;
    @BindView(R.id.competition_sign_up_tv_phone_content)
    AppCompatTextView competitionSignUpTvPhoneContent;

    /**
     * Set only by getIntentData; init, onClickView, getMatchID and applySuccess all dereference it
     * without a null check.
     */
    private CompetitionRowBean competitionRowBean;
    private CompetitionApplyPresenter mPresenter;
    private SmallDialog smallDialog;
    /**
     * Shown by the submit handler when the user's balance is below the fee; its callback opens
     * RechargeActivity.
     */
    private CustomDialog noMoeney;

    private CustomTextDialog customTextDialog;

    /**
     * Stores the presenter in both mPresenter, which keeps the concrete type so competitionApply()
     * can be called, and basePresneter, which the base class holds.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionApplyPresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    /**
     * Starts the activity through the Fragment's startActivityForResult, so any result goes back
     * to that fragment under requestCode.
     */
    public static void callActivity(Fragment context, CompetitionRowBean competitionRowBean,int requestCode) {
        Intent intent = new Intent(context.getActivity(), CompetitionSignUpActivity.class);
        intent.putExtra(EXTRA_TYPE_COMPETITIONROW, competitionRowBean);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_competition_sign_up;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getIntentData() {
        competitionRowBean = getIntent().getParcelableExtra(EXTRA_TYPE_COMPETITIONROW);
    }

    @Override
    protected void initTile() {
        tvTitle.setText(R.string.competition_sign_up_submit);
        btnRight.setVisibility(View.GONE);
        // showProgress and hideProgress use this dialog, so it must exist before the presenter
        // reports progress.
        smallDialog = new SmallDialog(this);
    }

    @Override
    protected void init() {
        // The dialog is built once per screen and reused by every submit click that finds too
        // little balance.
        noMoeney = new CustomDialog(this, new CustomDialog.CallListener() {
            @Override
            public void call() {
                RechargeActivity.callactivity(CompetitionSignUpActivity.this);
            }
        });
        competitionSignUpTvTitle.setText(competitionRowBean.getMatchName());
        // The activity's hashCode is passed as the first argument, and the same default banner is
        // given for both the placeholder and the error image.
        GlideUtil.getInstance().displayRoundImage(mActivity.hashCode(), competitionRowBean.getPictureAddr(), competitionSignUpImgBanner, R.mipmap.icon_default_banner, R.mipmap.icon_default_banner);
        competitionSignUpTvGamename.setText(competitionRowBean.getGameName());
        competitionSignUpTvServer.setText(competitionRowBean.getMatchArea());
        // Start and end timestamps are each wrapped in a Date, formatted with the same
        // year-month-day pattern and joined with "-" into one range string.
        competitionSignUpTvTimeContent.setText(TimeFormat.formatData("yyyy年MM月dd日",new Date(competitionRowBean.getMatchStart()))+"-"+TimeFormat.formatData("yyyy年MM月dd日",new Date(competitionRowBean.getMatchEnd())));
        // The fee amount string is followed by the label that BonusTypeUtils returns for
        // applyMoneyType; the bonus line below is built the same way from bonusType.
        competitionSignUpTvCostContent.setText(competitionRowBean.getApplyMoney()+ BonusTypeUtils.getBonusType(competitionRowBean.getApplyMoneyType()));
        competitionSignUpTvBonusContent.setText(competitionRowBean.getTotalBonus()+ BonusTypeUtils.getBonusType(competitionRowBean.getBonusType()));
        // Only the exact string "1" selects the first label; any other value, null included, shows
        // the second.
        competitionSignUpTvGameTypecontent.setText("1".equals(competitionRowBean.getMatchType())?"单败赛":"积分赛");
        competitionSignUpTvGameAddressContent.setText(competitionRowBean.getMatchAddr());
        competitionSignUpTvRefereeContent.setText("1".equals(competitionRowBean.getRefereeMode())?"有裁判":"无裁判");
        competitionSignUpTvGameVersionContent.setText(competitionRowBean.getGameVer());
        // With no logged-in user, the nickname and phone views keep whatever the layout gives
        // them.
        if (UserHelper.getInstance().getUser() != null) {
            competitionSignUpTvNicknameContent.setText(UserHelper.getInstance().getUser().getNickname());
            competitionSignUpTvPhoneContent.setText(UserHelper.getInstance().getUser().getPhone());
        }
        initRxBus();
    }

    @OnClick({R.id.btnLeft, R.id.competition_sign_up_tv_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.competition_sign_up_tv_submit:
                if(UserHelper.getInstance().getUser()==null){
                    showToast("请登陆之后报名..");
                    return;
                }
                // The fee is compared with the balance that matches its type: "1" uses diamond,
                // "2" gold and "4" score; any other type skips the check. For example, type "2"
                // with applyMoney "50" and a gold balance of 30 gives 30 < 50, so the dialog shows
                // and no application is sent.
                if(("1".equals(competitionRowBean.getApplyMoneyType())&&UserHelper.getInstance().getUser().getDiamond()<Integer.parseInt(competitionRowBean.getApplyMoney()))||
                        ("2".equals(competitionRowBean.getApplyMoneyType())&&UserHelper.getInstance().getUser().getGold()<Integer.parseInt(competitionRowBean.getApplyMoney()))
                        ||("4".equals(competitionRowBean.getApplyMoneyType())&&UserHelper.getInstance().getUser().getScore()<Integer.parseInt(competitionRowBean.getApplyMoney()))){
                        noMoeney.show();
                    return;
                }
                // The presenter reports its outcome through the View callbacks, and a successful
                // application arrives in applySuccess.
                mPresenter.competitionApply();
                break;
        }
    }

    /**
     * Every bus event is cast to CustomRxEventT, and the screen finishes only for the
     * "enter_pay_enter" message id. The Disposable is kept in the base class's rxBusCache.
     */
    private void initRxBus() {
        Disposable disposable = RxBus.getDefault().toObservable().map(new Function<Object, CustomRxEventT>() {
            @Override
            public CustomRxEventT apply(@NonNull Object o) throws Exception {
                return (CustomRxEventT) o;
            }
        }).subscribe(new Consumer<CustomRxEventT>() {
            @Override
            public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                if ("enter_pay_enter".equals(customRxEventT.getMessageId())) {
                    finish();
                }
            }
        });
        rxBusCache.add(disposable);
    }

    @Override
    public void applySuccess(TeamApplyBean data) {
        // An isPay of 0 opens the payment screen with the returned amount and team, match and pre
        // ids, and this screen stays open until that message arrives.
        if (data.getIsPay()==0){
            PayEnterActivity.callactivity(this,0,data.getMoney(),competitionRowBean,data.getTeamId(),data.getMatchId(),data.getPreId());
        }else {
            // The posted message also matches this screen's own subscription in initRxBus, as well
            // as any other subscriber to that id.
            RxBus.getDefault().post(new CustomRxEventT<>("enter_pay_enter", null));
            PaySuccessActivity.callactivity(this,competitionRowBean);
            finish();
        }
    }

    @Override
    public void showProgress() {
        smallDialog.shows();

    }

    @Override
    public void hideProgress() {
        smallDialog.dismisss();
    }

    /**
     * Hands the presenter the match id taken from the intent bean.
     */
    @Override
    public String getMatchID() {
        return competitionRowBean.getMatchId();
    }
}
