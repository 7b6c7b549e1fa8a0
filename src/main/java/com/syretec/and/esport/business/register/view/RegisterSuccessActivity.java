/*
 * Shown after registration with the LoginBean passed as an intent extra; it displays the account
 * id and offers three actions. The first binds a phone number through a dialog with a
 * verification-code countdown. The second saves a PNG of the scroll view once storage permission
 * is granted. The third goes to the main screen. The presenter reads the phone and code through
 * getPhone and getVerificationCode and reports back through the VerificationCode and bindPhone
 * success and failure callbacks. The shared Countdown instance is bound to the dialog's send
 * button and stopped on bind, on dismiss and in onDestroy.
 */
package com.syretec.and.esport.business.register.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.register.contract.RegisterSuccessContract;
import com.syretec.and.esport.business.register.presenter.RegisterSuccessPresenterImpl;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.imgcrop.IOUtil;
import com.syretec.and.esport.utils.Countdown;
import com.syretec.and.esport.utils.FileUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.widget.BindPhoneDialog;
import com.syretec.and.esport.widget.CustomDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RegisterSuccessActivity extends BaseActivity implements RegisterSuccessContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.register_tv_account)
    TextView tvAccount;
    @BindView(R.id.register_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.register_save)
    TextView tvSave;
    @BindView(R.id.register_start_app)
    TextView tvStartApp;
    @BindView(R.id.register_success_scroll_main)
    ScrollView scrollView;

    private RegisterSuccessContract.Presenter presenter;
    /**
     * Filled in init from the "loginBean" extra that callactivity writes.
     */
    private LoginBean loginBean;
    private BindPhoneDialog bindPhoneDialog;

    /**
     * These three stay null until showBindPhoneDialog runs; getPhone and getVerificationCode read
     * from them.
     */
    private EditText edtPhone;//输入手机号
    private EditText edtCode;//验证码
    private TextView tvCode;//发送按钮

    /**
     * Must equal the 110 used in the permission-result annotations below, or those handlers are
     * never dispatched to.
     */
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Obtained from Countdown.getInstance() only when the bind dialog opens, so it is null before
     * that; onDestroy checks for this.
     */
    Countdown countdown;

    public static void callactivity(Context context, LoginBean loginBean) {
        Intent intent = new Intent(context, RegisterSuccessActivity.class);
        // LoginBean travels as a Serializable extra and init reads it back with getSerializable
        // under the same key.
        intent.putExtra("loginBean", loginBean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new RegisterSuccessPresenterImpl(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_register_success;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setImageResource(R.mipmap.fork_icon);
        tvTitle.setText("");
    }

    @Override
    protected void init() {
        loginBean = (LoginBean) getIntent().getExtras().getSerializable("loginBean");
        // Regid is concatenated with "" to turn it into a String for the format argument.
        tvAccount.setText(String.format(getString(R.string.yours_id_is), loginBean.getUserInfo().getRegid() + ""));
    }

    @OnClick({R.id.btnLeft, R.id.register_bind_phone, R.id.register_save, R.id.register_start_app})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.register_bind_phone:
                showBindPhoneDialog();
                break;
            case R.id.register_save:
                requestBasicPermission();
                break;
            case R.id.register_start_app:
                MainActivity.callactivity(RegisterSuccessActivity.this);
                // Also closes LoginActivity's static instance when one is set, so Back from the
                // main screen does not land on login or on this screen.
                if (null != LoginActivity.instance) {
                    LoginActivity.instance.finish();
                }
                finish();
                break;
        }
    }

    /**
     * 绑定手机号码的Dialog
     */
    private void showBindPhoneDialog() {

        // Both callbacks require a non-empty phone that passes checkMobile, and bindPhone also
        // needs a non-empty code. The presenter calls take no arguments and get the values back
        // through the getters.
        bindPhoneDialog = new BindPhoneDialog(this, new BindPhoneDialog.IOnClickListener() {
            @Override
            public void getCode(String phone) {

                if (StringUtil.isEmpty(phone)) {
                    CustomDialog customDialog = new CustomDialog(RegisterSuccessActivity.this, getString(R.string.login_input_phone));
                    customDialog.showContent();
                } else if (!RegularUtils.checkMobile(phone)) {
                    CustomDialog customDialog = new CustomDialog(RegisterSuccessActivity.this, getString(R.string.login_tel_check));
                    customDialog.showContent();
                } else {
                    presenter.getVerificationCode();
                }
            }

            @Override
            public void bindPhone(String phone, String code) {


                if (StringUtil.isEmpty(phone)) {
                    CustomDialog customDialog = new CustomDialog(RegisterSuccessActivity.this, getString(R.string.login_input_phone));
                    customDialog.showContent();
                } else if (!RegularUtils.checkMobile(phone)) {
                    CustomDialog customDialog = new CustomDialog(RegisterSuccessActivity.this, getString(R.string.login_tel_check));
                    customDialog.showContent();
                } else if (StringUtil.isEmpty(code)) {
                    CustomDialog customDialog = new CustomDialog(RegisterSuccessActivity.this, getString(R.string.logn_input_verification_code));
                    customDialog.showContent();
                } else {
                    // Stops the resend countdown before the bind request goes out.
                    if (countdown.isRunning()) {
                        countdown.stop();
                    }
                    presenter.bindPhone();

                }
            }
        });

        bindPhoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops the shared countdown when the dialog closes, so it does not keep running.
                if (countdown.isRunning()) {
                    countdown.stop();
                }
            }
        });
        bindPhoneDialog.show();
        // The dialog's views are fetched after show(). These fields back getPhone,
        // getVerificationCode and the countdown's button.
        tvCode = bindPhoneDialog.getTvCode();
        edtCode = bindPhoneDialog.getEdtCode();
        edtPhone = bindPhoneDialog.getEdtPhone();
        countdown = Countdown.getInstance();
        // The %s receives the remaining seconds, and the text is shown on the send button.
        countdown.setCountdown(tvCode, "%s秒后重新获取");
        countdown.setCountdownListener(new Countdown.CountdownListener() {
            @Override
            public void onTimeStart() {
                // While counting, the button gets a gray background with white text; onFinish
                // restores the stroked style and gray text.
                if (null != tvCode) {
                    tvCode.setBackgroundResource(R.drawable.bg_gray9_retangle_5dp);
                    tvCode.setTextColor(BaseApplication.getResource().getColor(R.color.white));
                }
            }

            @Override
            public void onFinish() {
                if (null != tvCode) {
                    tvCode.setBackgroundResource(R.drawable.bg_gray_stroke_5dp);
                    tvCode.setTextColor(BaseApplication.getResource().getColor(R.color.ababab));
                }
            }

            @Override
            public void onUpdate(int residueTime) {

            }
        });
    }


    /**
     * 权限处理
     */
    public void requestBasicPermission() {
        // The result returns through onRequestPermissionsResult to whichever method is annotated
        // with code 110.
        MPermission.with(RegisterSuccessActivity.this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to MPermission, which calls the granted handler or the denied
        // handler for code 110.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(110)
    public void onBasicPermissionSuccess() {
        // The file is written inside getBitmapByView, and a non-null return means the output file
        // was opened.
        Bitmap bitmap = getBitmapByView(scrollView);
        if (null != bitmap) {
            ToastUtil.showToast(getString(R.string.save_pic_success));
            // Ask the media scanner to index the screenshot file
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // Uses the same directory and fixed name that getBitmapByView writes, so each save
            // overwrites the previous picture.
            File file = new File(FileUtils.IMAGE_PATH, "screen_test.png");
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } else {
            ToastUtil.showToast(getString(R.string.save_pic_fail));
        }
    }

    /**
     * Both a plain denial and a "never ask again" denial end up here.
     */
    @OnMPermissionDenied(110)
    @OnMPermissionNeverAskAgain(110)
    public void onBasicPermissionFailed() {
        Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
    }

    public Bitmap getBitmapByView(ScrollView scrollView) {
        // Sized to the view's current width and height at 4 bytes per pixel for ARGB_8888; a
        // 1080×1920 view takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        FileOutputStream out = null;
        try {
            File imagepath = new File(FileUtils.IMAGE_PATH);
            // If the directory neither exists nor can be created, out stays null and the method
            // returns null.
            if (imagepath.exists() || imagepath.mkdirs()) {
                out = new FileOutputStream(new File(imagepath, "screen_test.png"));

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (out != null) {
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closed in finally, so the stream is released even when compress or flush throws.
                IOUtil.closeQuietly(out);
            }

        }
        // With no file to write, nothing is saved and the caller reports the failure.
        return out == null ? null : bitmap;
    }


    @Override
    public String getPhone() {
        // Trimmed text from the bind dialog's phone field; this is set only after the dialog has
        // been shown.
        return edtPhone.getText().toString().trim();
    }

    @Override
    public String getVerificationCode() {
        return edtCode.getText().toString().trim();
    }

    @Override
    public void VerificationCodeSuccess() {
        // The countdown starts only after the code request succeeded, so the button locks only
        // when a code was actually sent.
        countdown.start();
    }

    @Override
    public void VerificationCodeFailure(int errorCode, String errorMsg) {
        // Error code 20016 gets a fixed dialog message, and any other code shows the server's
        // message as a toast.
        if (errorCode == 20016) {
            CustomDialog customDialog = new CustomDialog(this, "该手机号已被注册");
            customDialog.showContent();
        } else {
            ToastUtil.showToast(errorMsg);
        }
    }

    @Override
    public void bindPhoneSuccess() {
        // dismiss() also fires the dismiss listener, which stops the countdown.
        bindPhoneDialog.dismiss();
        CustomDialog dialog = new CustomDialog(this, getString(R.string.bind_phone_success));
        dialog.setTipImage(R.mipmap.icon_feed_success);
        dialog.showContent();

        // Unlike the start-app button, this path does not close LoginActivity's instance.
        finish();
        MainActivity.callactivity(RegisterSuccessActivity.this);

    }

    @Override
    public void bindPhoneFailure(String message) {
        CustomDialog customDialog = new CustomDialog(this, message);
        customDialog.showContent();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onDestroy() {
        // countdown is null when the bind dialog was never opened. Stopping the shared instance
        // keeps it from running on after this screen is gone.
        if (countdown != null) {
            if (countdown.isRunning()) {
                countdown.stop();
            }
        }
        super.onDestroy();
    }
}
