/*
 * Drives the account settings screen. It shows the cache size and a masked phone number, and each
 * tapped row opens another screen. Most rows first check for a stored user and open the login
 * screen when there is none. Logging out asks for confirmation and then calls the presenter; its
 * loginOutSuccess callback clears the stored user, notifies the socket client and returns to the
 * main screen. Clearing the cache deletes two folders on an IO thread, then toasts and resets the
 * label on the main thread.
 */
package com.syretec.and.esport.business.personal.setting.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.ProtocolActivityXy;
import com.syretec.and.esport.business.login.ProtocolActivityZc;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_Wallet;
import com.syretec.and.esport.business.personal.help.HelpActivity;
import com.syretec.and.esport.business.personal.setting.about.AboutUsActivity;
import com.syretec.and.esport.business.personal.setting.certification.view.CertificationActivity;
import com.syretec.and.esport.business.personal.setting.changepassword.ChangePasswordActivity;
import com.syretec.and.esport.business.personal.setting.contract.SettingContract;
import com.syretec.and.esport.business.personal.setting.phone.view.BindPhoneActivity;
import com.syretec.and.esport.business.personal.setting.presenter.SettingPresenterImpl;
import com.syretec.and.esport.business.personal.setting.privacysettings.view.PrivacySettingsActivity;
import com.syretec.and.esport.business.personal.setting.receivingaddress.view.ReceivingAddressActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.ShareFriendActivityWeb;
import com.syretec.and.esport.business.personal.user.view.EditUserActivity;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.FileUtils;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.socket.MyWebSocketClient;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;

import org.java_websocket.WebSocket;

public class SettingActivity extends BaseActivity implements SettingContract.View {

