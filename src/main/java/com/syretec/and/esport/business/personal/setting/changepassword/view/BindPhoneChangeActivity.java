/*
 * Screen for setting a new password after proving ownership of a phone number with an SMS code.
 * The user enters a number and taps the get-code button, which calls the presenter; the presenter
 * reports back through getMobleCodeSuccess or getMobleCodeFail, and only success starts the
 * button's countdown. Submitting checks each field in a fixed order, then sends the number, the
 * code and an MD5 hash of the password. What happens after a successful change depends on
 * changeCode, which comes from the launching intent. The view fields are filled by the binding
 * class, so init and initTile must run only after binding.
 */
package com.syretec.and.esport.business.personal.setting.changepassword.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.setting.changepassword.contract.BindPhoneContract;
import com.syretec.and.esport.business.personal.setting.changepassword.presenter.BindPhonePresenterImpl;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.Countdown;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.ToolMd5;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.password.VerifyCodeView;

/*
* 原手机验证码修改
*
* */
public class BindPhoneChangeActivity extends BaseActivity implements BindPhoneContract.View {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Created in changeCodeBtn, started only by getMobleCodeSuccess, and stopped on submit and in
     * onDestroy.
     */
    private Countdown countdown;
    /**
     * Comes from the "code" extra and stays 0 when the one-argument callactivity is used; only the
     * value 1 selects the logout path in changePasswordByPhoneSuccess.
     */
    public int changeCode;
    private UserInfoBean infobean;

    /**
     * Starts the screen without an extra, so changeCode stays 0 and success ends by reopening
     * login.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, BindPhoneChangeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses the same number as the extra and as the request code, so the caller's onActivityResult
     * receives the value it passed; for example, code 1 leads to logout after success.
     */
    public static void callactivity(Activity context, int code) {
        Intent intent = new Intent(context, BindPhoneChangeActivity.class);
        intent.putExtra("code", code);
        context.startActivityForResult(intent, code);
    }

    private int REQUEST_CODE = 204;

    /**
     * Ties the countdown to the get-code button, makes the code digits white and caches the
     * current user.
     */
    @Override
    protected void init() {
        changeCodeBtn(old_btn);    // 初始化倒计时按钮
        old_code.color(Color.WHITE);
        infobean = UserHelper.getInstance().getUser();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; an intent without the extra gives 0.
        changeCode = getIntent().getIntExtra("code", 0);
    }

