/*
 * Collects and checks a rider's personal and vehicle details for one competition entry, then
 * submits them through the presenter and sends the user on to payment or to the success screen.
 * The competition bean read from the launch intent supplies the entry fee, the ad fee and the
 * voucher type. The ad switch changes that bean's isAd flag and the submit button label. The
 * presenter fills the form with saved certification data when the screen opens, and again when an
 * RxBus "CERTIFICATION" event arrives. Touch handling hides the keyboard and cursor when a press
 * lands outside the focused input.
 */
package com.syretec.and.esport.business.market.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.certification.view.CertificationActivity;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.market.contract.EnterMarketContract;
import com.syretec.and.esport.business.market.presenter.EnterMarketPresenter;
import com.syretec.and.esport.business.payenter.view.PayEnterActivity;
import com.syretec.and.esport.business.payenter.view.PaySuccessActivity;
import com.syretec.and.esport.data.bean.CertificationBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.BonusTypeUtils;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.MySwitchButton;
import com.syretec.and.esport.widget.wheel.WheelViewDialog;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @use 确认个人信息界面
 */

public class EnterMarketActivity extends BaseActivity implements EnterMarketContract.View, WheelViewDialog.onWheelViewPickedListener {

    @BindView(R.id.enter_market_name)
    ContainsEmojiEditText name;
    @BindView(R.id.enter_market_blood_type)
    AppCompatTextView blood_type;
    @BindView(R.id.enter_market_blood_choice)
    TextView blood_choice;
    @BindView(R.id.enter_market_phone)
    ContainsEmojiEditText phone;
    @BindView(R.id.enter_market_idcard)
    ContainsEmojiEditText idcard;
    @BindView(R.id.enter_market_car_type)
    ContainsEmojiEditText car_type;
    @BindView(R.id.enter_market_exhaust)
    ContainsEmojiEditText exhaust;
    @BindView(R.id.enter_market_car_color)
    ContainsEmojiEditText car_color;
    @BindView(R.id.enter_market_group)
    AppCompatTextView group;
    @BindView(R.id.enter_market_car_name)
    ContainsEmojiEditText car_name;
    @BindView(R.id.enter_market_money)
    AppCompatTextView money;
    @BindView(R.id.enter_market_car_group)
    TextView enter_market_car_group;
    @BindView(R.id.enter_market_car_group_choice)
    TextView group_choice;
    @BindView(R.id.enter_next_market)
    Button submit;
    @BindView(R.id.enter_market_scrollview)
    ScrollView scrollview;
    @BindView(R.id.main_nick)
    AppCompatTextView main_nick;
    @BindView(R.id.enter_market_header)
    AppCompatImageView header;
    @BindView(R.id.enter_market_info)
    TextView market_info;
    @BindView(R.id.rl_money)
    RelativeLayout rl_money;
    @BindView(R.id.rihtTitle)
    TextView right;
    @BindView(R.id.btnRight)
    AppCompatImageView rightTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.enter_switch)
    MySwitchButton switchButton;

    /**
     * The fee and voucher fields below are copied from competitionRowBean in initData and are not
     * changed afterwards; applyMoney and isAd are the values sent with the entry.
     */
    private String matchId;
    private int applyMoney;
    private String applyMoneyType;
    private int applyMoneyId;
    private int applyAdMoney;
    private int applyAdMoneyId;

    private CompetitionRowBean competitionRowBean;
    private EnterMarketContract.Presenter presenter;
    private CertificationBean certificationBean;
    /**
     * Set alongside the button label in initData and in the ad switch listener.
     */
    private boolean isPay = false;
    /**
     * Blood type options for the wheel picker, built in onCreate before initData runs.
     */
    List<String> list = null;
    /**
     * Sent to the presenter as "1" when the ad switch is on and "0" when it is off, kept in step
     * with competitionRowBean.setIsAd.
     */
    private String isAd = "0";

    /**
     * Stores the values as separate extras, while initData reads only the parcelable under
     * "extraTypeCompetitionrow".
     */
    public static void callactivity(Context context, String matchId, String applyMoney, String applyMoneyType, int applyMoneyId, int applyAdMoneyId, int applyAdMoney) {
        Intent intent = new Intent(context, EnterMarketActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("applyMoney", applyMoney);
        intent.putExtra("applyMoneyType", applyMoneyType);
        intent.putExtra("applyMoneyId", applyMoneyId);
        intent.putExtra("applyAdMoneyId", applyAdMoneyId);
        intent.putExtra("applyAdMoney", applyAdMoney);
        context.startActivity(intent);
    }

    public static void callactivity(Context context, CompetitionRowBean mCompetitionRowBean) {
        Intent intent = new Intent(context, EnterMarketActivity.class);
        intent.putExtra("extraTypeCompetitionrow", mCompetitionRowBean);
        context.startActivity(intent);
    }

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, EnterMarketActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the form starts with
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        list = new ArrayList<>();
        list.add(getString(R.string.enter_market_blood_a));
        list.add(getString(R.string.enter_market_blood_b));
        list.add(getString(R.string.enter_market_blood_ab));
        list.add(getString(R.string.enter_market_blood_o));
        // The ad fee row stays hidden until the ad switch is turned on with a positive entry fee.
        rl_money.setVisibility(View.GONE);
        initData();
    }

    /**
     * 按千位分隔格式化数字
     */
    public static String formatString(int data) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(data);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_enter_market;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // initData calls methods on this field directly, so it must already be set when onCreate
        // runs initData.
        presenter = new EnterMarketPresenter(this);
        return presenter;
    }

    private void initData() {
        getIntent();
        Bundle extras = getIntent().getExtras();
        // Only the parcelable extra is read. If it is missing, the screen finishes at once, before
        // any view is filled or any request is made.
        competitionRowBean = extras == null ? null : (CompetitionRowBean) extras.getParcelable("extraTypeCompetitionrow");
        if (competitionRowBean == null) {
            finish();
            return;
        }
        // Resets the flag because this bean is later passed to the payment and success screens,
        // and the switch listener keeps it in step from here on.
        competitionRowBean.setIsAd(0);
        //赛事id
        matchId = competitionRowBean.getMatchId();
        //赛事报名费用
        applyMoney = Integer.parseInt(competitionRowBean.getApplyMoney());
        //代金券类型
        applyMoneyType = competitionRowBean.getApplyMoneyType();
        //报名费用代金券使用id
        applyMoneyId = competitionRowBean.getApplyMoneyId();
        //广告费
        applyAdMoney = competitionRowBean.getApplyAdMoney();
        //广告费代金券使用id
        applyAdMoneyId = competitionRowBean.getApplyAdMoneyId();
        enter_market_car_group.setText(competitionRowBean.getMatchMode());
        // The shown amount is the ad fee, not the entry fee. With type "7" and applyAdMoney 5000
        // it reads "￥5,000"; with any other type the formatted number is followed by the
        // BonusTypeUtils label. A null applyMoneyType throws here.
        if (applyMoneyType.equals("7")) {
            money.setText("￥" + formatString(applyAdMoney));
        } else {
            money.setText(formatString(applyAdMoney) + " " + BonusTypeUtils.getBonusType(applyMoneyType));
        }
        // With a free entry, the button shows the plain submit label from the start instead of the
        // next-step label.
        if (applyMoney <= 0) {//报名免费
            isPay = true;
            submit.setText(getString(R.string.submit));
        }
        //获取个人信息
        presenter.getMatchCarAuth();

        //获取用户头像和昵称
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        GlideApp.with(this).load(userInfo.getHeadAddr())
                .placeholder(R.mipmap.icon_touxiang)
                .transform(new CircleCrop())
                .into(header);
        main_nick.setText(userInfo.getNickname());
        setTouchListener();
        // Posting defers the scroll until the queued layout pass has run, so the view scrolls to
        // the top of the measured content.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(View.FOCUS_UP);//滚动到顶部
            }
        });
        // Registered last, after the views are bound and filled, so a CERTIFICATION event can
        // safely refill the form.
        initRxBus();
    }

    @Override
    protected void init() {


    }

    @Override
    protected void initTile() {
        rightTitle.setVisibility(View.GONE);
        right.setVisibility(View.VISIBLE);
        // Shows the real-name certification link as text with an icon on the right; tapping it is
        // handled by the rihtTitle case in onClickView.
        right.setText("实名认证");
        right.setTextColor(BaseApplication.getResource().getColor(R.color.gray9));
        Drawable draw = BaseApplication.getResource().getDrawable(R.mipmap.icon_authentication);
        right.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
        right.setCompoundDrawablePadding(5);
        tvTitle.setText(R.string.enter_market_title);

    }

    /**
     * Each input gets its own listener so that touching a field shows its cursor again after
     * hideKeyboard hid it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener() {
        name.setOnTouchListener(new OnTouchListeners());
        phone.setOnTouchListener(new OnTouchListeners());
        idcard.setOnTouchListener(new OnTouchListeners());
        car_name.setOnTouchListener(new OnTouchListeners());
        car_type.setOnTouchListener(new OnTouchListeners());
        exhaust.setOnTouchListener(new OnTouchListeners());
        car_color.setOnTouchListener(new OnTouchListeners());
        switchButton.setOnToggleListener(new MySwitchButton.OnToggleListener() {
            @Override
            public void onSwitchChangeListener(boolean switchState) {
                // Turning the switch on subtracts the ad fee from the entry fee to pick the label.
                // Fee 300 with ad fee 100 leaves 200, so the button says next. Fee 300 with ad fee
                // 300 leaves 0, so it says submit. With a fee of 0 or less, the ad row stays
                // hidden.
                if (switchState) {
                    isAd = "1";
                    competitionRowBean.setIsAd(1);
                    rl_money.setVisibility(View.VISIBLE);
                    if (applyMoney > 0) {
                        if ((applyMoney - applyAdMoney) > 0) {
                            //还有剩余费用
                            isPay = false;
                            submit.setText(getString(R.string.info_next));
                        } else {
                            isPay = true;
                            submit.setText(getString(R.string.submit));
                        }
                    } else {
                        rl_money.setVisibility(View.GONE);
                        isPay = true;
                        submit.setText(getString(R.string.submit));
                    }

                } else {
                    // Turning the switch off hides the ad row, and the label depends only on
                    // whether the entry fee is positive.
                    competitionRowBean.setIsAd(0);
                    isAd = "0";
                    rl_money.setVisibility(View.GONE);
                    if (applyMoney > 0) {
                        isPay = false;
                        submit.setText(getString(R.string.info_next));
                    } else {
                        isPay = true;
                        submit.setText(getString(R.string.submit));
                    }

                }
            }
        });
    }

    private class OnTouchListeners implements View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Reacts only to the initial press, not to moves or releases.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (v instanceof EditText) {
                    ((EditText) v).setCursorVisible(true);
                }
            }
            // Returning false lets the EditText still handle the touch itself, so focus and cursor
            // placement work as usual.
            return false;
        }

    }

    @OnClick({R.id.btnLeft, R.id.enter_market_blood_choice, R.id.enter_market_car_group_choice, R.id.rihtTitle,
            R.id.enter_next_market, R.id.iv_market_info, R.id.enter_market_blood_type,
            R.id.enter_market_money, R.id.enter_market_info1})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.enter_market_info1:
                ProtocolActivity.callActivity(this,
                        getString(R.string.web_advertisement),
                        H5AddressUtils.advertisement(), 0, null, null);
                break;
            case R.id.enter_market_blood_choice:
                // Both blood type views open the same picker, and both write the choice into
                // blood_choice through onPicked.
                new WheelViewDialog<>(this, list, blood_choice, this)
                        .show();
                break;
            case R.id.enter_market_blood_type:
                new WheelViewDialog<>(this, list, blood_choice, this)
                        .show();
                break;
            case R.id.enter_next_market://确定
                // Checks run in this order: empty fields first, then the phone number pattern,
                // then the ID card pattern. The first failure shows a dialog and stops the submit.
                if (checkInput()) {
                    if (!RegularUtils.checkMobile(phone.getText().toString())) {

                        CustomDialog customDialog = new CustomDialog(this, getString(R.string.login_tel_check));
                        customDialog.showContent();
                        return;
                    }
                    if (!RegularUtils.checkIdCard(idcard.getText().toString())) {
                        CustomDialog customDialog = new CustomDialog(this, "请输入正确的身份证号!");
                        customDialog.showContent();
                        return;
                    }

                    // The reply arrives in getmatchApplyCarSuccess. isAd carries the switch state,
                    // and applyMoney is the full entry fee before any ad fee is subtracted.
                    presenter.getmatchApplyCar(matchId,
                            name.getText().toString(),
                            phone.getText().toString(),
                            blood_choice.getText().toString(),
                            car_type.getText().toString(),
                            idcard.getText().toString(),
                            applyMoney,
                            car_name.getText().toString(),
                            exhaust.getText().toString(),
                            car_color.getText().toString(),
                            isAd);
                }
                break;

            case R.id.rihtTitle:
                // certificationBean stays null until getMatchCarAuthSuccess has received non-null
                // data.
                CertificationActivity.callactivity(this, certificationBean);
                break;

            case R.id.iv_market_info:
                ProtocolActivity.callActivity(this,
                        getString(R.string.web_advertisement),
                        H5AddressUtils.advertisement(), 0, null, null);
                break;

            default:
                break;

        }
    }

    /**
     * Returns false at the first empty field, in form order, and shows only that field's message.
     * The blood check compares against the literal "请选择" placeholder text, so any other text in
     * blood_choice counts as chosen.
     */
    private boolean checkInput() {

        if (StringUtil.isEmpty(name.getText().toString())) {
            showText(getString(R.string.enter_market_input_name));
            return false;
        }
        if (blood_choice.getText().toString().equals("请选择")) {
            showText("请选择血型类型");
            return false;
        }
        if (StringUtil.isEmpty(phone.getText().toString())) {
            showText(getString(R.string.enter_market_input_phone));
            return false;
        }

        if (StringUtil.isEmpty(idcard.getText().toString())) {
            showText(getString(R.string.enter_market_input_idcard));
            return false;
        }
        if (StringUtil.isEmpty(car_name.getText().toString())) {
            showText(getString(R.string.enter_market_input_cars_name));
            return false;
        }
        if (StringUtil.isEmpty(car_type.getText().toString())) {
            showText(getString(R.string.enter_market_car_type));
            return false;
        }
        if (StringUtil.isEmpty(exhaust.getText().toString())) {
            showText(getString(R.string.enter_market_input_exhaust));
            return false;
        }
        if (StringUtil.isEmpty(car_color.getText().toString())) {
            showText(getString(R.string.enter_market_input_car_color));
            return false;
        }
        return true;

    }

    /**
     * 显示信息弹窗
     */
    private void showText(String content) {

        // The dialog's callback does nothing, and its buttons are hidden, so it only shows the
        // message.
        CustomDialog delDialog =
                new CustomDialog(this,
                        new CustomDialog.CallListener() {
                            @Override
                            public void call() {
                            }
                        });
        delDialog.setContent(content);
        delDialog.setButtonVisible(View.GONE);
        delDialog.show();
    }

    @Override
    public void onPicked(Object pickedItem, View view) {

        // Writes the chosen item's text into the target view and turns it white, the same colour
        // getMatchCarAuthSuccess uses for a prefilled blood type. Targets that are not
        // AppCompatTextView are left unchanged.
        if (view instanceof AppCompatTextView) {
            ((AppCompatTextView) view).setText(pickedItem.toString());
            ((AppCompatTextView) view).setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void getmatchApplyCarSuccess(TeamApplyBean data) {

        // getIsPay 0 sends the user to the payment screen (mode 2) with the server's amount and
        // ids, and this screen stays open until an "enter_pay_enter" RxBus event closes it. Any
        // other value goes to the success screen and closes this one at once.
        if (data.getIsPay() == 0) {//说明没有支付
            PayEnterActivity.callactivity(this, 2, data.getMoney(), competitionRowBean, data.getTeamId(), data.getMatchId(), data.getPreId());
        } else {//说明支付完成
            PaySuccessActivity.callactivity(this, competitionRowBean);
            finish();
        }

    }

    @Override
    public void getMatchCarAuthSuccess(CertificationBean data) {
        // A null reply leaves the form as the user left it. The blood type is set only when
        // non-empty, so otherwise the placeholder stays and checkInput will still ask for a
        // choice.
        if (data != null) {
            certificationBean = data;
            name.setText(data.getRealName());
            phone.setText(data.getPhone());
            if (!StringUtil.isEmpty(data.getBloodType())) {
                blood_choice.setText(data.getBloodType());
                blood_choice.setTextColor(getResources().getColor(R.color.white));
            }
            idcard.setText(data.getCardId());
        }
    }

    private void initRxBus() {
        //添加监听
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {

                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        // Every object posted on the bus is cast to CustomRxEventT, whatever its
                        // type.
                        return (CustomRxEventT) o;
                    }

                })
                .subscribe(new Consumer<CustomRxEventT>() {

                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            switch (customRxEventT.getMessageId()) {
                                // The certification screen's event triggers a reload, so newly
                                // certified details refill the form.
                                case "CERTIFICATION":
                                    if (presenter != null) {
                                        presenter.getMatchCarAuth();
                                    }

                                    break;
                                case "enter_pay_enter":
                                    finish();
                                    break;
                            }

                        }
                    }
                });
        //添加管理
        rxBusCache.add(disposable);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on each press before any child view sees it, and always passes the event on to
        // super, so taps on inputs and buttons still work.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            hideKeyboard(ev, view);//调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public void hideKeyboard(MotionEvent event, View view) {
        // Example: an EditText whose window position is left 40, top 200, with width 300 and
        // height 80, gives right 340 and bottom 280. A press at raw x 400 falls outside, so the
        // keyboard is hidden and the cursor turned off. Exceptions are caught and only printed.
        try {
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getWidth();
                int bootom = top + view.getHeight();
                // 判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getY() < top || event.getRawY() > bootom) {
                    // 隐藏键盘
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);


                    if (view instanceof EditText) {
                        EditText editText = (EditText) view;
                        editText.setCursorVisible(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
