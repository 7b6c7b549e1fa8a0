/*
 * Drives the login screen, which offers phone plus SMS code, account plus password, and QQ, WeChat
 * or Sina sign-in through the Umeng and Tencent SDKs. The activity is the view of a login
 * presenter. Click handlers validate input and call Login with a mode number, and the presenter
 * then reads the input back through getters such as getPhone, getPassword, getUid and getUnionid.
 * Third-party callbacks fill the uid, name, gender, iconUrl and unionid fields before the matching
 * Login call, so those fields are set first. Presenter results arrive in LoginSuccess,
 * LoginFailure, the verification-code callbacks and showThreeLoginSuccess, which decides which
 * third-party buttons appear.
 */
package com.syretec.and.esport.business.login.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.ProtocolActivityXy;
import com.syretec.and.esport.business.login.ProtocolActivityZc;
import com.syretec.and.esport.business.login.contract.LoginContract;
import com.syretec.and.esport.business.login.presenter.LoginPresneterImpl;
import com.syretec.and.esport.business.register.view.RegisterActivity;
import com.syretec.and.esport.common.eventBean.UpdateRedEdvelopeTaskBean;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.bean.ShowThreeLoginBean;
import com.syretec.and.esport.utils.Countdown;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.ToolMd5;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.password.VerifyCodeView;
import com.tencent.connect.UnionInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.util.Map;

import org.json.JSONObject;

/**
 * 登录页面.
 */

