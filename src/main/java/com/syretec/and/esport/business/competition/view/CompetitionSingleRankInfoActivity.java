/*
 * Android screen where a player fills in their details before entering an individual competition.
 * It is started with a CompetitionRowBean extra. init then asks the presenter for the fields this
 * match requires and for the user's saved details. Those answers come back through
 * getMatchApplyItemSuccess, which reveals the required rows, and getMatchUserSuccess, which
 * prefills the inputs. The confirm button checks each visible row in a fixed order, stopping at
 * the first failure, and otherwise submits a GetMatchUser through the presenter. teamApplySuccess
 * then checks the user's balance against the entry fee and either opens payment or posts
 * "enter_pay_enter" on RxBus, an event the screen's own subscription also answers by finishing.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.contract.CompetitionSingleRankInfoContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionSingleRankInfoPresenterImpl;
import com.syretec.and.esport.business.payenter.view.PayEnterActivity;
import com.syretec.and.esport.business.payenter.view.PaySuccessActivity;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.GetMatchApplyItemBean;
import com.syretec.and.esport.data.bean.GetMatchUser;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.CustomDialogSingSubmit;
import com.syretec.and.esport.widget.PopWindowSelectNation;
import com.syretec.and.esport.widget.PublicPopWindow;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * View side of CompetitionSingleRankInfoContract. Each input sits in an lly* row that updateView
 * may reveal, and a competition_tv_* label whose colour marks the row as wrong (main blue) or
 * accepted (gray9).
 */
public class CompetitionSingleRankInfoActivity extends BaseActivity implements CompetitionSingleRankInfoContract.View {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    /**
     * Hidden in initTile, so this section never shows on this screen.
     */
    @BindView(R.id.competition_ll_show)
    LinearLayout competition_ll_show;

    @BindView(R.id.competition_rank_tv_sure)
    TextView tvSure;
    @BindView(R.id.competition_rank_tv_sex)
    TextView tvSex;
    @BindView(R.id.competition_rank_tv_qq_number)
    EditText tvQqNumber;
    @BindView(R.id.competition_rank_tv_phone_number)
    EditText tvPhoneNumber;
    @BindView(R.id.competition_rank_tv_real_name)
    ContainsEmojiEditText tvRealName;
    @BindView(R.id.competition_rank_tv_bank_card)
    EditText tvBankCard;
    @BindView(R.id.competition_rank_tv_nation)
    TextView tvNation;
    @BindView(R.id.competition_rank_lly_gender)
    LinearLayout llyGender;

    @BindView(R.id.competition_rank_lly_nation)
    LinearLayout llyNation;

    @BindView(R.id.competition_rank_tv_wx_number)
    ContainsEmojiEditText tvWxNumber;
    @BindView(R.id.competition_rank_tv_id_card)
    EditText tvIdCard;
    @BindView(R.id.competition_rank_tv_bank_name)
    ContainsEmojiEditText tvBankName;

    @BindView(R.id.competition_rank_lly_rank_name)
    LinearLayout llyRankName;
    @BindView(R.id.competition_rank_lly_real_name)
    LinearLayout llyRealName;
    @BindView(R.id.competition_rank_lly_phone)
    LinearLayout llyPhone;
    @BindView(R.id.competition_rank_lly_qq_number)
    LinearLayout llyQqNumber;
    @BindView(R.id.competition_rank_lly_wx_number)
    LinearLayout llyWxNumber;
    @BindView(R.id.competition_rank_lly_id_card)
    LinearLayout llyIdCard;
    @BindView(R.id.competition_rank_lly_bank_card)
    LinearLayout llyBankCard;
    @BindView(R.id.competition_rank_lly_bank_name)
    LinearLayout llyBankName;
    /**
     * Scrolled back to the top once saved details have been filled in.
     */
    @BindView(R.id.competition_rank_sv_main)
    ScrollView svMain;
    /**
     * Labels recoloured by initErrorInfo, rightInfo and the initIsEmpty watchers; none of them
     * change their text.
     */
    @BindView(R.id.competition_tv_real_name)
    TextView competition_tv_real_name;
    @BindView(R.id.competition_tv_gender)
    TextView competition_tv_gender;
    @BindView(R.id.competition_tv_nation)
    TextView competition_tv_nation;
    @BindView(R.id.competition_tv_phone_number)
    TextView competition_tv_phone_number;
    @BindView(R.id.competition_tv_qq_number)
    TextView competition_tv_qq_number;
    @BindView(R.id.competition_tv_bank_card)
    TextView competition_tv_bank_card;
    @BindView(R.id.competition_tv_id_card)
    TextView competition_tv_id_card;
    @BindView(R.id.competition_tv_bank_name)
    TextView competition_tv_bank_name;
    @BindView(R.id.competition_tv_wx_number)
    TextView competition_tv_wx_number;
    @BindView(R.id.competition_tv_rank_name)
    TextView competition_tv_rank_name;

