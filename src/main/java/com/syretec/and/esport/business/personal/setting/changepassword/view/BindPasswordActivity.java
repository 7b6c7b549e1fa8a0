/*
 * Screen for changing the password by entering the old password and the new one twice. On submit
 * it checks the fields in order and stops at the first problem with a grey dialog. If every check
 * passes, it sends MD5 hashes of the old and new password to BindPasswordPresenterImpl. A
 * successful change chains into a logout: a toast, then presenter.loginout, then a delayed return
 * to MainActivity with the stored user cleared. A failed change shows the presenter's message in a
 * dialog.
 */
package com.syretec.and.esport.business.personal.setting.changepassword.view;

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
import com.syretec.and.esport.business.personal.setting.changepassword.ChangePasswordActivity;
import com.syretec.and.esport.business.personal.setting.changepassword.contract.BindPasswordContract;
import com.syretec.and.esport.business.personal.setting.changepassword.presenter.BindPasswordPresenterImpl;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.ToolMd5;
import com.syretec.and.esport.widget.CustomDialog;

public class BindPasswordActivity extends BaseActivity implements BindPasswordContract.View {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.phone_original_password)
    EditText phoneOriginalPassword;
    @BindView(R.id.phone_input_newpassword)
    EditText phoneInputNewpassword;
    @BindView(R.id.phone_agininput_newpassword)
    EditText phoneAgininputNewpassword;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;


    private BindPasswordContract.Presenter presenter;


    private int REQUEST_CODE = 204;

    /**
     * Plain start with no extras and no result expected.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, BindPasswordActivity.class);

        context.startActivity(intent);
    }

    /**
     * Puts code in the "code" extra and uses it as the request code, so the calling
     * ChangePasswordActivity receives this screen's result under that code.
     */
    public static void callactivity(ChangePasswordActivity context, int code) {
        Intent intent = new Intent(context, BindPasswordActivity.class);
        intent.putExtra("code", code);
        context.startActivityForResult(intent, code);
    }


    @Override
    protected void init() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept in a field typed to BindPasswordContract.Presenter so the click handler and
        // callbacks can call changePasswordByPassword and loginout; the same object is returned to
        // the base class.
        presenter = new BindPasswordPresenterImpl(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_password_phone;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText("修改密码");


    }

    /**
     * No progress indicator is shown while requests run.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * phone_submit has no bound field; the submit button is wired only through this annotation.
     */
    @OnClick({R.id.btnLeft, R.id.phone_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.phone_submit:

                // Only the confirmation is trimmed when read. The new password is trimmed later
                // for the match and the hash, but its length check below uses the untrimmed text.
                String originalpassword = phoneOriginalPassword.getText().toString();
                String inputnewpassword = phoneInputNewpassword.getText().toString();
                String agininputnewpassword = phoneAgininputNewpassword.getText().toString().trim();





                if (StringUtil.isEmpty(originalpassword) && StringUtil.isEmpty(originalpassword)&& StringUtil.isEmpty(originalpassword)) {
                    CustomDialog customDialog = new CustomDialog(this, "请输入原密码");
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));

                    customDialog.showContent();
                    return;
                }
                if (StringUtil.isEmpty(originalpassword)) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.original_password_error));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));

                    customDialog.showContent();
                    return;
                }
                if (StringUtil.isEmpty(inputnewpassword)) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_password_valid));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));

                    customDialog.showContent();
                    return;
                }
                // Only a minimum of 6 characters is enforced here, for the old and new password
                // alike; "12345" fails with the same message in either field.
                if (originalpassword.length() < 6) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.password_length_is_6_16));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));

                    customDialog.showContent();
                    return;
                }
                if (inputnewpassword.length() < 6) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.password_length_is_6_16));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));

                    customDialog.showContent();
                    return;
                }
                // The confirmation was trimmed, so a field holding only spaces reads as an empty
                // string here.
                if (StringUtil.isEmpty(agininputnewpassword)) {
                    CustomDialog customDialog = new CustomDialog(this, "再次输入密码不能为空");
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));

                    customDialog.showContent();
                    return;
                }

                // The new password is trimmed before comparing, so "abc123 " and "abc123" count as
                // the same. On a mismatch a dialog shows and nothing is sent.
                if (!inputnewpassword.trim().equals(agininputnewpassword)) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_password_is_not_same));
                    customDialog.setContentColor(Color.WHITE);
                    customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
                    customDialog.showContent();
                } else {


                    // Only hashes leave this screen: the old password is hashed as typed and the
                    // new one after trimming, so "abc123 " is hashed as "abc123".
                    presenter.changePasswordByPassword(ToolMd5.getMD5(originalpassword),ToolMd5.getMD5(inputnewpassword.trim()));
                }


                break;
        }
    }

    @Override
    public void loginOutSuccess() {
        // Return to the main screen and clear the stored user after a short delay
        new Handler().postDelayed(new Runnable() {
            public void run() {

                MainActivity.callactivity(BindPasswordActivity.this,-2);
                UserHelper.getInstance().clearAllUser();
                finish();
            }

        }, 1000);
    }

    @Override
    public void changePasswordByPasswordSuccess() {
        // A successful change immediately logs the user out; loginOutSuccess then ends the flow.
        ToastUtil.showToast("修改成功");

        presenter.loginout();
    }

    @Override
    public void changePasswordByPasswordFail(String msg) {
        // msg is the error text the presenter passes from its onError callback.
        CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.setContentColor(Color.WHITE);
        customDialog.setbacColor(Color.parseColor("#FF6C6C6C"));
        customDialog.show();
    }
}
