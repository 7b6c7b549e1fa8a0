/*
 * Collects a nickname and a password entered twice, checks them locally, then asks the presenter
 * to register. The presenter's Register() takes no arguments, and the getters below are the View
 * side of the contract that supply the nickname, an MD5 of the password and the device serial. On
 * success, the user's Uuid and JSON-serialized user info are written to two preference files and
 * the Uuid becomes the push alias. The success screen is then opened with the returned LoginBean.
 * Backing out, by key or by the left button, finishes with result code 0.
 */
package com.syretec.and.esport.business.register.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.AppCompatImageView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.register.contract.RegisterContract;
import com.syretec.and.esport.business.register.presenter.RegisterPresenterImpl;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToolMd5;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;

import java.lang.reflect.Method;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edt_nick_name)
    ContainsEmojiEditText edtNickName;
    @BindView(R.id.edt_create_passwrod)
    EditText edtCreatePasswrod;
    @BindView(R.id.edt_affirm)
    EditText edtAffirm;
    @BindView(R.id.register_submit)
    TextView tvRegister;
    @BindView(R.id.ll_nick_name)
    LinearLayout llNickName;
    @BindView(R.id.ll_create_password)
    LinearLayout llCreatePassword;
    @BindView(R.id.ll_affirm)
    LinearLayout llAffirm;

    private RegisterContract.Presenter registerPresenter;

    /**
     * Started for a result, so the caller's onActivityResult receives requestCode; this screen
     * itself only ever sets result 0, when the user backs out.
     */
    public static void callactivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher is an inner class of ContainsEmojiEditText, which is why it is created
        // through the field instance with the qualified new syntax.
        edtNickName.addTextChangedListener(edtNickName.new LinstenerTextWatcher());
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept in a field typed as the register contract so the click handler can call Register()
        // without casting the base presenter type.
        registerPresenter = new RegisterPresenterImpl(this);
        return registerPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initTile() {
        StatusBarUtils.with(this).init();
        btnRight.setVisibility(View.GONE);
        btnLeft.setImageResource(R.mipmap.fork_icon);
        tvTitle.setText("");
    }

    @OnClick({R.id.btnLeft, R.id.register_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                setResult(0);
                finish();
                break;
            case R.id.register_submit:
                // The checks run in order and the first failure shows one dialog and stops. Only
                // the empty checks trim. The length and equality checks use the raw text, so
                // spaces count: "  abcd" passes the 6-character minimum. "abc123" and "abc124"
                // both pass length and then fail equality.
                if (StringUtil.isEmpty(edtNickName.getText().toString().trim())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.please_input_nickname));
                    customDialog.showContent();
                } else if (StringUtil.isEmpty(edtCreatePasswrod.getText().toString().trim())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.input_your_password));
                    customDialog.showContent();
                } else if (StringUtil.isEmpty(edtAffirm.getText().toString().trim())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.please_input_your_confirm_password));
                    customDialog.showContent();
                } else if (edtCreatePasswrod.getText().toString().length() < 6) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.password_length_is_6_16));
                    customDialog.showContent();
                } else if (edtAffirm.getText().toString().length() < 6) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.password_length_is_6_16));
                    customDialog.showContent();
                } else if (!edtCreatePasswrod.getText().toString().equals(edtAffirm.getText().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.the_password_is_not_same));
                    customDialog.showContent();
                } else {
                    // Reached only when every check above passed.
                    registerPresenter.Register();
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getNewPassword() {
        // Hashes the untrimmed password, so the plain text never leaves through this getter.
        return ToolMd5.getMD5(edtCreatePasswrod.getText().toString());
    }

    @Override
    public String getNickName() {
        return edtNickName.getText().toString();
    }

    @Override
    public String devId() {
        // Reads the "ro.serialno" system property by reflection, because SystemProperties is not
        // public API. Any exception is only logged, so the method can return null.
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // Method.invoke ignores its receiver for a static method, so passing the Class object
            // works here.
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serial;
    }

    @Override
    public void registerSuccess(LoginBean data) {
        // The Uuid goes to the private "login_user" file, and the full user info goes as JSON
        // under "user" in the default preferences.
        SharedPreferences spUser = this.getSharedPreferences("login_user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUser.edit();
        editor.putString("Uuid", data.getUserInfo().getUuid());

        SharedPreferences defaultSpUser = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        Gson gson = new Gson();
        String jsonStr = gson.toJson(data.getUserInfo());
        SharedPreferences.Editor defaultEditor = defaultSpUser.edit();
        defaultEditor.putString("user", jsonStr);

        // commit() writes synchronously, so both values are stored before the push alias is set
        // and the screen changes.
        editor.commit();
        defaultEditor.commit();
        JPushInterface.setAlias(this, 0, data.getUserInfo().getUuid());

        // Passes the whole LoginBean to the next screen, then finishes so that Back from there
        // does not return to this form.
        RegisterSuccessActivity.callactivity(this, data);
        finish();
    }

    @Override
    public void registerFail(String message) {
        CustomDialog customDialog = new CustomDialog(this, message);
        customDialog.showContent();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back and ends with the same result code 0 as the left button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(0);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