    /**
     * ButterKnife injects these views from the activity's layout, so they are only usable after
     * binding.
     */
    @BindView(R.id.cacheSize)
    TextView cacheSize;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.version_code_Layout)
    TextView version_code_Layout;

    /**
     * The presenter is kept here as well as returned to the base class, so the dialog callbacks in
     * onViewClicked and exit can call logout on it.
     */
    private SettingContract.Presenter Persenter;

    /**
     * onActivityResult only updates the stored phone for results whose request code matches this
     * value.
     */
    private int REQUEST_CODE = 204;


    /**
     * Static launcher that takes any Context and adds no extras.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Built with this activity as its view, so presenter results arrive in loginOutSuccess and
        // the other View methods below.
        Persenter = new SettingPresenterImpl(this);
        return Persenter;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initTile() {
        // The version label is fixed text set here, not read from the installed package.
        version_code_Layout.setText("E\u65cf version 1.0.0");
    }

    @Override
    protected void init() {
        // A missing user only relabels the logout row; its click is routed to the login screen by
        // the same null check in onViewClicked.
        UserInfoBean userbean = UserHelper.getInstance().getUser();
        if (userbean == null) {
            logout.setText("\u7acb\u5373\u767b\u5f55");
        }

        // The shown size is the sum of Glide's disk cache folder under getCacheDir() and the app
        // image folder, while appCache stays 0.0. Any exception while measuring leaves cacheSize
        // with its layout text.
        try {
            Double glideCache = FileUtils.getAutoFileOrFilesSize(getCacheDir() + "/image_manager_disk_cache");
            Double appCache = 0.0;
            Double imageCache = 0.0;
            File imagepath = new File(FileUtils.IMAGE_PATH);
            if (imagepath.exists()) {
                imageCache = FileUtils.getAutoFileOrFilesSize(FileUtils.IMAGE_PATH);
            }
            Double count = glideCache + imageCache + appCache;

            // The pattern "0.0##" keeps one to three decimals: 1.23456 formats as "1.235", 2.5 as
            // "2.5", and 0 as "0.0".
            DecimalFormat df = new DecimalFormat("0.0##");

            String st = df.format(count);
            // A zero total formats as "0.0" and is shortened to "0", so the label reads "0MB", the
            // same text clear() writes.
            if (st.equals("0.0")) {
                st = "0";
                cacheSize.setText(st + "MB");
            }
            cacheSize.setText(st + "MB");
        } catch (Exception e) {
        }


    }

    @Override
    protected void onResume() {
        // This runs every time the screen comes back to the front, for example after
        // BindPhoneActivity, so a newly bound number shows without recreating the activity.
        super.onResume();

        UserInfoBean userbean = UserHelper.getInstance().getUser();
        // The checks short-circuit in order, so getPhone is only read on a non-null user. A number
        // is shown masked only when checkMobile accepts it; anything else blanks the field.
        if (userbean == null || userbean.getPhone() == null || !RegularUtils.checkMobile(userbean.getPhone())) {
            phone.setText("");
        } else {
            phone.setText(RegularUtils.changePhoneNum(userbean.getPhone()));
        }

    }


    /**
     * A single handler covers every listed id. The agreement, clear, privacy settings and about
     * rows open without a login check; every other row opens LoginActivity when no user is stored.
     */
    @OnClick({R.id.btnLeft, R.id.edit_dataLayout, R.id.receivingaddressLayout,
            R.id.phoneLayout, R.id.changePasswordLayout, R.id.sertificationLayout, R.id.logout, R.id.agreementLayout, R.id.feedbackLayout, R.id.clear, R.id.agreementLayout2, R.id.rl_sharefriend, R.id.rl_privacy_settings, R.id.about, R.id.rl_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.edit_dataLayout:
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    EditUserActivity.callactivity(SettingActivity.this);
                }
                break;
            case R.id.agreementLayout: //用户协议
                // The agreement pages get a title from string resources and a URL from
                // H5AddressUtils; the other three arguments are passed as 0, null, null.
                ProtocolActivityXy.callActivity(this, getString(R.string.activity_about_appdeal_h5), H5AddressUtils.getUserAgreementE(), 0, null, null);
                break;
            case R.id.agreementLayout2://用户隐私条款
                ProtocolActivityZc.callActivity(this, getString(R.string.activity_about_appdeal_h6), H5AddressUtils.getUserAgreementS(), 0, null, null);
                break;
            case R.id.logout:
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {

                    // Logout only happens when the user confirms. Persenter.logout() then reports
                    // back through loginOutSuccess.
                    CustomDialog customDialog = new CustomDialog(this, new CustomDialog.CallListener() {
                        @Override
                        public void call() {
                            Persenter.logout();
                        }
                    });
                    customDialog.setContent("\u786e\u5b9a\u9000\u51fa\u5f53\u524d\u8d26\u53f7");
                    customDialog.setSure("\u786e\u5b9a");
                    customDialog.show();

                }
                break;
            //修改密码
            case R.id.changePasswordLayout:
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    ChangePasswordActivity.callactivity(SettingActivity.this);
                }

                break;

            case R.id.phoneLayout:
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    BindPhoneActivity.callactivity(SettingActivity.this);
                }

                break;
            case R.id.feedbackLayout:
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    HelpActivity.callActivity(this);
                }
                break;


            //收货地址
            case R.id.receivingaddressLayout:
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    ReceivingAddressActivity.callactivity(SettingActivity.this);
                }
                break;
            //身份认证
            case R.id.sertificationLayout:

                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);

                } else {
                    CertificationActivity.callactivity(SettingActivity.this);
                }

                break;
            case R.id.clear:

                // Confirming runs clear(), which works off the main thread and updates cacheSize
                // when it finishes.
                CustomDialog customDialog = new CustomDialog(this, new CustomDialog.CallListener() {
                    @Override
                    public void call() {
                        clear();
                    }
                });
                customDialog.setHideTipImage();
                customDialog.setContent("\u786e\u5b9a\u6e05\u9664");
                customDialog.setSure("\u786e\u5b9a");
                customDialog.show();
                break;
            case R.id.rl_privacy:
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    EmptyActivity_Wallet.callactivity(SettingActivity.this);
                }
                break;
            case R.id.rl_sharefriend:
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    ShareFriendActivityWeb.callActivity(this);
                }

                break;
            case R.id.rl_privacy_settings:
                PrivacySettingsActivity.callactivity(SettingActivity.this);
                break;
            case R.id.about:
                AboutUsActivity.callactivity(SettingActivity.this);
                break;


        }
    }

    /**
     * Builds a system two-button dialog. The positive button runs clear() when isClear is true and
     * exit() otherwise; the negative button just dismisses.
     */
    private void showDialog(String messsage, final boolean isClear) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messsage);
        builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isClear) {
                    clear();
                } else {
                    exit();
                }

            }
        });
        builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Both progress callbacks are empty, so no indicator is shown while the presenter works.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public String getPhone() {
        return null;
    }

    /**
     * The stored user is cleared before navigating, so the screens opened next see a logged-out
     * state. finish() removes this screen so Back does not return to it.
     */
    @Override
    public void loginOutSuccess() {
        UserHelper.getInstance().updateUser(null);
        UserHelper.getInstance().clearAllUser();

        MyWebSocketClient mInstance = MyWebSocketClient.getmInstance();
        // The client's onClose callback is invoked directly, with code -1 and the remote flag
        // true. This only happens when a client instance exists and its state has left
        // NOT_YET_CONNECTED.
        if (mInstance != null) {
            WebSocket.READYSTATE readyState = mInstance.getReadyState();
            if (!readyState.equals(WebSocket.READYSTATE.NOT_YET_CONNECTED)) {
                mInstance.onClose(-1, "\u9000\u51fa\u8fde\u63a5", true);
            }
        }

        // Passes -2 to MainActivity.callactivity before this activity finishes.
        MainActivity.callactivity(SettingActivity.this, -2);
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned "phone" extra is written into the stored user and saved back through
        // updateUser, so onResume can show it.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String phone = data.getStringExtra("phone");
            UserInfoBean userbean = UserHelper.getInstance().getUser();
            userbean.setPhone(phone);
            UserHelper.getInstance().updateUser(userbean);
        }
    }

    private void clear() {
        // The two folders are deleted in order, each only if it exists. The source then emits a
        // single true and never completes, so the consumer runs once per call.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                File cacheParentFile = NetConstants.CACHE_DIR;
                if (cacheParentFile.exists()) {
                    FileUtils.deleteFolderFile(cacheParentFile.getAbsolutePath(), false);
                }

                File imagepath = new File(FileUtils.IMAGE_PATH);
                if (imagepath.exists()) {
                    FileUtils.deleteFolderFile(FileUtils.IMAGE_PATH, false);
                }

                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            // observeOn(mainThread) puts this on the UI thread, which it needs because it shows a
            // toast and writes to cacheSize.
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                ToastUtil.showToast("\u6e05\u9664\u6210\u529f");
                cacheSize.setText("0MB");
            }
        });

    }

    /**
     * Shows a ProgressDialog and dismisses it after 2000 ms through a Handler on the calling
     * thread's looper. Persenter.logout() runs from the listener given to
     * setProgressDialogListener, so it fires when that dialog callback is triggered.
     */
    private void exit() {
        final ProgressDialog progressDialog = new ProgressDialog(SettingActivity.this);
        progressDialog.setProgressDialogListener(new ProgressDialog.OnProgressDialogListener() {
            @Override
            public void dissmis(Dialog dialog) {
                Persenter.logout();
            }
        });
        progressDialog.show();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                progressDialog.dismiss();
            }
        }, 2000);

    }
}