public class LoginActivity extends BaseActivity implements LoginContract.View {
    /**
     * Request codes passed to the register and forget-password screens; onActivityResult matches
     * on them to clear the account fields.
     */
    private static final int REGISTER_REQUEST_CODE = 100;
    private static final int FORGET_PASSWORD_REQEST_CODE = 101;

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.login_rb_phone)
    RadioButton rbPhone;
    @BindView(R.id.login_rb_account)
    RadioButton rbAccount;
    @BindView(R.id.login_rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.login_view_phone_layout)
    LinearLayout llyPhone;
    @BindView(R.id.login_view_account_layout)
    LinearLayout llyAccount;
    @BindView(R.id.login_view_normal)
    View viewNormal;
    @BindView(R.id.login_view_select)
    View viewSelect;
    @BindView(R.id.login_lly_third)
    LinearLayout llyThird;
    @BindView(R.id.login_lly_qq)
    LinearLayout llyQQ;
    @BindView(R.id.login_lly_wechat)
    LinearLayout llyWechat;
    @BindView(R.id.login_lly_sina)
    LinearLayout llySina;
    @BindView(R.id.edt_id)
    EditText edtId;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_code)
    VerifyCodeView edt_code;
    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tapup_login_checkbox)
    CheckBox tapup_login_checkbox;
    @BindView(R.id.tapup_login_checkbox_layout)
    LinearLayout tapup_login_checkbox_layout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Set only in createPresenter; onCreate and the click handlers call it, so createPresenter has
     * to have run before them.
     */
    private LoginContract.Presenter LoginPersenter;
    private Context context;
    /**
     * Intent extra key under which onResume hands a link token to MainActivity.
     */
    public static String LOGIN_TOKEN = "login_token";
    /**
     * Boolean extra read in onCreate; true shows the close button, while a missing or false value
     * hides it.
     */
    public static String EXTRA_SHOWBACK = "isShowBack";
    /**
     * Shared Countdown singleton that drives the resend label on btnCode; onDestroy detaches its
     * listener.
     */
    Countdown countdown;
    /**
     * Preferences file "login_user", opened in initTile and written with the user's Uuid in
     * LoginSuccess.
     */
    private SharedPreferences spUser;

    /**
     * Starts the login screen without a close button, since isShowBack then defaults to false.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // web pages pass the app context
        context.startActivity(intent);
    }

    public static void callactivity(Context context, boolean isShowBack) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_SHOWBACK, isShowBack);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private boolean isShowBack = false;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        LoginPersenter = new LoginPresneterImpl(this, this);
        return LoginPersenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initTile() {
        tvTitle.setText("");
        StatusBarUtils.with(this).init();
        btnLeft.setImageResource(R.mipmap.fork_icon);
        btnRight.setVisibility(View.GONE);
        // The right title doubles as the register link and stays hidden until account mode is
        // picked.
        rihtTitle.setText(getResources().getString(R.string.register));
        rihtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rihtTitle.setGravity(4);
        rihtTitle.setVisibility(View.GONE);
        // This has to run before any login completes, because LoginSuccess writes through spUser.
        spUser = getSharedPreferences("login_user", Context.MODE_PRIVATE);

    }

    @Override
    protected void init() {
        edt_code.color(Color.parseColor("#ababab"));
        edt_code.setColor_default(Color.parseColor("#eeeeee"));
        // getInstance returns a shared timer whose state can outlive this screen, so init rebinds
        // it to the current btnCode and label format.
        countdown = Countdown.getInstance();
        countdown.setCountdown(btnCode, "%s秒后重新获取");
        countdown.setCountdownListener(new Countdown.CountdownListener() {
            @Override
            public void onTimeStart() {

            }

            @Override
            public void onUpdate(final int currentRemainingSeconds) {

            }

            @Override
            public void onFinish() {
                // The view may already be unbound if the timer ends after the screen is gone.
                if (btnCode != null) {
                    btnCode.setText("重新获取验证码");
                }
            }
        });
        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching modes clears the fields of the form being hidden, so no stale text
                // stays there for the presenter getters to read later.
                if (checkedId == R.id.login_rb_phone) {
                    rbPhone.setTextColor(getResources().getColor(R.color.colo_check));
                    rbAccount.setTextColor(getResources().getColor(R.color.gray9));
                    llyPhone.setVisibility(View.VISIBLE);
                    llyAccount.setVisibility(View.GONE);
                    rihtTitle.setVisibility(View.GONE);
                    viewSelect.setVisibility(View.VISIBLE);
                    viewNormal.setVisibility(View.INVISIBLE);
                    edtPassword.setText("");
                    edtId.setText("");
                } else if (checkedId == R.id.login_rb_account) {
                    rbPhone.setTextColor(getResources().getColor(R.color.gray9));
                    rbAccount.setTextColor(getResources().getColor(R.color.colo_check));
                    llyAccount.setVisibility(View.VISIBLE);
                    llyPhone.setVisibility(View.GONE);
                    // The register link is shown only in account mode.
                    rihtTitle.setVisibility(View.VISIBLE);
                    viewSelect.setVisibility(View.INVISIBLE);
                    viewNormal.setVisibility(View.VISIBLE);
                    edt_code.clear();
                    edt_phone.setText("");

                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isShowBack comes only from the extra, so the one-argument callactivity leaves it false.
        Intent intent = getIntent();
        isShowBack = intent.getBooleanExtra(EXTRA_SHOWBACK, false);
        if (isShowBack) {
            btnLeft.setVisibility(View.VISIBLE);
        } else {
            btnLeft.setVisibility(View.GONE);
        }
        // Asks the presenter which third-party logins are enabled; the answer comes back in
        // showThreeLoginSuccess or showThreeLoginFailure.
        LoginPersenter.showThreeLogin();

        // instance points at this screen from onCreate until finish clears it.
        instance=this;
    }

    public static LoginActivity instance = null;

    @OnClick({R.id.btnLeft, R.id.btn_code, R.id.btn_next, R.id.login_lly_qq, R.id.login_lly_sina,
            R.id.login_lly_wechat, R.id.login_tv_forget, R.id.rihtTitle,R.id.tapup_login_checkbox_layout,R.id.tv_protocol,R.id.tv_protoco2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btn_code:
                // Sending a code needs a non-empty phone that passes RegularUtils.checkMobile. The
                // empty check comes first, so an empty field gets the "input phone" dialog rather
                // than the format one.
                if (StringUtil.isEmpty(edt_phone.getText().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.login_input_phone));
                    customDialog.showContent();
                } else if (!RegularUtils.checkMobile(edt_phone.getText().toString())) {
                    CustomDialog customDialog = new CustomDialog(this, getString(R.string.login_tel_check));
                    customDialog.showContent();

                } else {
                    // The countdown starts only when the presenter reports success through
                    // VerificationCodeSuccess.
                    LoginPersenter.getVerificationCode();
                }
                break;
            case R.id.btn_next:
                // Nothing is submitted until the agreement checkbox is ticked; otherwise a toast
                // asks for it.
                if (tapup_login_checkbox.isChecked()) {
                    if (rbPhone.isChecked()) {
                        if (StringUtil.isEmpty(edt_phone.getText().toString())) {
                            CustomDialog customDialog = new CustomDialog(this, getString(R.string.login_input_phone));
                            customDialog.showContent();
                        } else if (!RegularUtils.checkMobile(edt_phone.getText().toString())) {
                            CustomDialog customDialog = new CustomDialog(this, getString(R.string.login_tel_check));
                            customDialog.showContent();
                        } else if (StringUtil.isEmpty(edt_code.getEditContent().toString())) {
                            CustomDialog customDialog = new CustomDialog(this, getString(R.string.logn_input_verification_code));
                            customDialog.showContent();
                        } else {
                            if (countdown.isRunning()) countdown.stop(); //在进行下一步时,停止verifycode的计时器
                            // Mode 1 is phone plus code; the presenter reads getPhone and
                            // getVerificationCode.
                            LoginPersenter.Login(1);
                        }

                    } else if (rbAccount.isChecked()) {
                        if (!StringUtil.isEmpty(edtId.getText().toString()) && !StringUtil.isEmpty(edtPassword.getText().toString())) {
                            // The length check uses the untrimmed text. For example, "12345" has 5
                            // characters and shows the 6–16 dialog. getPassword later trims and
                            // hashes it.
                            if (edtPassword.getText().toString().length() < 6) {
                                CustomDialog customDialog = new CustomDialog(LoginActivity.this, getString(R.string.password_length_is_6_16));
                                customDialog.showContent();
                                return;
                            }
                            // Mode 2 is account plus password; the presenter reads getRegId and
                            // the MD5 from getPassword.
                            LoginPersenter.Login(2);
                        } else {
                            CustomDialog customDialog = new CustomDialog(this, getString(R.string.please_input_id_or_password));
                            customDialog.showContent();

                            return;
                        }
                    }
                }else{
                    ToastUtil.showLongToast("请选择已阅读相关协议");
                }

                break;
            case R.id.login_lly_qq:
                toQQ();
                break;
            case R.id.login_lly_wechat:
                toWeiXin();
                break;
            case R.id.login_lly_sina:
                // The Sina button only shows a "not open" toast and starts no authorization.
                ToastUtil.showToast(getString(R.string.the_function_is_not_open));
                break;
            case R.id.login_tv_forget:
                // The result comes back to onActivityResult under FORGET_PASSWORD_REQEST_CODE.
                ForgetPasswordActivity.callactivity(this, FORGET_PASSWORD_REQEST_CODE);
                break;
            case R.id.rihtTitle:
                RegisterActivity.callactivity(this, REGISTER_REQUEST_CODE);
                break;
            case R.id.tapup_login_checkbox_layout: {
                // Tapping the surrounding layout flips the checkbox, so the whole row acts as its
                // touch area.
                if(!tapup_login_checkbox.isChecked()){
                    tapup_login_checkbox.setChecked(true);
                }else{
                    tapup_login_checkbox.setChecked(false);
                }
            }break;
            case R.id.tv_protoco2:{
                // Any exception while opening the agreement page is caught and shown as a toast
                // instead of ending the screen.
                try {
                    ProtocolActivityZc.callActivity(this, getResources().getString(R.string.activity_about_appdeal_h6),
                            H5AddressUtils.getUserAgreementS(),0,
                            null,null);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("登录异常请重试");
                }
            }break;
            case R.id.tv_protocol:{
                try {
                    ProtocolActivityXy.callActivity(this, getResources().getString(R.string.activity_about_appdeal_h5),
                            H5AddressUtils.getUserAgreementE(),0,
                            null,null);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("登录异常请重试");
                }

            }break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes this screen and returns true so the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toSina() {
        loginWithThirdPlatform(SHARE_MEDIA.SINA);
    }


    private void toWeiXin() {
        loginWithThirdPlatform(SHARE_MEDIA.WEIXIN);
    }


    private void toQQ() {
        loginWithThirdPlatform(SHARE_MEDIA.QQ);
    }


    /**
     * Filled by the third-party callback in loginWithThirdPlatform and read by the presenter
     * through getUid, getName, getGender and getIconUrl. They stay empty for phone and account
     * logins.
     */
    private String uid = "";
    private String name = "";
    private String gender = "";
    private String iconUrl = "";


    private String qqAppId = "YOUR_QQ_APP_ID";
    /**
     * Set only after the QQ union id lookup succeeds; the presenter reads it via getUnionid for
     * mode 3.
     */
    private String unionid = "";

    /**
     * Asks Umeng for the user's profile on the chosen platform. The result arrives asynchronously
     * in the listener, which depends on onActivityResult forwarding the SDK's activity result.
     */
    private void loginWithThirdPlatform(final SHARE_MEDIA type) {
        UMShareAPI.get(this).getPlatformInfo(this, type, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override

            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                uid = data.get("uid");
                name = data.get("name");
                // Gender maps "男" to "0" and every other value to "1".
                if (data.get("gender").equals("男")) {
                    gender = "0";
                } else {
                    gender = "1";
                }
                iconUrl = data.get("iconurl");
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                // Each platform picks a login mode. WeChat sends 4 and Sina sends 5 at once, while
                // QQ first fetches the union id and sends 3 only when that succeeds.
                switch (platform) {
                    case QQ:
                        getUnionId();
                        break;
                    case SINA:
                        LoginPersenter.Login(5);
                        break;
                    case WEIXIN:
                        LoginPersenter.Login(4);
                        break;
                    default:
                        break;
                }
            }

            @Override

            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(LoginActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override

            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(LoginActivity.this, "取消登录", Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Reads the QQ union id through the current Tencent session; without a valid session it only
     * shows a toast and sends no login.
     */
    private void getUnionId() {
        Tencent mTencent = Tencent.createInstance(qqAppId, this);

        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {
                    Toast.makeText(LoginActivity.this, "onError", Toast.LENGTH_LONG)
                            .show();
                }

                @Override
                public void onComplete(Object response) {
                    if (null == response) {
                        Toast.makeText(LoginActivity.this, "no unionid", Toast.LENGTH_LONG)
                                .show();
                        return;
                    }
                    // A missing "unionid" key makes getString throw JSONException. That exception
                    // is caught below, so Login(3) is skipped and a toast is shown.
                    JSONObject jsonObject = (JSONObject) response;
                    try {
                        unionid = jsonObject.getString("unionid");
                        LoginPersenter.Login(3);
                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, "no unionid", Toast.LENGTH_LONG)
                                .show();
                    }
                }

                @Override
                public void onCancel() {
                    Toast.makeText(LoginActivity.this, "onCancel", Toast.LENGTH_LONG).show();
                }
            };
            UnionInfo unionInfo = new UnionInfo(this, mTencent.getQQToken());
            unionInfo.getUnionId(listener);
        } else {
            Toast.makeText(this, "please login frist!", Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public String getPhone() {
        return "" + edt_phone.getText().toString().trim();
    }

    @Override
    public String getdevId() {
        // Returns the telephony device id only when READ_PHONE_STATE is granted. Otherwise, or if
        // the call throws, the presenter gets an empty string.
        if (EasyPermissions.getInstance().hasPermissions(this,Manifest.permission.READ_PHONE_STATE)){
            try {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                return tm.getDeviceId();
            } catch (Exception e) {
                return "";
            }
        }else{
            return "";
        }
    }

    @Override
    public String getVerificationCode() {
        return edt_code.getEditContent().toString().trim();
    }

    /**
     * 验证码发送成功.
     */
    @Override
    public void VerificationCodeSuccess() {
        // Called by the presenter after the code request succeeds, so the resend timer runs only
        // for codes that were actually sent.
        countdown.start();
    }

    /**
     * 验证码发送失败.
     *
     * @param msg 失败信息
     */
    @Override
    public void VerificationCodeFailure(int errorCode, String msg) {
        // Error code 20016 gets its own dialog saying the number is already registered; any other
        // code shows the server message as a toast.
        if (errorCode == 20016) {
            CustomDialog customDialog = new CustomDialog(this, "该手机号已被注册");
            customDialog.showContent();
        } else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void LoginSuccess(LoginBean loginBean) {
        // A newUser value of "1" sends the user to set a nickname, prefilled with the third-party
        // name (empty for phone and account logins). Any other value opens MainActivity with -2.
        if (loginBean.getNewUser().equals("1")) {
            Log.d("123", loginBean.getNewUser());
                UpdateNickNameActivity.callActivity(this, name);


        } else {
            MainActivity.callactivity(this, -2);
        }
        // The user's uuid becomes the JPush alias for this device; 0 is the sequence number passed
        // to setAlias.
        JPushInterface.setAlias(this, 0, loginBean.getUserInfo().getUuid());

        SharedPreferences.Editor editor = spUser.edit();
        editor.putString("Uuid", loginBean.getUserInfo().getUuid());
        // commit writes synchronously, so the Uuid is stored before the screen finishes.
        editor.commit();
        // Notifies any EventBus subscriber to UpdateRedEdvelopeTaskBean that a login has
        // completed.
        EventBus.getDefault().post(new UpdateRedEdvelopeTaskBean());
        finish();
    }

    @Override
    public void LoginFailure(String msg) {
        CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.showContent();
    }


    @Override
    public void onImLoginSuccess() {
        Toast.makeText(this, "onImLoginSuccess", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImLoginFailed(int code) {
    }


    @Override
    public String getRegId() {
        return edtId.getText().toString().trim();
    }


    @Override
    public String getPassword() {
        // The presenter never gets the typed password; it gets the MD5 of the trimmed text.
        return ToolMd5.getMD5(edtPassword.getText().toString().trim());
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public String getUnionid() {
        return unionid;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handles a launch through a link; without intent data, onResume does nothing more.
        if (getIntent()==null){
            return;
        }
        if (getIntent().getData()==null){
            return;
        }
        // A "token" query parameter skips the form. The token is saved as "apptoken" and passed to
        // MainActivity under LOGIN_TOKEN, and then this screen finishes.
        String token=getIntent().getData().getQueryParameter("token");

        if (token != null) {
            SPUitls.putString("apptoken",token);
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.putExtra(LOGIN_TOKEN,token);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so Umeng third-party authorization receives its result and can call the
        // listener set up in loginWithThirdPlatform.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == FORGET_PASSWORD_REQEST_CODE) {
            // resultCode 0 is Activity.RESULT_CANCELED; in that case the account fields are
            // cleared and refocused.
            if (resultCode == 0) {
                edtPassword.setText("");
                edtId.setText("");
                edtId.requestFocus();

            }
        } else if (requestCode == REGISTER_REQUEST_CODE) {
            if (resultCode == 0) {
                edtPassword.setText("");
                edtId.setText("");
                edtId.requestFocus();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases Umeng's use of this activity and detaches the countdown listener, so the shared
        // Countdown stops calling into this screen.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
        if(countdown!=null)countdown.setCountdownListener(null);
    }

    @Override
    public void showThreeLoginSuccess(ShowThreeLoginBean.TBean loginBean) {
        // A flag of "1" means enabled, and the whole row is hidden only when all three flags are
        // "0". For example, qq "1", weixin "0" and sina "0" keep the row and show QQ, while the
        // other two keep their layout visibility.
        if (loginBean.getQq().equals("0") && loginBean.getWeixin().equals("0") && loginBean.getSina().equals("0")) {
            llyThird.setVisibility(View.GONE);
        } else {
            llyThird.setVisibility(View.VISIBLE);
        }
        if (loginBean.getQq().equals("1")) {
            llyQQ.setVisibility(View.VISIBLE);
        }
        if (loginBean.getWeixin().equals("1")) {
            llyWechat.setVisibility(View.VISIBLE);
        }
        if (loginBean.getSina().equals("1")) {
            llySina.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showThreeLoginFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void finish() {
        // Clears the static instance on every finish, including the back key and a successful
        // login.
        instance=null;
        super.finish();
    }
}
