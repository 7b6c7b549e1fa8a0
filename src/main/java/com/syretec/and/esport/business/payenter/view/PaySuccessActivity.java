/*
 * Shows a competition's entry details after payment. callactivity packs the sign-up time and
 * place, match time and place, and a contact value from a CompetitionRowBean into Intent extras.
 * getMyIntentData reads them back under the same keys and fills the bound text views. Clicks on
 * the title button, the contact icon and the hint text all go through onClickView, which closes
 * the screen, copies the contact to the clipboard, or opens either the user's competitions or the
 * login screen. As the PayEnterContract view it also handles Alipay order results by toasting,
 * posting an "enter_pay_enter" RxBus event and finishing.
 */
package com.syretec.and.esport.business.payenter.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.view.MyCompetitionActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.payenter.contract.PayEnterContract;
import com.syretec.and.esport.business.payenter.presenter.PayEnterPresenter;
import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.PayUtils;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;

import java.text.SimpleDateFormat;

public class PaySuccessActivity extends BaseActivity implements PayEnterContract.View {

    @BindView(R.id.btnRight)
    AppCompatImageView rightTitle;
    @BindView(R.id.btnLeft)
    AppCompatImageView leftTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.sign_time)
    TextView sign_time;
    @BindView(R.id.sign_place)
    TextView sign_place;
    @BindView(R.id.match_time)
    TextView match_time;
    @BindView(R.id.match_place)
    TextView match_place;
    @BindView(R.id.call)
    TextView call;
    @BindView(R.id.iv_phone_call)
    TextView iv_phone_call;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.tv_call)
    TextView tv_call;
    /**
     * Set in createPresenter and handed to the base class; this class keeps its own typed
     * reference.
     */
    private PayEnterPresenter presenter;
    private AlipayEnterBean alipayBean;

    /**
     * Timestamps default to 0, which getMyIntentData treats as "no time" and shows as an empty
     * label.
     */
    private long sign_times = 0;
    private String sign_places = "";
    private long match_times = 0;
    private String match_places = "";
    private String calls = "";
    /**
     * Each extra key written here must match the key read in getMyIntentData; changing only one
     * side leaves that value at its default of 0 or null.
     */
    public static void callactivity(Context context, CompetitionRowBean competitionRowBean) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("sign_time", competitionRowBean.getSignTime());
        intent.putExtra("sign_place", competitionRowBean.getSignPlace());
        intent.putExtra("match_time", competitionRowBean.getMatchStart());
        intent.putExtra("match_place", competitionRowBean.getMatchAddr());
        intent.putExtra("call", competitionRowBean.getContactQq());
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRxBus();
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new PayEnterPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initTile() {
        leftTitle.setVisibility(View.GONE);
        rightTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("");
    }

    @Override
    protected void init() {
        getMyIntentData();
    }

    /**
     * Reads the extras and writes straight into the bound views, so it may only run once those
     * fields have been bound.
     */
    private void getMyIntentData() {
        Intent intent = getIntent();
        sign_times = intent.getLongExtra("sign_time", 0);
        sign_places = intent.getStringExtra("sign_place");
        match_times = intent.getLongExtra("match_time", 0);
        match_places = intent.getStringExtra("match_place");
        calls = intent.getStringExtra("call");
        match_place.setText(match_places == null ? "" : match_places);
        // A null place becomes empty text rather than the word "null" that string concatenation
        // would produce.
        if (sign_places == null) {
            sign_place.setText("");
        } else {
            sign_place.setText(sign_places + "");
        }
        // Null, empty or a single space counts as no contact and hides the label, the copy icon
        // and its caption together; any other value, even two spaces, leaves them visible.
        if (calls == null || calls.equals("") || calls.equals(" ")) {
            call.setVisibility(View.GONE);
            iv_phone_call.setVisibility(View.GONE);
            tv_call.setVisibility(View.GONE);
        }
        call.setText(calls + "");
        // Formats epoch milliseconds as year, month and day, then hour:minute:second, in the
        // default time zone; DateFormat.format accepts the long because a Number is treated as
        // milliseconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日-HH:mm:ss");
        // A missing "sign_time" extra gives 0 from getLongExtra and so a blank label, not the 1970
        // epoch date.
        if (sign_times == 0) {
            sign_time.setText("");
        } else {
            sign_time.setText(dateFormat.format(sign_times));
        }
        if (match_times == 0) {
            match_time.setText("");
        } else {
            match_time.setText(dateFormat.format(match_times));
        }

        // The font tag colours only the quoted menu path; Html.fromHtml turns the markup into
        // styled text for the hint view, which is also a click target.
        String galleryurl = "您可在<font color='#31CAFF'>“个人中心 - 我的赛事”</font>中查看具体赛事信息";
        view.setText(Html.fromHtml(galleryurl));
    }

    /**
     * A single handler serves the three bound click targets; the ViewBinding routes each view's
     * click here, and the view id picks the action.
     */
    @OnClick({R.id.btnRight, R.id.iv_phone_call, R.id.view})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnRight:
                finish();
                break;
            case R.id.iv_phone_call:
                // Uses the contact value captured in getMyIntentData; callPhone copies it rather
                // than dialling.
                callPhone(calls);
                break;
            case R.id.view:
                // A non-null stored user opens the competitions list; otherwise the login screen
                // opens with true passed.
                UserInfoBean userInfo = UserHelper.getInstance().getUser();
                if (userInfo != null) {
                    MyCompetitionActivity.callactivity(this);
                } else {
                    LoginActivity.callactivity(this, true);
                }
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void createOrderSuccess(AlipayEnterBean bean) {

    }

    @Override
    public void getPrepayIdSuccess(PayOrderBean bean) {

    }

    @Override
    public void createOrderExtSuccess(AlipayEnterBean bean) {
        // A null result is ignored; otherwise the order's pay info string goes to the Alipay
        // helper, with this activity as host.
        if (bean != null) {
            //调用支付宝支付
            PayUtils.getInstance().aliPay(this, bean.getPayInfo());
        }
    }

    @Override
    public void aliCheckOrderSuccess(String msg) {
        ToastUtil.showToast(msg);
        // Subscribers keyed on "enter_pay_enter" receive a null payload; getOrderStatusSuccess
        // ends the same way.
        RxBus.getDefault().post(new CustomRxEventT<>("enter_pay_enter", null));
        finish();
    }

    @Override
    public void getPrepayIdExtSuccess(PayOrderBean bean) {

    }

    @Override
    public void getOrderStatusSuccess(NoDataBean bean) {
        ToastUtil.showToast(bean.getMsg());
        RxBus.getDefault().post(new CustomRxEventT<>("enter_pay_enter", null));
        finish();
    }

    private void initRxBus() {

    }



    /**
     * Both are reassigned on every callPhone call; the clipboard entry carries the label "copy".
     */
    ClipData mClipData;

    ClipboardManager mClipboardManager;
    // Copies the contact number to the clipboard
    private void callPhone(String phone) {
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        mClipData = ClipData.newPlainText("copy", phone);
        mClipboardManager.setPrimaryClip(mClipData);
        showToast("已复制");
    }
}
