/*
 * Shows an account-ID form for password recovery and looks up the phone number bound to that
 * account. The close button returns RESULT_CANCELED to the caller. A non-blank ID sends the lookup
 * through the presenter, which reads the ID back through getAccountId. The callbacks below
 * implement the view contract for each outcome. On success, the phone number goes into UserHelper
 * and a phone screen opens for a result. When that screen returns RESULT_OK, this screen closes
 * too.
 */
package com.syretec.and.esport.business.login.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.login.contract.ForgetPasswordContract;
import com.syretec.and.esport.business.login.presenter.ForgetPasswordImpl;
import com.syretec.and.esport.business.personal.setting.changepassword.view.BindPhoneChangeActivity;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.CustomTextDialog;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordContract.View {
    /**
     * onActivityResult matches this code to close the screen. The literal 2 passed in
     * findPhoneSuccess must stay equal to it.
     */
    private static final int REQUEST_CODE_PHONE = 2;
    @BindView(R.id.et_account)
    ContainsEmojiEditText et_account;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btn_action)
    Button btnAction;

    /**
     * Set in createPresenter and stays null until then. onViewClicked needs it to start the phone
     * lookup.
     */
    private ForgetPasswordContract.Presenter forgetPresenter;

    /**
     * Started for a result, so the caller receives RESULT_CANCELED when the user closes this
     * screen.
     */
    public static void callactivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        forgetPresenter = new ForgetPasswordImpl(this);
        return forgetPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initTile() {
        tvTitle.setText("");
        btnRight.setVisibility(View.GONE);
        btnLeft.setImageResource(R.mipmap.fork_icon);
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.btnLeft, R.id.btn_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                // Sets an explicit cancel result for the caller that used callactivity.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_action:
                // Trimming makes an all-spaces ID count as empty, so the error dialog shows and no
                // lookup runs. getAccountId still returns the untrimmed text.
                if (StringUtil.isEmpty(et_account.getText().toString().trim())) {
                    CustomDialog dialog = new CustomDialog(this,
                            "账户ID不可为空");
                    dialog.setTipImage(R.mipmap.icon_feed_error);
                    dialog.showContent();
                } else {
                    forgetPresenter.findPhone();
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
    public void findPhoneSuccess(String phone) {

        // A new bean holding only the phone number is passed to UserHelper before the phone screen
        // opens.
        UserInfoBean u = new UserInfoBean();
        u.setPhone(phone);
        UserHelper.getInstance().updateUser(u);

        // Request code 2 is what lets onActivityResult finish this screen once that screen reports
        // RESULT_OK.
        BindPhoneChangeActivity.callactivity(this, 2);
    }

    @Override
    public void findPhoneFailure(String msg) {
        // Shows the failure message from the presenter unchanged.
        CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.showContent();
    }

    @Override
    public void unBindPhone() {
        CustomTextDialog dialog = new CustomTextDialog(this,
                "你的账号未绑定手机号 \n请联系客服：10000000000");
        // The dialog cannot be dismissed by tapping outside it. The cancel listener and the button
        // listener both do nothing beyond closing the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialog.setBtnText("确定", null);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled phone screen, leaves this screen open so the
        // user can retry.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PHONE) {
                finish();
            }
        }
    }

    @Override
    public String getAccountId() {
        return et_account.getText().toString();
    }
}