    /**
     * Read from the launch extra in init, then used by submit, getMatchId, teamApplySuccess and
     * updateView for the match id and the entry-fee fields.
     */
    private CompetitionRowBean competitionRowBean;

    /**
     * Extra key shared by callActivity, which writes it, and init, which reads it back as a
     * Parcelable.
     */
    private static final String EXTRA_TYPE_COMPETITIONROW = "extraTypeCompetitionrow";

    /**
     * Built in init; shown by teamApplySuccess when the balance is below the fee, and its callback
     * opens the recharge screen.
     */
    private CustomDialog noMoeney;

    /**
     * Same object that createPresenter returns to the base class. init calls it directly, so it
     * has to be assigned before init runs.
     */
    private CompetitionSingleRankInfoContract.Presenter mPresenter;

    /**
     * Launches through the fragment's startActivityForResult, so the fragment gets requestCode
     * back. The result is RESULT_OK only on the already-paid path in teamApplySuccess.
     */
    public static void callActivity(Fragment mContext, CompetitionRowBean competitionRowBean, int requestCode) {
        Intent intent = new Intent(mContext.getActivity(), CompetitionSingleRankInfoActivity.class);
        intent.putExtra(EXTRA_TYPE_COMPETITIONROW, competitionRowBean);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionSingleRankInfoPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.acitivity_competition_rank_layout;
    }

    /**
     * Sets up the header and attaches each ContainsEmojiEditText's own LinstenerTextWatcher to the
     * three free-text inputs. Real name then gets focus as the first field.
     */
    @Override
    protected void initTile() {
        competition_ll_show.setVisibility(View.GONE);
        tvTitle.setText("个人赛信息填写");
        btnRight.setVisibility(View.GONE);
        tvRealName.addTextChangedListener(tvRealName.new LinstenerTextWatcher());
        tvBankName.addTextChangedListener(tvBankName.new LinstenerTextWatcher());
        tvWxNumber.addTextChangedListener(tvWxNumber.new LinstenerTextWatcher());
        tvRealName.setFocusable(true);
        tvRealName.setFocusableInTouchMode(true);
        tvRealName.requestFocus();
    }

