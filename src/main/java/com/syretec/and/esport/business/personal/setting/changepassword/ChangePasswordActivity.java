/*
 * Shows a settings screen with two routes for changing the password, both handled in
 * onViewClicked. The phone route first requires the stored user to have a phone number that passes
 * RegularUtils.checkMobile; otherwise it shows a dialog and stays here. The old-password route
 * opens BindPasswordActivity directly, and the back button closes the screen. No presenter is
 * created, so this screen makes no requests itself.
 */
package com.syretec.and.esport.business.personal.setting.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.setting.changepassword.view.BindPasswordActivity;
import com.syretec.and.esport.business.personal.setting.changepassword.view.BindPhoneChangeActivity;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.widget.CustomDialog;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.rl_phone_change)
    RelativeLayout rlPhoneChange;
    @BindView(R.id.rl_password_change)
    RelativeLayout rlPasswordChange;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;




    /**
     * Starts this screen with a plain intent that carries no extras and expects no result.
     */
    public static void callactivity(Context context){
        Intent intent = new Intent(context,ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {

        return R.layout.activity_changepassword;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText("修改密码");
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and the @OnClick handler below to this activity's views;
        // until it runs, those fields are not set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnLeft, R.id.rl_phone_change, R.id.rl_password_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:

                finish();
                break;
            case R.id.rl_phone_change:

                // Changing the password by phone requires a valid bound mobile number
                UserInfoBean userInfoBean = UserHelper.getInstance().getUser();
                // Any of three failures blocks the phone route: no stored user, a null phone, or a
                // phone that RegularUtils.checkMobile rejects. Each shows the same dialog and
                // returns without navigating.
                if(userInfoBean == null || userInfoBean.getPhone()==null || !RegularUtils.checkMobile(userInfoBean.getPhone())){
                    CustomDialog customDialog = new CustomDialog(this, "未绑定手机号，请先绑定！");
                    customDialog.showContent();

                    return;
                }

                BindPhoneChangeActivity.callactivity(this,1);



                break;
            case R.id.rl_password_change:
                // The 0 is stored as the "code" extra and also used as the request code for
                // startActivityForResult, so the result comes back to this activity under request
                // code 0.
                BindPasswordActivity.callactivity(this,0);

                break;

        }
    }


}
