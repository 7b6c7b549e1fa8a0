/*
 * Sends verification-code, phone password change and logout requests for the BindPhoneContract
 * view. Each call puts its values into a string map and hands it to an interactor with a callback
 * that reports into the view given to the constructor. The returned Disposable is kept in the
 * inherited cacheDisposable. changePhonePassword submits a code along with the phone and the new
 * password.
 */
package com.syretec.and.esport.business.personal.setting.changepassword.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.setting.changepassword.contract.BindPhoneContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.data.interactor.changepassword.ChangePasswordInteractor;
import com.syretec.and.esport.data.interactor.changepassword.impl.ChangePasswordInteractorImpl;
import com.syretec.and.esport.data.interactor.loginout.LoginOutInteractor;
import com.syretec.and.esport.data.interactor.loginout.impl.LoginOutInteractorImpl;
import com.syretec.and.esport.data.interactor.verificationCode.impl.VCodeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BindPhonePresenterImpl extends BasePresenterImpl<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    private VCodeInteractorImpl vCodeInteractor = new VCodeInteractorImpl();

    private BindPhoneContract.View view;
    private ChangePasswordInteractor changePasswordInteractor = new ChangePasswordInteractorImpl();
    private LoginOutInteractor loginOutInteractor = new LoginOutInteractorImpl();

    public BindPhonePresenterImpl(BindPhoneContract.View view) {
        this.view = view;
    }

    @Override
    public void loginout() {
        // Logout sends no parameters. On error only the base adapter handling runs, and the view
        // is not told.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = loginOutInteractor.loginOut(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {

                view.loginOutSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {

                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getMobileCode(String phone,final String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile",phone);
        params.put("type",type);
        Disposable disposable = vCodeInteractor.getVerificationCode(params, new RequestCallBackAdapter<VerficationCodeBean>() {
            @Override
            public void success(VerficationCodeBean data) {
                view.getMobleCodeSuccess(type);

            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Unlike the other error paths here, super.onError is not called; the message goes
                // straight to the view.
                view.getMobleCodeFail(errorMsg);


            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void changePhonePassword(final String phone, String code, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile",phone);
        params.put("code",code);
        // This presenter does not hash the password; it is sent exactly as passed in.
        params.put("password",password);


        Disposable disposable = changePasswordInteractor.changePasswordByphone(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {

                view.changePasswordByPhoneSuccess(phone);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {

                super.onError(resultCode, errorMsg);
                view.changePasswordByPhoneFail(errorMsg);
            }
        });

        cacheDisposable.add(disposable);
    }
}
