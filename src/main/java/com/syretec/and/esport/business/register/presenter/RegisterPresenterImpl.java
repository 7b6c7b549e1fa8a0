/*
 * Builds a registration request from view input, device details and the build channel, and sends
 * it through the register interactor. On a response it stores the returned token and reports the
 * result back to the view.
 */
package com.syretec.and.esport.business.register.presenter;

import android.os.Build;

import com.syretec.and.esport.BuildConfig;
import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.register.contract.RegisterContract;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.interactor.register.impl.RegisterInteractorImpl;
import com.syretec.and.esport.utils.SPUitls;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RegisterPresenterImpl extends BasePresenterImpl<RegisterContract.View> implements RegisterContract.Presenter {

    private RegisterContract.View view;
    private RegisterInteractorImpl loginInteractor;

    public RegisterPresenterImpl(RegisterContract.View view) {
        this.view = view;
        loginInteractor = new RegisterInteractorImpl();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void Register() {
        // Values are read from the view when Register is called, so the view must already hold the
        // user's input.
        HashMap<String, String> params = new HashMap<>();
        params.put("nickname", view.getNickName());
        params.put("password", view.getNewPassword());
        params.put("regType", BuildConfig.CHANNEL_ID + "");
        params.put("devId", view.devId());
        params.put("regSource", 2 + "");

        // Joins brand and model with an underscore, so BRAND "x" and MODEL "y1" give "x_y1".
        String phoneModel = Build.BRAND + "_" + Build.MODEL;
        params.put("phoneModel", phoneModel);


        Disposable disposable = loginInteractor.Register(params, new RequestCallBackAdapter<LoginBean>() {
            @Override
            public void success(LoginBean data) {
                // The token is saved before the user-info check, so it is stored even when
                // userInfo is null; in that case neither view callback runs.
                SPUitls.putString("apptoken", data.getToken());
                if (data.getUserInfo() != null) {
                    view.registerSuccess(data);
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.registerFail(errorMsg);
            }
        });
        // Adds the request's disposable to the inherited cacheDisposable collection alongside the
        // presenter's other requests.
        cacheDisposable.add(disposable);
    }
}