    /**
     * Order matters here. The match row must be read before the presenter calls, because
     * getMatchId and updateView depend on it. The phone field is prefilled from the logged-in
     * user, and the later getMatchUserSuccess may overwrite it.
     */
    @Override
    protected void init() {
        Intent intent = getIntent();
        if(intent.getExtras().getParcelable(EXTRA_TYPE_COMPETITIONROW)!=null){
            competitionRowBean = getIntent().getExtras().getParcelable(EXTRA_TYPE_COMPETITIONROW);
        }
        if(UserHelper.getInstance().getUser()!=null)
        tvPhoneNumber.setText(""+UserHelper.getInstance().getUser().getPhone());
        mPresenter.getMatchApplyItem();
        mPresenter.getMatchUser();
        initRxBus();


        noMoeney = new CustomDialog(this, new CustomDialog.CallListener() {
            @Override
            public void call() {
                RechargeActivity.callactivity(CompetitionSingleRankInfoActivity.this);
            }
        });

        // Each call pairs an input with the text it holds when untouched and its label. Gender and
        // nation are picker-filled TextViews, so their untouched value is the picker placeholder
        // string rather than "".
        initIsEmpty("", tvRealName, competition_tv_real_name);
        initIsEmpty("请选择", tvSex, competition_tv_gender);
        initIsEmpty("请选择", tvNation, competition_tv_nation);
        initIsEmpty("", tvBankCard, competition_tv_bank_card);
        initIsEmpty("", tvIdCard, competition_tv_id_card);
        initIsEmpty("", tvBankName, competition_tv_bank_name);
        initIsEmpty("", tvQqNumber, competition_tv_qq_number);
        initIsEmpty("", tvWxNumber, competition_tv_wx_number);
    }

    /**
     * Every bus event is cast to CustomRxEventT, and only "enter_pay_enter" matters: it closes
     * this screen once entry is complete. The subscription is kept in the base class's rxBusCache.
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

    /**
     * Back closes the screen, the two row taps open pickers, and confirm runs validation followed
     * by submission.
     */
    @OnClick({R.id.btnLeft, R.id.competition_rank_lly_gender, R.id.competition_rank_lly_nation, R.id.competition_rank_tv_sure})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.competition_rank_lly_gender:
                // Anchors the pop-up on the gender row and passes tvSex along with a title and the
                // two option strings that the submit and prefill code later map to 0 and 1.
                new PublicPopWindow(CompetitionSingleRankInfoActivity.this, llyGender, tvSex, "选择性别", "男", "女");
                break;
            case R.id.competition_rank_lly_nation:
                new PopWindowSelectNation(CompetitionSingleRankInfoActivity.this, llyNation, tvNation);
                break;
            // Each block runs only when its row is visible. Hidden rows skip validation and keep
            // their label colour, but their field text is still copied into the request below. The
            // first failing row shows its message through initErrorInfo and returns, so later rows
            // are not checked. A passing row's label goes back to gray.
            case R.id.competition_rank_tv_sure:
                if(llyRealName.getVisibility() ==View.VISIBLE) {
                    if (llyRealName.getVisibility() == View.VISIBLE&&TextUtils.isEmpty(tvRealName.getText().toString())) {
                        initErrorInfo("请输入真实姓名", competition_tv_real_name);
                        return;
                    } else {
                        rightInfo(competition_tv_real_name);
                    }
                }
                if(llyGender.getVisibility() ==View.VISIBLE) {
                    if (llyGender.getVisibility() == View.VISIBLE&&tvSex.getText().toString().equals("请选择")) {
                        initErrorInfo("请选择性别", competition_tv_gender);
                        return;
                    } else {
                        rightInfo(competition_tv_gender);
                    }
                }
                if(llyNation.getVisibility() ==View.VISIBLE) {
                    if (llyNation.getVisibility() == View.VISIBLE&&tvNation.getText().toString().equals("请选择")) {
                        initErrorInfo("请选择民族", competition_tv_nation);
                        return;
                    } else {
                        rightInfo(competition_tv_nation);
                    }
                }


