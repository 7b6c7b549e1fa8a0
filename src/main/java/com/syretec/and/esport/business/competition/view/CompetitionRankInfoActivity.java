/*
 * Collects the captain and contact details for a team's competition sign-up and hands them back to
 * the calling screen as a TeamApplyParamsBean. A caller opens it through callActivity with the
 * match row, any earlier answers and a phone number. init then restores those answers, asks the
 * presenter for the fields this match needs, and attaches watchers that recolor the field labels.
 * The success callback reveals the rows flagged 1, and a failure disables the confirm button. On
 * confirm, visible rows are checked in a fixed order and the first failure stops with an error
 * dialog; otherwise a fresh bean is returned as the RESULT_OK result.
 */
package com.syretec.and.esport.business.competition.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.syretec.and.esport.business.competition.contract.CompetitionRankInfoContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionRankInfoPresenterImpl;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.GetMatchApplyItemBean;
import com.syretec.and.esport.data.bean.TeamApplyParamsBean;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialogSingSubmit;
import com.syretec.and.esport.widget.PopWindowSelectNation;
import com.syretec.and.esport.widget.PublicPopWindow;

/**
 * Acts as the contract's view: its success and failure callbacks decide which rows appear and
 * whether the form can be submitted at all.
 */
public class CompetitionRankInfoActivity extends BaseActivity implements CompetitionRankInfoContract.View {

