/*
 * Binds a phone in two calls. getVerificationCode sends the view's phone number to the code
 * interactor. bindPhone then sends the same field with the code the user typed to the bind
 * interactor. Each callback passes its outcome to the view, and both requests' disposables go into
 * the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.register.presenter;

import android.content.Context;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.register.contract.RegisterSuccessContract;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.data.interactor.bindPhone.impl.BindPhoneInteractorImpl;
import com.syretec.and.esport.data.interactor.verificationCode.impl.VCodeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RegisterSuccessPresenterImpl extends BasePresenterImpl<RegisterSuccessContract.View> implements RegisterSuccessContract.Presenter {

    private static final String TAG = "LoginPresneterImpl";
    private RegisterSuccessContract.View view;
    private VCodeInteractorImpl vCodeInteractor;
    private BindPhoneInteractorImpl bindPhoneInteractor;
    private Context context;

    public RegisterSuccessPresenterImpl(RegisterSuccessContract.View view) {
        this.view = view;
        vCodeInteractor = new VCodeInteractorImpl();
        bindPhoneInteractor = new BindPhoneInteractorImpl();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getVerificationCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", view.getPhone());
        params.put("type", "1");
        // On failure the result code is passed along with the message, so the view can tell error
        // kinds apart; bind failures pass only the message.
        Disposable disposable = vCodeInteractor.getVerificationCode(params, new RequestCallBackAdapter<VerficationCodeBean>() {
            @Override
            public void success(VerficationCodeBean data) {
                view.VerificationCodeSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.VerificationCodeFailure(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void bindPhone() {
        HashMap<String, String> params = new HashMap<>();
        // The phone is read from the view again here, so whatever it returns now is sent, which is
        // not necessarily the number the code was requested for.
        params.put("mobile", view.getPhone());
        params.put("code", view.getVerificationCode());

        Disposable disposable = bindPhoneInteractor.bindPhone(params, new RequestCallBackAdapter<BaseBean>() {
            @Override
            public void success(BaseBean data) {
                // A null response calls neither view method, so the view gets no outcome for that
                // request.
                if (data != null)
                    view.bindPhoneSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.bindPhoneFailure(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