                // Phone checks run in three steps: not empty, trimmed length at least 11, then
                // RegularUtils.checkPhone. A 10-character entry fails at the length step, and the
                // pattern check is never reached.
                if(llyPhone.getVisibility() ==View.VISIBLE) {
                    if (llyPhone.getVisibility() == View.VISIBLE&&TextUtils.isEmpty(tvPhoneNumber.getText().toString())) {
                        initErrorInfo("请输入手机号码", competition_tv_phone_number);
                        return;
                    } else if (llyPhone.getVisibility() == View.VISIBLE&&tvPhoneNumber.getText().toString().trim().length() < 11) {
                        initErrorInfo("请输入有效的手机号码", competition_tv_phone_number);
                        return;
                    } else if (llyPhone.getVisibility() == View.VISIBLE&&!RegularUtils.checkPhone(tvPhoneNumber.getText().toString().trim())) {
                        initErrorInfo("请输入有效的手机号码", competition_tv_phone_number);
                        return;
                    } else {
                        rightInfo(competition_tv_phone_number);
                    }
                }
                // QQ needs a trimmed length of at least 5; there is no pattern check.
                if(llyQqNumber.getVisibility() ==View.VISIBLE) {
                    if (llyQqNumber.getVisibility() == View.VISIBLE&&TextUtils.isEmpty(tvQqNumber.getText().toString())) {
                        initErrorInfo("请输入QQ号码", competition_tv_qq_number);
                        return;
                    } else if (llyQqNumber.getVisibility() == View.VISIBLE&&tvQqNumber.getText().toString().trim().length() < 5) {
                        initErrorInfo("请输入有效的QQ号码", competition_tv_qq_number);
                        return;
                    } else {
                        rightInfo(competition_tv_qq_number);
                    }
                }
                // WeChat needs a trimmed length of at least 6; there is no pattern check.
                if(llyWxNumber.getVisibility() ==View.VISIBLE) {
                    if (llyWxNumber.getVisibility() == View.VISIBLE&&TextUtils.isEmpty(tvWxNumber.getText().toString())) {
                        initErrorInfo("请输入微信号码", competition_tv_wx_number);
                        return;
                    } else if (llyWxNumber.getVisibility() == View.VISIBLE&&tvWxNumber.getText().toString().trim().length() < 6) {
                        initErrorInfo("请输入有效的微信号码", competition_tv_wx_number);
                        return;
                    } else {
                        rightInfo(competition_tv_wx_number);
                    }
                }
                // The ID card must reach 18 trimmed characters before RegularUtils.checkIdCard is
                // tried.
                if(llyIdCard.getVisibility() ==View.VISIBLE) {
                    if (llyIdCard.getVisibility() == View.VISIBLE&&TextUtils.isEmpty(tvIdCard.getText().toString())) {
                        initErrorInfo("请输入身份证号", competition_tv_id_card);
                        return;
                    } else if (llyIdCard.getVisibility() == View.VISIBLE&&tvIdCard.getText().toString().trim().length() < 18) {
                        initErrorInfo("请输入有效的身份证号", competition_tv_id_card);
                        return;
                    } else if (llyIdCard.getVisibility() == View.VISIBLE&&!RegularUtils.checkIdCard(tvIdCard.getText().toString().trim())) {
                        initErrorInfo("请输入有效的身份证号", competition_tv_id_card);
                        return;
                    } else {
                        rightInfo(competition_tv_id_card);
                    }
                }
                // The bank card must reach 16 trimmed characters before RegularUtils.checkBankCard
                // is tried.
                if(llyBankCard.getVisibility() ==View.VISIBLE) {
                    if (llyBankCard.getVisibility() == View.VISIBLE&&TextUtils.isEmpty(tvBankCard.getText().toString())) {
                        initErrorInfo("请输入银行卡号", competition_tv_bank_card);
                        return;
                    } else if (llyBankCard.getVisibility() == View.VISIBLE&&tvBankCard.getText().toString().trim().length() < 16) {
                        initErrorInfo("请输入有效的银行卡号", competition_tv_bank_card);
                        return;
                    } else if (llyBankCard.getVisibility() == View.VISIBLE&&!RegularUtils.checkBankCard(tvBankCard.getText().toString().trim())) {
                        initErrorInfo("请输入有效的银行卡号", competition_tv_bank_card);
                        return;
                    } else {
                        rightInfo(competition_tv_bank_card);
                    }
                }
                // Bank name is only checked for emptiness.
                if(llyBankName.getVisibility() ==View.VISIBLE) {
                    if (llyBankName.getVisibility() == View.VISIBLE&&TextUtils.isEmpty(tvBankName.getText().toString())) {
                        initErrorInfo("请输入开户行信息", competition_tv_bank_name);
                        return;
                    } else {
                        rightInfo(competition_tv_bank_name);
                    }
                }

