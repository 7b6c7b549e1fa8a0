/*
 * Drives the login screen: it requests SMS verification codes, logs in by one of several sources,
 * and loads third-party login options, each through its own interactor. The view supplies the
 * inputs and receives the results. A successful login stores the app token, updates the held user
 * and sets the push alias. It then starts a separate IM login, whose outcome arrives later through
 * onImLoginSuccess or onImLoginFailed. Every network request's Disposable is added to
 * cacheDisposable.
 */
package com.syretec.and.esport.business.login.presenter;

import android.content.Context;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.syretec.and.esport.BuildConfig;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.login.contract.LoginContract;
import com.syretec.and.esport.business.personal.im.preference.Preferences;
import com.netease.nim.uikit.SpfUtils;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.bean.ShowThreeLoginBean;
import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.login.LoginInteractor;
import com.syretec.and.esport.data.interactor.login.impl.LoginInteractorImpl;
import com.syretec.and.esport.data.interactor.showthreelogin.ShowThreeLoginInteractor;
import com.syretec.and.esport.data.interactor.showthreelogin.impl.ShowThreeLoginInteractorImpl;
import com.syretec.and.esport.data.interactor.verificationCode.VCodeInteractor;
import com.syretec.and.esport.data.interactor.verificationCode.impl.VCodeInteractorImpl;
import com.syretec.and.esport.utils.DemoCache;
import com.syretec.and.esport.utils.SPUitls;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginPresneterImpl extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {
    private LoginContract.View view;
    private LoginInteractor loginInteractor;
    private VCodeInteractor vCodeInteractor;
    private ShowThreeLoginInteractor showThreeLoginInteractor;
    private Context context;
    private static final String TAG = "LoginPresneterImpl";
    /**
     * The context is kept only for setting the push alias after login.
     */
    public LoginPresneterImpl(LoginContract.View view, Context context) {
        loginInteractor = new LoginInteractorImpl();
        vCodeInteractor = new VCodeInteractorImpl();
        showThreeLoginInteractor = new ShowThreeLoginInteractorImpl();
        this.view = view;
        this.context=context;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getVerificationCode() {
        HashMap<String, String> params = new HashMap<>();
        // type is fixed to "0" for every code request from this screen, and the phone is read from
        // the view at call time.
        params.put("mobile",view.getPhone());
        params.put("type", "0");
        Disposable disposable = vCodeInteractor.getVerificationCode(params, new RequestCallBackAdapter<VerficationCodeBean>() {
            @Override
            public void success(VerficationCodeBean data) {
                view.VerificationCodeSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                // The result code is passed on so the view can tell failures apart.
                view.VerificationCodeFailure(resultCode,errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void Login(int regSource) {
        HashMap<String, String> params = new HashMap<>();

        //regType（当前的包身份）regSource（登录方式）phoneModel（登陆手机型号=手机品牌+型号）
        switch (regSource){
            case 1://1为手机新用户注册
                   //2为邮箱用户注册
                params.put("mobile",view.getPhone());
                params.put("code",view.getVerificationCode());
                // regType carries the build's channel id as text.
                params.put("regType",BuildConfig.CHANNEL_ID+"");
                // A null device id is sent as an empty string rather than left out.
                params.put("devId",view.getdevId()==null ? "" : view.getdevId());
                params.put("regSource",""+regSource);
                break;
            case 2:// 3为微信登录
                   // 4为QQ登陆5为微博登录
                params.put("regid",view.getRegId());
                params.put("password",view.getPassword());
                params.put("regType",BuildConfig.CHANNEL_ID+"");
                params.put("devId",view.getdevId()==null? "" : view.getdevId());
                params.put("regSource",""+regSource);

                break;
            // Case 3 reads the account from getUnionid, while 4 and 5 read it from getUid; both
            // send it under the key uid.
            case 3:
                params.put("uid",view.getUnionid());
                params.put("name",view.getName());
                params.put("iconurl",view.getIconUrl());
                params.put("gender",view.getGender());
                params.put("devId",view.getdevId()==null ? "" : view.getdevId());
                params.put("regType",BuildConfig.CHANNEL_ID+"");
                params.put("regSource",""+regSource);//对应登录的类型
                break;
            // No break here: 4 falls through into 5 and builds the same fields.
            case 4:

            case 5:
                params.put("uid",view.getUid());
                params.put("name",view.getName());
                params.put("iconurl",view.getIconUrl());
                params.put("gender",view.getGender());
                params.put("devId",view.getdevId()==null ? "" : view.getdevId());
                params.put("regType",BuildConfig.CHANNEL_ID+"");
                params.put("regSource",""+regSource);//对应登录的类型
                break;
        }
        // Added for every source, joining brand and model with an underscore, so brand A and model
        // B give A_B.
        String phoneModel= Build.BRAND+"_"+Build.MODEL;
        params.put("phoneModel",phoneModel);

        Disposable disposable = loginInteractor.Login(params, new RequestCallBackAdapter<LoginBean>() {
            @Override
            public void success(LoginBean data) {
                // The token is stored even when no user info comes back; everything that needs the
                // user's uuid is skipped in that case.
                SPUitls.putString("apptoken",data.getToken());
                if(data.getUserInfo()!=null){
                    UserHelper.getInstance().updateUser(data.getUserInfo());
                    // The push alias and the IM account both use the user's uuid, and the IM
                    // password comes from the same login response.
                    JPushInterface.setAlias(context,0,data.getUserInfo().getUuid());
                    loginIM(data.getUserInfo().getUuid(),data.getUserInfo().getPassword());
                }
                // Called right after the IM login starts, so the view may get LoginSuccess before
                // either IM callback.
                view.LoginSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.LoginFailure(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void showThreeLogin() {
        HashMap<String, String> params = new HashMap<>();

        // The request carries an empty map, and the callback is typed to the inner TBean, which
        // goes straight to the view.
        Disposable disposable = showThreeLoginInteractor.showThreeLogin(params, new RequestCallBackAdapter<ShowThreeLoginBean.TBean>(){
            @Override
            public void success(ShowThreeLoginBean.TBean data) {
                view.showThreeLoginSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.showThreeLoginFailure(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
    /**
     * Logs into IM with the uuid as account and the password from the login response as token.
     */
    private void loginIM(String accid,String token){
        NimUIKit.login(new LoginInfo(accid,token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                final String Account = param.getAccount();
                final String Token = param.getToken();

                // Preferences are written even if the returned account is null; only the SpfUtils
                // copies are guarded by the null check.
                Preferences.saveUserAccount(Account);
                Preferences.saveUserToken(Token);
                if (Account != null) {
                    SpfUtils.put(BaseApplication.getAppContext(), "Account", Account);
                    SpfUtils.put(BaseApplication.getAppContext(), "Token", Token);
                }

                // DemoCache keeps the accid that was requested, not the account returned in param.
                DemoCache.setAccount(accid);
                view.onImLoginSuccess();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.i(TAG,"imlogin onFailed");
                view.onImLoginFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                // An exception is only logged; the view gets no IM callback in this case.
                LogUtil.i(TAG,"imlogin onException");
            }
        });
    }

}
