/*
 * Runs the screen that changes or binds the user's phone number as a two-step flow over two panels
 * of one layout. init reads the stored user. A valid stored mobile selects change mode: a code is
 * first sent to that number and verified, and only then does the new-number panel appear.
 * Otherwise bind mode opens straight onto the new-number panel. Clicks call the presenter, and its
 * callbacks swap panels, start the resend countdown, show dialogs, or save the new number through
 * UserHelper and close the screen. One Countdown at a time is tied to a code button, and
 * changeCodeBtn is called on each panel switch so the timer label lands on the visible button.
 */
package com.syretec.and.esport.business.personal.setting.phone.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.syretec.and.esport.business.personal.setting.phone.contract.BindPhoneContract;
import com.syretec.and.esport.business.personal.setting.phone.presenter.BindPhonePresenterImpl;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.Countdown;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.password.VerifyCodeView;

public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.View {

    /**
     * This is the same object createPresenter returns, kept with the contract type so click
     * handlers can call its methods.
     */
    private BindPhoneContract.Presenter presenter;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.phone_old_btn)
    TextView old_btn;
    /**
     * Only one countdown is held at a time; changeCodeBtn replaces it and onDestroy stops it.
     */
    private Countdown countdown;
    @BindView(R.id.phone_old_phone)
    TextView old_phone;
    @BindView(R.id.phone_new_code)
    VerifyCodeView new_code;
    @BindView(R.id.phone_new_phone)
    EditText new_phone;
    @BindView(R.id.phone_btn_new)
    TextView new_btn;
    @BindView(R.id.phone_old_code)
    VerifyCodeView old_code;
    @BindView(R.id.phone_new_linear)
    LinearLayout phone_new_linear;
    @BindView(R.id.phone_old_linear)
    LinearLayout phone_old_linear;
    @BindView(R.id.phone_submit)
    TextView phone_submit;
    @BindView(R.id.phone_next)
    TextView next;

    /**
     * The stored user, read in init; in change mode its phone is where the first code is sent.
     */
    private UserInfoBean infobean;
    private int REQUEST_CODE = 204;
    /**
     * Set only in init; it decides both what the back button does and which presenter call submit
     * makes.
     */
    private int type = 0;//0为更改，1为绑定

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts a new instance that expects a result under the given code; the caller must itself be
     * this activity.
     */
    public static void callactivity(BindPhoneActivity context, int code) {
        Intent intent = new Intent(context,
                BindPhoneActivity.class);
        context.startActivityForResult(intent, code);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Keeps the instance in the typed field as well as returning it to the base class.
        presenter = new BindPhonePresenterImpl(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_unbind_phone;
    }

    @Override
    protected void initTile() {
         btnRight.setVisibility(View.GONE);
         tvTitle.setText(R.string.activity_update_phone_title);
    }

    @Override
    protected void init() {
        //获取旧的手机号，才知道是绑定还是修改
        infobean = UserHelper.getInstance().getUser();
        // Binds the countdown to the old-number button first; bind mode below rebinds it to the
        // new-number button.
        changeCodeBtn(old_btn);
        old_code.color(getResources().getColor(R.color.gray3));

        // Change mode needs a stored phone that is non-null and passes checkMobile; a null user, a
        // null phone or a malformed number all fall through to bind mode.
        if (infobean != null && infobean.getPhone() != null && RegularUtils.checkMobile(infobean.getPhone())) {
            // Shows the stored number through changePhoneNum rather than as raw text.
            old_phone.setText(RegularUtils.changePhoneNum(infobean.getPhone()));
            phone_new_linear.setVisibility(View.GONE);
            phone_old_linear.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.activity_update_phone_title);
            type = 0;
        } else {
            changeCodeBtn(new_btn);
            old_phone.setText("");
            phone_new_linear.setVisibility(View.VISIBLE);
            phone_old_linear.setVisibility(View.GONE);
            tvTitle.setText(R.string.binding_phone);
            phone_submit.setText(getString(R.string.bind_phone_now));
            type = 1;
        }
    }


    @OnClick({R.id.btnLeft, R.id.phone_old_btn, R.id.phone_btn_new, R.id.phone_next, R.id.phone_submit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btnLeft://点击了返回
                // Back goes one step: in change mode on the new-number panel it returns to the
                // old-number panel and moves the countdown back; in every other case it closes the
                // screen.
                if (phone_new_linear.getVisibility() == View.VISIBLE) {
                    if (type == 0) {
                        phone_new_linear.setVisibility(View.GONE);
                        phone_old_linear.setVisibility(View.VISIBLE);
                        changeCodeBtn(old_btn);
                    } else if (type == 1) {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.phone_old_btn://获取验证码
                // Requests a code for the stored number with type "9", the same type that
                // verifySecurityCode sends later.
                presenter.getMobileCode(infobean.getPhone(), "9");
                break;
            case R.id.phone_btn_new://获取验证码
                // Both branches send the same request, with type "1", for the number typed in.
                if (type == 0) {
                    presenter.getMobileCode(new_phone.getText().toString(), "1");
                } else if (type == 1) {
                    presenter.getMobileCode(new_phone.getText().toString(), "1");
                }
                break;
            case R.id.phone_next://下一步
                // An empty code stops here with a dialog, and no request is sent.
                if (StringUtil.isEmpty(old_code.getEditContent().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.logn_input_verification_code));
                    customDialog.showContent();
                } else {
                    // On success, verifySecuritySuccess switches to the new-number panel.
                    presenter.verifySecurityCode(infobean.getPhone(), "9"
                            , old_code.getEditContent().toString());
                }
                break;
            case R.id.phone_submit://提交
                // The checks run in order and the first failure shows its dialog: an empty number,
                // then a number failing checkMobile, then an empty code.
                if (StringUtil.isEmpty(new_phone.getText().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.login_input_phone));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                } else if (!RegularUtils.checkMobile(new_phone.getText().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.login_tel_check));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                } else if (StringUtil.isEmpty(new_code.getEditContent().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.logn_input_verification_code));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                } else {
                    // The type picks change or bind; both send the typed number and the entered
                    // code.
                    if (type == 0) {
                        presenter.changePhone(new_phone.getText().toString(), new_code.getEditContent().toString());
                    } else if (type == 1) {
                        presenter.bindPhone(new_phone.getText().toString(), new_code.getEditContent().toString());
                    }
                }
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
    public void getMobleCodeSuccess(String type) {
        // Starts the resend timer on whichever button changeCodeBtn bound last.
        if (countdown != null) {
            countdown.start();
        }
    }

    @Override
    public void getMobleCodeFail(String msg) {
        // Compares against the exact server message text. Any other failure shows the server's
        // message.
        if (msg.equals("手机账号已存在")) {
            CustomDialog customDialog = new CustomDialog(this, "该手机号已被注册");
            customDialog.setContentColor(Color.WHITE);
            customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
            customDialog.show();
        } else {
            CustomDialog customDialog = new CustomDialog(this, msg);
            customDialog.setContentColor(Color.WHITE);
            customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
            customDialog.show();
        }
    }

    @Override
    public void changePhoneSuccess(final String phone) {
        // The dialog text is set again by setContent below; nothing is saved until the dialog's
        // call listener runs.
        CustomDialog customDialog = new CustomDialog(this, "手机号修改成功");
        customDialog.setCallListener(new CustomDialog.CallListener() {
            @Override
            public void call() {
                ToastUtil.showToast("已成功更改手机号");
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                // Writes the new number into the stored user so that later reads from UserHelper
                // see it, then closes the screen.
                UserInfoBean user = UserHelper.getInstance().getUser();
                user.setPhone(phone);
                UserHelper.getInstance().updateUser(user);
                finish();
            }
        });
        customDialog.setContent("您确定更改手机号？");
        // Shows the confirm button, with dark text on the white background that comes with it.
        customDialog.setButtonVisible(View.VISIBLE);
        customDialog.setContentColor(getResources().getColor(R.color.c292c2c));
        customDialog.setSure("确定");
        customDialog.show();

    }

    @Override
    public void gchangePhoneFail(String msg) {
        CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.setContentColor(Color.WHITE);
        customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
        customDialog.show();
    }

    @Override
    public void bindPhoneSuccess(String Phone) {
        // Unlike the change path, a successful bind saves the number and closes at once, without
        // waiting on the dialog.
        CustomDialog customDialog = new CustomDialog(this, "绑定成功");
        customDialog.setTipImage(R.mipmap.icon_feed_success);
        customDialog.setContentColor(Color.WHITE);
        customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
        customDialog.show();
        Intent intent = new Intent();
        intent.putExtra("phone", Phone);
        UserInfoBean user = UserHelper.getInstance().getUser();
        user.setPhone(Phone);
        UserHelper.getInstance().updateUser(user);
        finish();

    }

    @Override
    public void bindPhoneFailure(String msg) {
        // Bind failures show a toast rather than the dialog the other failures use.
        ToastUtil.showToast(msg);
    }

    @Override
    public void verifySecuritySuccess(String phone) {
        // With the old number verified, the timer moves to the new-number button before that panel
        // appears, so code requests there count down on the visible button.
        changeCodeBtn(new_btn);
        phone_old_linear.setVisibility(View.GONE);
        phone_new_linear.setVisibility(View.VISIBLE);
    }

    @Override
    public void verifySecurityFailure(String msg) {
        CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.setContentColor(Color.WHITE);
        customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
        customDialog.show();
    }


    /**
     * The progress callbacks do nothing, so the screen shows no loading state.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Stops a running timer before replacing it, so the timer does not keep writing to the
     * previous button; the listener only resets the label once the count ends.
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
            public void onFinish() {
                if (view != null) {
                    view.setText("重新获取验证码");
                }

            }

            @Override
            public void onUpdate(int currentRemainingSeconds) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running timer so it no longer updates the button after the screen is destroyed.
        if (countdown != null && countdown.isRunning()) {
            countdown.stop();
            countdown = null;
        }
    }

}