                // Reached only after every visible row passes. Values are sent untrimmed even
                // though the checks trimmed them. sex is 0 only when tvSex holds the first gender
                // option; anything else, including the untouched placeholder, becomes 1. type is
                // fixed at "1".
                GetMatchUser teamApplyParamsBean = new GetMatchUser();
                teamApplyParamsBean.sex = tvSex.getText().toString().trim().equals("男")?0:1;
                teamApplyParamsBean.realName = tvRealName.getText().toString();
                teamApplyParamsBean.accountNum = tvBankCard.getText().toString();
                teamApplyParamsBean.bank = tvBankName.getText().toString();
                teamApplyParamsBean.cardId = tvIdCard.getText().toString();
                teamApplyParamsBean.contactQq = tvQqNumber.getText().toString();
                teamApplyParamsBean.weixin = tvWxNumber.getText().toString();
                teamApplyParamsBean.matchId = competitionRowBean.getMatchId();
                teamApplyParamsBean.nationality = tvNation.getText().toString();
                teamApplyParamsBean.phone = tvPhoneNumber.getText().toString();
                teamApplyParamsBean.type = "1";
                mPresenter.matchApplySubmit(teamApplyParamsBean);
                break;
        }
    }


    /**
     * Runs after the presenter accepts the entry. The fee type picks which balance is compared
     * with Integer.parseInt(applyMoney): "1" uses diamond, "2" gold and "4" score; any other type
     * skips the check. Since && binds tighter than ||, each line is its own type-and-balance pair.
     * Example: type "2", applyMoney "50" and gold 30 gives 30 < 50, so the recharge dialog shows
     * and nothing else happens.
     */
    @Override
    public void teamApplySuccess(TeamApplyBean data) {
        if(("1").equals(competitionRowBean.getApplyMoneyType())&&UserHelper.getInstance().getUser().getDiamond()<Integer.parseInt(competitionRowBean.getApplyMoney())||
                ("2").equals(competitionRowBean.getApplyMoneyType())&&UserHelper.getInstance().getUser().getGold()<Integer.parseInt(competitionRowBean.getApplyMoney())||
                ("4").equals(competitionRowBean.getApplyMoneyType())&&UserHelper.getInstance().getUser().getScore()<Integer.parseInt(competitionRowBean.getApplyMoney())){
            noMoeney.show();
            return ;
        }

        // isPay 0 hands over to the payment screen with the returned money and ids. Otherwise the
        // entry is already settled, so the result is set, the event lets listening screens (this
        // one included) close, and the success screen opens.
        if(data.getIsPay()==0) {
            PayEnterActivity.callactivity(this, 0, data.getMoney(), competitionRowBean, data.getTeamId(), data.getMatchId(), data.getPreId());
        }else {
            setResult(RESULT_OK);
            RxBus.getDefault().post(new CustomRxEventT<>("enter_pay_enter", null));
            PaySuccessActivity.callactivity(this, competitionRowBean);
            finish();
        }
    }

    /**
     * Failure callbacks here and below are left empty, so the form simply stays as it was.
     */
    @Override
    public void teamApplyFail(String message) {

    }

    /**
     * Gives the presenter the match id from the row this screen was launched with.
     */
    @Override
    public String getMatchId() {
        return competitionRowBean.getMatchId();
    }

    @Override
    public void getMatchApplyItemSuccess(GetMatchApplyItemBean getMatchApplyItemBean ) {
        updateView(getMatchApplyItemBean);
    }

    @Override
    public void getMatchApplyItemFail(String message) {

    }

    /**
     * Prefills only when saved details include a non-empty real name; otherwise the form keeps its
     * defaults. Saved sex 0 shows the first gender option and any other value the second,
     * mirroring how submit encodes it.
     */
    @Override
    public void getMatchUserSuccess(GetMatchUser data) {
        if(data == null
                || data.realName == null
                || data.realName.length() == 0
                ){
            return;
        }
        tvBankCard.setText(data.accountNum);
        tvBankName.setText(data.bank);
        tvIdCard.setText(data.cardId);
        tvNation.setText(data.nationality);
        tvWxNumber.setText(data.weixin);
        tvQqNumber.setText(data.contactQq);
        tvPhoneNumber.setText(data.phone);
        tvNation.setText(data.nationality);
        tvSex.setText(data.sex == 0?"男":"女");
        tvRealName.setText(data.realName);
        svMain.scrollTo(0,0);
    }

    @Override
    public void getMatchUserFail(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    /**
     * The if guards only the addTextChangedListener call, since there are no braces. A watcher is
     * attached only when the label is visible and the field still holds its untouched value. After
     * each edit, the label turns main blue while the text equals that value and gray9 otherwise,
     * the same colours initErrorInfo and rightInfo use.
     */
    private void initIsEmpty(final String empty, final TextView tvInfo, final TextView llyInfo) {
        if(llyInfo.getVisibility()==View.VISIBLE&&tvInfo.getText().toString().equals(empty))
        tvInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvInfo.getText().toString().equals(empty)) {
                    llyInfo.setTextColor(getResources().getColor(R.color.c_main_blue));
                } else {
                    llyInfo.setTextColor(getResources().getColor(R.color.gray9));
                }
            }
        });
    }

    /**
     * Marks the label blue and shows a one-button tip dialog with the message and the error image.
     * dimAmount 0 keeps the form behind it undimmed.
     */
    private void initErrorInfo(String info, TextView llyInfo) {
        llyInfo.setTextColor(getResources().getColor(R.color.c_main_blue));
        CustomDialogSingSubmit customDialog = new CustomDialogSingSubmit(CompetitionSingleRankInfoActivity.this, info);
        Window window = customDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0f;
        window.setAttributes(lp);
        customDialog.setTipImage(R.mipmap.sz_wrongxhdpi);
        customDialog.showContent();
    }

    /**
     * Resets a label to the accepted colour after its row passes.
     */
    private void rightInfo(TextView llyInfo) {
        llyInfo.setTextColor(getResources().getColor(R.color.gray9));
    }

    /**
     * Applies only when the answer is for the launching match; a different match id leaves every
     * row unchanged. Each flag equal to 1 reveals its row. Rows are never hidden here, so other
     * values leave the layout's initial visibility, which decides which checks submit runs.
     */
    private void updateView(GetMatchApplyItemBean getMatchApplyItemBean)  {
        if(getMatchApplyItemBean.getMatchId().equals(competitionRowBean.getMatchId())){
            if(getMatchApplyItemBean.getIsCaptaiinRealName()==1)
                llyRealName.setVisibility(View.VISIBLE);
            if(getMatchApplyItemBean.getIsSex()==1)
                llyGender.setVisibility(View.VISIBLE);
            if(getMatchApplyItemBean.getIsNationality()==1)
                llyNation.setVisibility(View.VISIBLE);
            if(getMatchApplyItemBean.getIsPhone()==1)
                llyPhone.setVisibility(View.VISIBLE);
            if(getMatchApplyItemBean.getIsContactQq()==1)
                llyQqNumber.setVisibility(View.VISIBLE);
            if(getMatchApplyItemBean.getIsCardId()==1)
                llyIdCard.setVisibility(View.VISIBLE);
            if(getMatchApplyItemBean.getIsAccountNum()==1)
                llyBankCard.setVisibility(View.VISIBLE);
            if(getMatchApplyItemBean.getIsBank()==1)
                llyBankName.setVisibility(View.VISIBLE);
            if(getMatchApplyItemBean.getIsWeixin()==1)
                llyWxNumber.setVisibility(View.VISIBLE);
        }

    }

}
