/*
 * Sends old-password change and logout requests for the BindPasswordContract view through the
 * change-password and logout interactors. Each request builds a string map of parameters and
 * passes it with a callback that reports into the view given to the constructor. The returned
 * Disposable is added to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.personal.setting.changepassword.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.setting.changepassword.contract.BindPasswordContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.changepassword.ChangePasswordInteractor;
import com.syretec.and.esport.data.interactor.changepassword.impl.ChangePasswordInteractorImpl;
import com.syretec.and.esport.data.interactor.loginout.LoginOutInteractor;
import com.syretec.and.esport.data.interactor.loginout.impl.LoginOutInteractorImpl;
import com.syretec.and.esport.data.interactor.verificationCode.impl.VCodeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BindPasswordPresenterImpl extends BasePresenterImpl<BindPasswordContract.View> implements BindPasswordContract.Presenter {
    private VCodeInteractorImpl vCodeInteractor = new VCodeInteractorImpl();

    private BindPasswordContract.View view;
    private ChangePasswordInteractor changePasswordInteractor = new ChangePasswordInteractorImpl();
    private LoginOutInteractor loginOutInteractor = new LoginOutInteractorImpl();

    public BindPasswordPresenterImpl(BindPasswordContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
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
    public void getMobileCode(String phone,String type) {

    }

    @Override
    public void changePasswordByPassword(String oldPassword, String newPassword) {

        // Both values go to the server as received; the BindPasswordActivity caller has already
        // turned them into MD5 hashes.
        HashMap<String, String> params = new HashMap<>();
        params.put("oldPassword",oldPassword);
        params.put("newPassword",newPassword);


        Disposable disposable = changePasswordInteractor.changePasswordBypassword(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {

                view.changePasswordByPasswordSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {

                super.onError(resultCode, errorMsg);
                // The base error handling runs first, then the same message is handed to the view
                // to show.
                view.changePasswordByPasswordFail(errorMsg);
            }
        });

        cacheDisposable.add(disposable);
    }
}
