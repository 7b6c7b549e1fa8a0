/*
 * Presenter that looks up the phone bound to an account. findPhone sends the view's account id as
 * regid through the interactor. The callback splits results three ways: a phone on success, no
 * bound phone for one result code, and an error message for any other code. Each request's
 * Disposable is added to cacheDisposable.
 */
package com.syretec.and.esport.business.login.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.login.contract.ForgetPasswordContract;
import com.syretec.and.esport.data.bean.FindPhoneBean;
import com.syretec.and.esport.data.interactor.forgetpassword.ForgetPasswordInteractor;
import com.syretec.and.esport.data.interactor.forgetpassword.impl.ForgetPasswordInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ForgetPasswordImpl extends BasePresenterImpl<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {

    private ForgetPasswordInteractor forgetInteractor;
    private ForgetPasswordContract.View view;
    // result code telling that the account has no bound phone
    private int REQUEST_CODE = 20026;

    public ForgetPasswordImpl(ForgetPasswordContract.View view) {
        forgetInteractor = new ForgetPasswordInteractorImpl();
        this.view = view;
    }


    @Override
    public void onStart() {

    }

    @Override
    public void findPhone() {
        HashMap<String, String> params = new HashMap<>();
        params.put("regid", view.getAccountId());

        Disposable disposable = forgetInteractor.findphone(params, new RequestCallBackAdapter<FindPhoneBean>() {
            @Override
            public void success(FindPhoneBean data) {
                view.findPhoneSuccess(data.getPhone());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Only this code maps to unBindPhone, and its error message is dropped, so the
                // view decides what to show for an account with no phone.
                if (resultCode != REQUEST_CODE) {
                    view.findPhoneFailure(errorMsg);
                } else {
                    view.unBindPhone();
                }
            }
        });
        cacheDisposable.add(disposable);
    }
}