    /**
     * Each form entry uses a row layout, an input and a label. The row's visibility decides
     * whether the entry is checked on confirm. The label's color shows its state: c_main_blue for
     * empty or rejected, gray9 for accepted.
     */
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.competition_rank_sv_main)
    ScrollView svMain;
    @BindView(R.id.competition_rank_lly_real_name)
    LinearLayout llyRealName;
    @BindView(R.id.competition_rank_tv_real_name)
    ContainsEmojiEditText tvRealName;
    @BindView(R.id.competition_rank_lly_gender)
    LinearLayout llyGender;
    @BindView(R.id.competition_rank_tv_sex)
    TextView tvSex;
    @BindView(R.id.competition_rank_lly_nation)
    LinearLayout llyNation;
    @BindView(R.id.competition_rank_tv_nation)
    TextView tvNation;
    @BindView(R.id.competition_rank_lly_phone)
    LinearLayout llyPhone;
    @BindView(R.id.competition_rank_tv_phone_number)
    EditText tvPhoneNumber;
    @BindView(R.id.competition_rank_lly_qq_number)
    LinearLayout llyQqNumber;
    @BindView(R.id.competition_rank_tv_qq_number)
    EditText tvQqNumber;
    @BindView(R.id.competition_rank_lly_wx_number)
    LinearLayout llyWxNumber;
    @BindView(R.id.competition_rank_lly_rank_name)
    LinearLayout llyRankName;
    @BindView(R.id.competition_rank_tv_wx_number)
    ContainsEmojiEditText tvWxNumber;
    @BindView(R.id.competition_rank_lly_id_card)
    LinearLayout llyIdCard;
    @BindView(R.id.competition_rank_tv_id_card)
    EditText tvIdCard;
    @BindView(R.id.competition_rank_lly_bank_card)
    LinearLayout llyBankCard;
    @BindView(R.id.competition_rank_tv_bank_card)
    EditText tvBankCard;
    @BindView(R.id.competition_rank_lly_bank_name)
    LinearLayout llyBankName;
    @BindView(R.id.competition_rank_tv_bank_name)
    ContainsEmojiEditText tvBankName;
    @BindView(R.id.competition_rank_tv_rank_name)
    EditText tvRankName;
    @BindView(R.id.competition_rank_tv_sure)
    TextView tvSure;
    /**
     * Labels recolored by initIsEmpty's watchers, initErrorInfo and rightInfo; they are separate
     * from the row layouts above.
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
    @BindView(R.id.competition_tv_wx_number)
    TextView competition_tv_wx_number;
    @BindView(R.id.competition_tv_id_card)
    TextView competition_tv_id_card;
    @BindView(R.id.competition_tv_bank_card)
    TextView competition_tv_bank_card;
    @BindView(R.id.competition_tv_bank_name)
    TextView competition_tv_bank_name;
    @BindView(R.id.competition_tv_rank_name)
    TextView competition_tv_rank_name;
    /**
     * Set in createPresenter; init calls getMatchApplyItem on it, so it must exist before init
     * runs.
     */
    private CompetitionRankInfoContract.Presenter mPresenter;
    /**
     * Only this key is a constant; "teamApplyParamsBean" and "phone" are literals that must match
     * in callActivity, init and the result intent.
     */
    private static final String EXTRA_TYPE_COMPETITIONROW = "extraTypeCompetitionrow";
    /**
     * Needed by getMatchId, updateView and the confirm handler, which all call getMatchId on it
     * without a null check.
     */
    private CompetitionRowBean competitionRowBean;
    /**
     * Holds the answers passed in by the caller; the confirm handler builds and returns a new
     * local bean of the same name instead of changing this one.
     */
    private TeamApplyParamsBean teamApplyParamsBean;


    /**
     * The row goes in as a Parcelable and the bean as a Serializable, matching how init reads them
     * back; the result arrives in the caller's onActivityResult under requestCode.
     */
    public static void callActivity(Activity context, CompetitionRowBean competitionRowBean, TeamApplyParamsBean teamApplyParamsBean, String phone, int requestCode) {
        Intent intent = new Intent(context, CompetitionRankInfoActivity.class);
        intent.putExtra(EXTRA_TYPE_COMPETITIONROW, competitionRowBean);
        intent.putExtra("teamApplyParamsBean", teamApplyParamsBean);
        intent.putExtra("phone", phone);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The lines below use bound views, so the views must already be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        // Each emoji-aware input gets a watcher built from its own inner class, separate from the
        // label-color watchers added in init.
        tvRealName.addTextChangedListener(tvRealName.new LinstenerTextWatcher());
        tvBankName.addTextChangedListener(tvBankName.new LinstenerTextWatcher());
        tvWxNumber.addTextChangedListener(tvWxNumber.new LinstenerTextWatcher());
        // Focus starts on the team name, the one field checked before all others on confirm.
        tvRankName.setFocusable(true);
        tvRankName.setFocusableInTouchMode(true);
        tvRankName.requestFocus();
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionRankInfoPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.acitivity_competition_rank_layout;
    }

    @Override
    protected void initTile() {
        // The right title button is hidden because this screen has no action for it.
        tvTitle.setText(getString(R.string.rank_info));
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // Both extras are read only when present. Without the row, later getMatchId calls would
        // fail.
        if (getIntent().getExtras().getParcelable(EXTRA_TYPE_COMPETITIONROW) != null) {
            competitionRowBean = (CompetitionRowBean) getIntent().getExtras().getParcelable(EXTRA_TYPE_COMPETITIONROW);
        }
        if (getIntent().getExtras().getSerializable("teamApplyParamsBean") != null) {
            teamApplyParamsBean = (TeamApplyParamsBean) getIntent().getExtras().getSerializable("teamApplyParamsBean");
            // initInfo runs before the initIsEmpty calls below, so a field it fills with non-empty
            // text gets no label watcher, and later edits leave that label's color unchanged.
            initInfo(teamApplyParamsBean);
        }
        // Comes after competitionRowBean is set because getMatchId, which this view exposes to the
        // presenter, reads it.
        mPresenter.getMatchApplyItem();

        // The first argument is each field's empty value: "" for typed inputs, and 请选择 for the two
        // fields picked from pop windows.
        initIsEmpty("", tvRealName, competition_tv_real_name);
        initIsEmpty("请选择", tvSex, competition_tv_gender);
        initIsEmpty("请选择", tvNation, competition_tv_nation);
        initIsEmpty("", tvBankCard, competition_tv_bank_card);
        initIsEmpty("", tvIdCard, competition_tv_id_card);
        initIsEmpty("", tvBankName, competition_tv_bank_name);
        initIsEmpty("", tvPhoneNumber, competition_tv_phone_number);
        initIsEmpty("", tvQqNumber, competition_tv_qq_number);
        initIsEmpty("", tvWxNumber, competition_tv_wx_number);
        initIsEmpty("", tvRankName, competition_tv_rank_name);
        // This runs after the initIsEmpty calls, so the phone field is still empty when they check
        // it and can get a watcher. Setting the passed phone here then fires that watcher and
        // turns the label gray. A phone already restored by initInfo is kept.
        if (TextUtils.isEmpty(tvPhoneNumber.getText().toString())) {
            tvPhoneNumber.setText(getIntent().getStringExtra("phone"));
        }
    }

    @OnClick({R.id.btnLeft, R.id.competition_rank_lly_gender, R.id.competition_rank_lly_nation, R.id.competition_rank_tv_sure})
    public void onClickView(View view) {
        // Only the back button, the gender and nation rows and the confirm button are routed here.
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.competition_rank_lly_gender:
                // Gender is picked in a pop window built with the gender row, tvSex and the two
                // options. The confirm check treats 请选择 in tvSex as nothing picked.
                PublicPopWindow popWindowSelectSex = new PublicPopWindow(this, llyGender, tvSex, "选择性别", "男", "女");
                break;
            case R.id.competition_rank_lly_nation:
                PopWindowSelectNation popWindowSelectNation = new PopWindowSelectNation(this, llyNation, tvNation);
                break;
            case R.id.competition_rank_tv_sure:

                // The team name row is never shown or hidden by updateView, so whether it is
                // checked depends on its visibility in the layout.
                if (llyRankName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvRankName.getText().toString())) {
                    initErrorInfo("请输入战队名称", competition_tv_rank_name);
                    return;
                } else {
                    rightInfo(competition_tv_rank_name);
                }

                // Each block below runs only for a visible row. It returns on the first failure,
                // leaving later labels as they were, and otherwise turns the row's label gray.
                if (llyRealName.getVisibility() == View.VISIBLE) {
                    if (llyRealName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvRealName.getText().toString())) {
                        initErrorInfo("请输入真实姓名", competition_tv_real_name);
                        return;
                    } else {
                        rightInfo(competition_tv_real_name);
                    }
                }

                if (llyGender.getVisibility() == View.VISIBLE) {
                    if (llyGender.getVisibility() == View.VISIBLE && tvSex.getText().toString().equals("请选择")) {
                        initErrorInfo("请选择性别", competition_tv_gender);
                        return;
                    } else {
                        rightInfo(competition_tv_gender);
                    }
                }

                if (llyNation.getVisibility() == View.VISIBLE) {
                    if (llyNation.getVisibility() == View.VISIBLE && tvNation.getText().toString().equals("请选择")) {
                        initErrorInfo("请选择民族", competition_tv_nation);
                        return;
                    } else {
                        rightInfo(competition_tv_nation);
                    }
                }

                // The empty test uses the raw text but the length test uses the trimmed text. "
                // " passes the first, trims to length 0 (below 11) and is rejected. An 11-digit
                // number still has to pass RegularUtils.checkPhone.
                if (llyPhone.getVisibility() == View.VISIBLE) {
                    if (llyPhone.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvPhoneNumber.getText().toString())) {
                        initErrorInfo("请输入手机号码", competition_tv_phone_number);
                        return;
                    } else if (llyPhone.getVisibility() == View.VISIBLE && tvPhoneNumber.getText().toString().trim().length() < 11) {
                        initErrorInfo("请输入有效的手机号码", competition_tv_phone_number);
                        return;
                    } else if (llyPhone.getVisibility() == View.VISIBLE && !RegularUtils.checkPhone(tvPhoneNumber.getText().toString().trim())) {
                        initErrorInfo("请输入有效的手机号码", competition_tv_phone_number);
                        return;
                    } else {
                        rightInfo(competition_tv_phone_number);
                    }
                }


                // QQ numbers need at least 5 characters after trimming, with no pattern check:
                // "1234" fails and "12345" passes.
                if (llyQqNumber.getVisibility() == View.VISIBLE) {
                    if (llyQqNumber.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvQqNumber.getText().toString())) {
                        initErrorInfo("请输入QQ号码", competition_tv_qq_number);
                        return;
                    } else if (llyQqNumber.getVisibility() == View.VISIBLE && tvQqNumber.getText().toString().trim().length() < 5) {
                        initErrorInfo("请输入有效的QQ号码", competition_tv_qq_number);
                        return;
                    } else {
                        rightInfo(competition_tv_qq_number);
                    }
                }

                // WeChat ids need at least 6 trimmed characters. A 5-character id such as "abcde"
                // gets 请输入有效的微信号码.
                if (llyWxNumber.getVisibility() == View.VISIBLE) {
                    if (llyWxNumber.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvWxNumber.getText().toString())) {
                        initErrorInfo("请输入微信号码", competition_tv_wx_number);
                        return;
                    } else if (llyWxNumber.getVisibility() == View.VISIBLE && tvWxNumber.getText().toString().trim().length() < 6) {
                        initErrorInfo("请输入有效的微信号码", competition_tv_wx_number);
                        return;
                    } else {
                        rightInfo(competition_tv_wx_number);
                    }
                }

                if (llyWxNumber.getVisibility() == View.VISIBLE) {
                    if (llyWxNumber.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvWxNumber.getText().toString())) {
                        initErrorInfo("请输入微信号码", competition_tv_wx_number);
                        return;
                    } else if (llyWxNumber.getVisibility() == View.VISIBLE && tvWxNumber.getText().toString().trim().length() < 6) {
                        initErrorInfo("请输入有效的微信号码", competition_tv_wx_number);
                        return;
                    } else {
                        rightInfo(competition_tv_wx_number);
                    }
                }

                // ID numbers must reach 18 trimmed characters before RegularUtils.checkIdCard is
                // asked, so a 15-character number is rejected by length alone.
                if (llyIdCard.getVisibility() == View.VISIBLE) {
                    if (llyIdCard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvIdCard.getText().toString())) {
                        initErrorInfo("请输入身份证号", competition_tv_id_card);
                        return;
                    } else if (llyIdCard.getVisibility() == View.VISIBLE && tvIdCard.getText().toString().trim().length() < 18) {
                        initErrorInfo("请输入有效的身份证号", competition_tv_id_card);
                        return;
                    } else if (llyIdCard.getVisibility() == View.VISIBLE && !RegularUtils.checkIdCard(tvIdCard.getText().toString().trim())) {
                        initErrorInfo("请输入有效的身份证号", competition_tv_id_card);
                        return;
                    } else {
                        rightInfo(competition_tv_id_card);
                    }
                }

                // Bank cards need at least 16 trimmed characters and must then pass
                // RegularUtils.checkBankCard.
                if (llyBankCard.getVisibility() == View.VISIBLE) {
                    if (llyBankCard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvBankCard.getText().toString())) {
                        initErrorInfo("请输入银行卡号", competition_tv_bank_card);
                        return;
                    } else if (llyBankCard.getVisibility() == View.VISIBLE && tvBankCard.getText().toString().trim().length() < 16) {
                        initErrorInfo("请输入有效的银行卡号", competition_tv_bank_card);
                        return;
                    } else if (llyBankCard.getVisibility() == View.VISIBLE && !RegularUtils.checkBankCard(tvBankCard.getText().toString().trim())) {
                        initErrorInfo("请输入有效的银行卡号", competition_tv_bank_card);
                        return;
                    } else {
                        rightInfo(competition_tv_bank_card);
                    }
                }

                // The bank name is only checked for emptiness; the input's own emoji watcher is
                // the only other handling it gets.
                if (llyBankName.getVisibility() == View.VISIBLE) {
                    if (llyBankName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvBankName.getText().toString())) {
                        initErrorInfo("请输入开户行信息", competition_tv_bank_name);
                        return;
                    } else {
                        rightInfo(competition_tv_bank_name);
                    }
                }

                // This local bean shadows the field. Every input is copied as it stands, including
                // hidden rows, so a hidden nation row sends the text still shown in tvNation.
                TeamApplyParamsBean teamApplyParamsBean = new TeamApplyParamsBean();
                teamApplyParamsBean.captaiinRealName = tvRealName.getText().toString();
                teamApplyParamsBean.teamName = tvRankName.getText().toString();
                teamApplyParamsBean.accountNum = tvBankCard.getText().toString();
                teamApplyParamsBean.bank = tvBankName.getText().toString();
                teamApplyParamsBean.cardId = tvIdCard.getText().toString();
                teamApplyParamsBean.contactQq = tvQqNumber.getText().toString();
                teamApplyParamsBean.weixin = tvWxNumber.getText().toString();
                // The match id is what initInfo later uses to recognise a bean that came back from
                // this form.
                teamApplyParamsBean.matchId = competitionRowBean.getMatchId();
                teamApplyParamsBean.nationality = tvNation.getText().toString();
                teamApplyParamsBean.phone = tvPhoneNumber.getText().toString();
                // type is always "1" for beans built here.
                teamApplyParamsBean.type = "1";
                // 男 maps to "0" and anything else to "1", so a hidden gender row still showing 请选择
                // yields "1". initInfo reverses this, turning "0" into 男 and "1" back into 女.
                if (tvSex.getText().toString().equals("男")) {
                    teamApplyParamsBean.sex = "0";
                } else {
                    teamApplyParamsBean.sex = "1";
                }
                Intent intent = new Intent();
                intent.putExtra("teamApplyParamsBean", teamApplyParamsBean);
                // The bean goes under the same "teamApplyParamsBean" key that init reads, so the
                // caller can pass it straight back on the next callActivity.
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

    /**
     * Returns the id of the row passed in at launch; it requires competitionRowBean to have been
     * read in init.
     */
    @Override
    public String getMatchId() {
        return competitionRowBean.getMatchId();
    }

    @Override
    public void getMatchApplyItemSuccess(GetMatchApplyItemBean getMatchApplyItemBean) {
        // Row visibility is only ever widened here, so the rows the confirm handler checks follow
        // from this response plus the layout's starting state.
        updateView(getMatchApplyItemBean);

    }

    @Override
    public void getMatchApplyItemFail(String message) {
        // Without the field list the form can't be submitted; the button stays disabled for the
        // rest of this screen's life.
        tvSure.setEnabled(false);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * A watcher is attached only when the label is visible and the input still holds its empty
     * value. After that, every change recolors the label: back to c_main_blue when the text
     * returns to empty, gray9 otherwise. For example, typing "a" into the empty QQ input turns its
     * label gray, and deleting it turns the label blue again.
     */
    private void initIsEmpty(final String empty, final TextView tvInfo, final TextView llyInfo) {
        if (llyInfo.getVisibility() == View.VISIBLE && tvInfo.getText().toString().equals(empty)) {
            tvInfo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Compares against the same empty value used for the attach check, so for the
                    // nation and gender fields only the exact 请选择 text counts as empty.
                    if (tvInfo.getText().toString().equals(empty)) {
                        llyInfo.setTextColor(getResources().getColor(R.color.c_main_blue));
                    } else {
                        llyInfo.setTextColor(getResources().getColor(R.color.gray9));
                    }
                }
            });
        }
    }
    //错误信息
    private void initErrorInfo(String message, TextView llyInfo) {
        // The label takes the same blue that initIsEmpty uses for empty fields, so an empty field
        // and a rejected one look alike.
        llyInfo.setTextColor(getResources().getColor(R.color.c_main_blue));
        final CustomDialogSingSubmit customDialogSingSubmit = new CustomDialogSingSubmit(this, message);
        Window window = customDialogSingSubmit.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // A dim amount of 0 keeps the form behind the error dialog at full brightness.
        wl.dimAmount = 0.0f;
        window.setAttributes(wl);
        customDialogSingSubmit.setTipImage(R.mipmap.sz_wrongxhdpi);
        customDialogSingSubmit.showContent();
    }
    //正确信息
    private void rightInfo(TextView llyInfo) {
        // Called for each field that passes on confirm, so labels of accepted fields turn gray
        // even if no watcher was attached.
        llyInfo.setTextColor(getResources().getColor(R.color.gray9));
    }

    /**
     * Copies each value back into its input. Null fields from a fresh bean go straight to setText,
     * while nationality and sex keep their placeholders unless set.
     */
    private void initInfo(TeamApplyParamsBean teamApplyParamsBean) {
        tvRankName.setText(teamApplyParamsBean.teamName);
        tvRealName.setText(teamApplyParamsBean.captaiinRealName);
        tvBankCard.setText(teamApplyParamsBean.accountNum);
        tvBankName.setText(teamApplyParamsBean.bank);
        tvIdCard.setText(teamApplyParamsBean.cardId);
        tvQqNumber.setText(teamApplyParamsBean.contactQq);
        // A non-empty phone here is kept instead of the launch phone, because init only applies
        // the passed phone when this input is still empty.
        tvPhoneNumber.setText(teamApplyParamsBean.phone);
        tvWxNumber.setText(teamApplyParamsBean.weixin);
        // An empty nationality leaves tvNation on its placeholder so the confirm check still sees
        // 请选择.
        if (!TextUtils.isEmpty(teamApplyParamsBean.nationality)) {
            tvNation.setText(teamApplyParamsBean.nationality);
        }
        // Only a bean returned by this form carries the match id; a new bean's default sex is no
        // choice yet, so its gender stays on the placeholder.
        if (!TextUtils.isEmpty(teamApplyParamsBean.matchId)) {
            tvSex.setText("0".equals(teamApplyParamsBean.sex) ? "男" : "女");
        }
    }

    private void updateView(GetMatchApplyItemBean getMatchApplyItemBean) {
        // A response for a different match id leaves every row as the layout set it.
        if (getMatchApplyItemBean.getMatchId().equals(competitionRowBean.getMatchId())) {
            // Each flag equal to 1 reveals its row; any other value leaves the row's current
            // visibility untouched.
            if (getMatchApplyItemBean.getIsCaptaiinRealName() == 1) {
                llyRealName.setVisibility(View.VISIBLE);
            }
            if (getMatchApplyItemBean.getIsSex() == 1) {
                llyGender.setVisibility(View.VISIBLE);
            }
            if (getMatchApplyItemBean.getIsNationality() == 1) {
                llyNation.setVisibility(View.VISIBLE);
            }
            if (getMatchApplyItemBean.getIsPhone() == 1) {
                llyPhone.setVisibility(View.VISIBLE);
            }
            if (getMatchApplyItemBean.getIsContactQq() == 1) {
                llyQqNumber.setVisibility(View.VISIBLE);
            }
            if (getMatchApplyItemBean.getIsCardId() == 1) {
                llyIdCard.setVisibility(View.VISIBLE);
            }
            if (getMatchApplyItemBean.getIsAccountNum() == 1) {
                llyBankCard.setVisibility(View.VISIBLE);
            }
            if (getMatchApplyItemBean.getIsBank() == 1) {

                llyBankName.setVisibility(View.VISIBLE);

            }
            if (getMatchApplyItemBean.getIsWeixin() == 1) {
                llyWxNumber.setVisibility(View.VISIBLE);
            }
        }
    }
}
