/*
 * Runs a two-step screen that resets the account password by SMS code and hands all network work
 * to a BindPhoneContract presenter. When the "code" extra is not 1, the user first requests a code
 * for the stored phone and presses next, which only checks that a code was typed and then swaps to
 * the second section; with 1 that section is shown at once. Submit validates phone, code and both
 * password fields, then sends the MD5 of the password. One Countdown object is moved between the
 * two code buttons and is started only after the presenter reports the code was sent.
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
import android.widget.LinearLayout;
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

public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Code typed for the stored phone; next only checks that it is non-empty, and its text is
     * never sent anywhere.
     */
    @BindView(R.id.phone_old_code)
    EditText old_code;
    @BindView(R.id.phone_old_btn)
    TextView old_btn;
    @BindView(R.id.phone_next)
    TextView next;
    @BindView(R.id.phone_new_phone)
    EditText new_phone;
    @BindView(R.id.phone_new_code)
    EditText new_code;
    @BindView(R.id.phone_btn_new)
    TextView new_btn;
    @BindView(R.id.phone_submit)
    TextView phone_submit;
    @BindView(R.id.phone_old_phone)
    TextView old_phone;
    @BindView(R.id.tv_phone_old_phone)
    TextView tv_phone_old_phone;
    /**
     * The two sections are swapped by visibility: onCreate picks the start section from
     * changeCode, and next hides the old one and shows the new one.
     */
    @BindView(R.id.phone_new_linear)
    LinearLayout phone_new_linear;
    @BindView(R.id.phone_old_linear)
    LinearLayout phone_old_linear;
    @BindView(R.id.phone_input_newpassword)
    EditText phoneInputNewpassword;     //输入新密码
    @BindView(R.id.phone_agininput_newpassword)
    EditText phoneAgininputNewpassword; //重复输入新密码
    /**
     * Countdown attached by changeCodeBtn to whichever code button is current; null before init
     * runs and after onDestroy.
     */
    private Countdown countdown;
    private int REQUEST_CODE = 204;
    /**
     * Mode read from the "code" extra: 1 opens the second section directly and ends with logout,
     * while any other value, including 0 when the extra is absent, ends by setting RESULT_OK and
     * opening login.
     */
    public int changeCode;
    /**
     * Logged-in user read once in init; its phone drives the first code request and prefills
     * new_phone.
     */
    private UserInfoBean infobean;

    /**
     * Starts the screen without the extra, so changeCode reads 0.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * The same value is both the extra and the request code, so callactivity(activity, 1) opens
     * the second section and the caller's onActivityResult receives request code 1.
     */
    public static void callactivity(Activity context, int code) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("code", code);

        context.startActivityForResult(intent, code);
    }

    /**
     * Set in createPresenter; every code, password and logout request goes through it.
     */
    private BindPhoneContract.Presenter presenter;

    @Override
    protected void init() {
        // Binds the countdown to the first-step button before any code is requested.
        changeCodeBtn(old_btn);
        infobean = UserHelper.getInstance().getUser();
        tv_phone_old_phone.setText(RegularUtils.changePhoneNum(infobean.getPhone()));
        old_phone.setText(RegularUtils.changePhoneNum(infobean.getPhone()));
        // Prefills the new-phone field with the current number, so the second step works without
        // editing it.
        new_phone.setText(infobean.getPhone());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used right after super.onCreate, so they must already be bound when it
        // returns.
        changeCode = getIntent().getIntExtra("code", 0);
        if (changeCode == 1) {
            phone_new_linear.setVisibility(View.VISIBLE);
        } else {
            phone_new_linear.setVisibility(View.GONE);
        }
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new BindPhonePresenterImpl(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText("修改密码");
    }

    @OnClick({R.id.btnLeft, R.id.phone_btn_new, R.id.phone_next, R.id.phone_submit, R.id.phone_old_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.phone_old_btn:
                // Requests a code for the stored number, not a typed one; the countdown starts
                // only in getMobleCodeSuccess.
                presenter.getMobileCode(infobean.getPhone(), "8");
                break;
            case R.id.phone_next:
                // Only checks that something was typed, so any non-empty text lets the user reach
                // the second step.
                if (StringUtil.isEmpty(old_code.getText().toString())) {
                    final CustomDialog customDialog = new CustomDialog(this, getString(R.string.logn_input_verification_code));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                // Moves the countdown to the second button, stopping it first if it is still
                // running from the first request.
                changeCodeBtn(new_btn);
                phone_old_linear.setVisibility(View.GONE);
                phone_new_linear.setVisibility(View.VISIBLE);

                break;
            case R.id.phone_btn_new:
                // Sends whatever is in new_phone; checkMobile runs only on submit.
                presenter.getMobileCode(new_phone.getText().toString(), "8");

                break;
            case R.id.phone_submit:
                //判断两次密码输入是否一致
                String inputNewpassword = phoneInputNewpassword.getText().toString();
                String agininputnewpassword = phoneAgininputNewpassword.getText().toString().trim();
                // The checks run in order, and the first failure shows a dialog and returns, so
                // each press shows at most one message.
                if (StringUtil.isEmpty(new_phone.getText().toString()) || !RegularUtils.checkMobile(new_phone.getText().toString())) {
                    final CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_phone_valid));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                if (StringUtil.isEmpty(new_code.getText().toString())) {
                    final CustomDialog customDialog = new CustomDialog(this, getString(R.string.logn_input_verification_code));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                if (StringUtil.isEmpty(inputNewpassword)) {
                    final CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_password_valid));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                // Length is measured before trimming, while the compare and the hash use trimmed
                // text: " abcde " has length 7 and passes, yet "abcde" is what gets hashed.
                if (inputNewpassword.length() < 6) {
                    final CustomDialog customDialog = new CustomDialog(this, getString(R.string.password_length_is_6_16));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }


                if (StringUtil.isEmpty(agininputnewpassword)) {
                    final CustomDialog customDialog = new CustomDialog(this, "确认密码不能为空");
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }
                // The repeat field was trimmed when read, so both sides are compared after
                // trimming.
                if (!inputNewpassword.trim().equals(agininputnewpassword)) {
                    final CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_password_is_not_same));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                    return;
                }

                // Stops the timer before the request is sent.
                if (countdown.isRunning())
                    countdown.stop();

                // Sends the MD5 of the trimmed password rather than the plain text.
                presenter.changePhonePassword(new_phone.getText().toString(), new_code.getText().toString(), ToolMd5.getMD5(inputNewpassword.trim()));

                break;
        }
    }

    @Override
    public String getPhone() {
        return "";
    }

    @Override
    public String getSendMobleType() {
        return null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getMobleCodeSuccess(String type) {
        // The null check covers a success callback that arrives after onDestroy has cleared the
        // timer.
        if (countdown != null)
            countdown.start();
    }

    @Override
    public void getMobleCodeFail(String msg) {
        final CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.setContentColor(Color.WHITE);
        customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
        customDialog.show();
    }

    @Override
    public void changePasswordByPhoneSuccess(String phone) {


        // Mode 1 ends in logout through the presenter; any other mode returns to the caller and
        // opens login.
        if (changeCode == 1) {
            ToastUtil.showToast("修改成功");
            presenter.loginout();
        } else {
            ToastUtil.showToast("密码修改成功");
            // Waits 1000 ms so the toast is seen, then sets RESULT_OK with an empty intent, opens
            // login and closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent); //返回码为 RESULT_OK
                    LoginActivity.callactivity(BindPhoneActivity.this);
                    finish();
                }
            }, 1000);

        }
    }

    @Override
    public void loginOutSuccess() {
        // After 1000 ms it opens MainActivity with -1, and only then clears the stored user before
        // finishing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.callactivity(BindPhoneActivity.this, -1);
                UserHelper.getInstance().clearAllUser();
                finish();
            }
        }, 1000);
    }

    @Override
    public void changePasswordByPhoneFail(String msg) {
        final CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.setContentColor(Color.WHITE);
        customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
        customDialog.show();
    }

    /**
     * Points the Countdown from getInstance at the given button with the format "%s秒后重新获取", where
     * %s takes the seconds; it does not start the timer. A running timer is stopped first so the
     * previous button stops updating.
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
            public void onTimeStart() {

            }

            @Override
            public void onUpdate(int currentRemainingSeconds) {

            }

            @Override
            public void onFinish() {
                // Restores a retry label on the button when the countdown ends.
                if (view != null)
                    view.setText("重新获取验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops a running timer so it no longer writes to this screen's views after the screen is
        // gone.
        super.onDestroy();
        if (countdown != null && countdown.isRunning()) {
            countdown.stop();
            countdown = null;
        }
    }
}