    @OnClick({R.id.btnLeft, R.id.phone_old_btn, R.id.phone_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.phone_old_btn:
                // A code is requested only for a non-empty number that passes checkMobile; the
                // countdown does not start here but waits for the presenter's success callback.
                if (!StringUtil.isEmpty(new_phone.getText().toString()) &&
                        RegularUtils.checkMobile(new_phone.getText().toString())) { // 获取验证码
                    presenter.getMobileCode(new_phone.getText().toString(), "8");
                } else {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_phone_valid));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                }
                break;
            case R.id.phone_submit:
                // The first password is trimmed only for the comparison and the hash, so its
                // length check counts surrounding spaces, while the confirmation is trimmed at
                // once.
                String inputNewpassword = phoneInputNewpassword.getText().toString();
                String agininputnewpassword = phoneAgininputNewpassword.getText().toString().trim();
                // 手机号不能为空且格式必须正确
                if (StringUtil.isEmpty(new_phone.getText().toString()) ||
                        !RegularUtils.checkMobile(new_phone.getText().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_phone_valid));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                if (StringUtil.isEmpty(old_code.getEditContent().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.logn_input_verification_code));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }

                if (StringUtil.isEmpty(inputNewpassword)) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_password_valid));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                // Only the lower bound is enforced here: "12345" is rejected, while " 1234 " (six
                // characters with the spaces) passes.
                if (inputNewpassword.length() < 6) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.password_length_is_6_16));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                if (StringUtil.isEmpty(agininputnewpassword)) {
                    CustomDialog customDialog = new CustomDialog(this, "确认密码不能为空");
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                // Both sides are compared trimmed, so "abc123 " and "abc123" count as equal.
                if (!inputNewpassword.trim().equals(agininputnewpassword)) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_password_is_not_same));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                if (countdown.isRunning()) countdown.stop();
                // The presenter gets the MD5 hash of the trimmed password, never the typed text.
                presenter.changePhonePassword(new_phone.getText().toString(), old_code.getEditContent().toString(), ToolMd5.getMD5(inputNewpassword.trim()));
                break;
        }
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Stores the presenter in the contract-typed field as well as returning it, because the
        // click handler and the callbacks call it through that field.
        return presenter = new BindPhonePresenterImpl(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_phone2;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText("修改密码");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.phone_old_code)    // 验证码输入框
            VerifyCodeView old_code;
    @BindView(R.id.phone_old_btn)    // 获取验证码
            TextView old_btn;
    @BindView(R.id.phone_new_phone)    // 手机号输入框
            EditText new_phone;
    @BindView(R.id.phone_submit)    // 提交按钮
            TextView phone_submit;

    /**
     * Any running countdown is stopped and dropped before a new one is attached, so two timers
     * never drive the same button. The %s in the label format is filled in by Countdown.
     */
    private void changeCodeBtn(final TextView view) {
        if (countdown != null && countdown.isRunning()) {
            countdown.stop();
            countdown = null;
        }
        countdown = Countdown.getInstance();
        countdown.setCountdown(view, "%s秒后重新获取");
        countdown.setCountdownListener(new Countdown.CountdownListener() {

            @Override
            public void onUpdate(int currentRemainingSeconds) {
            }

            @Override
            public void onTimeStart() {
            }

            // Restores the button label once the countdown ends.
            @Override
            public void onFinish() {
                if (view != null) {
                    view.setText("重新获取验证码");
                }
            }
        });
    }

    private BindPhoneContract.Presenter presenter;


    @Override
    public String getPhone() {
        return "";
    }

    @Override
    public String getSendMobleType() {
        return null;
    }

    /**
     * The timer starts only after the presenter reports the code as sent. The hint shows the
     * number as formatted by RegularUtils.changePhoneNum.
     */
    @Override
    public void getMobleCodeSuccess(String msg) {
        if (countdown != null) {
            countdown.start();
        }
        tv_show.setText("已向原手机号\"" +
                RegularUtils.changePhoneNum(new_phone.getText().toString()) + "\"发送验证码，请及时查收");

    }

    /**
     * Shows the presenter's message and leaves the countdown untouched.
     */
    @Override
    public void getMobleCodeFail(String msg) {
        CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.setContentColor(Color.WHITE);
        customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
        customDialog.show();
    }

    /**
     * With changeCode 1 the navigation waits for the presenter's logout to succeed. Any other
     * value waits 1000 ms, then sets RESULT_OK, opens login and closes this screen.
     */
    @Override
    public void changePasswordByPhoneSuccess(String phone) {
        if (changeCode == 1) {
            ToastUtil.showToast("修改成功");
            presenter.loginout();
        } else {
            ToastUtil.showToast("密码修改成功");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent1 = new Intent();
                    setResult(RESULT_OK, intent1);
                    LoginActivity.callactivity(BindPhoneChangeActivity.this);
                    finish();
                }
            }, 1000);
        }
    }

    /**
     * After 1000 ms this opens the main screen with -2, then clears the stored user, then
     * finishes.
     */
    @Override
    public void loginOutSuccess() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.callactivity(BindPhoneChangeActivity.this, -2);
                UserHelper.getInstance().clearAllUser();
                finish();
            }
        }, 1000);
    }

    @Override
    public void changePasswordByPhoneFail(String msg) {
        CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.setContentColor(Color.WHITE);
        customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
        customDialog.show();
    }

    /**
     * Stops a running countdown when the screen is torn down, with the same cleanup as
     * changeCodeBtn.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdown != null && countdown.isRunning()) {
            countdown.stop();
            countdown = null;
        }
    }

    @BindView(R.id.phone_input_newpassword)
    EditText phoneInputNewpassword;
    @BindView(R.id.phone_agininput_newpassword)
    EditText phoneAgininputNewpassword;
}
