/*
 * Saves the signature and nickname together. updateUser copies both values from the view's bean
 * into one request map and passes the result back to the view through the adapter callbacks.
 */
package com.syretec.and.esport.business.personal.user.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.user.contract.SignContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.interactor.edituser.impl.EditUserInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SignpresenterImpl extends BasePresenterImpl<SignContract.View> implements SignContract.Presenter {

    private SignContract.View view;
    private EditUserInteractorImpl editUserInteractor = new EditUserInteractorImpl();
    private UserInteractormpl userInteractormpl = new UserInteractormpl();

    public SignpresenterImpl(SignContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }


    @Override
    public void updateUser() {
        HashMap<String, Object> params = new HashMap<>();
        // Both fields come from one bean, so the view has to fill the nickname as well as the
        // signature. A null value is still put into the HashMap and sent.
        UserInfoBean userinfo = view.updateUserInfo();
        params.put("signature",userinfo.getSignature());
        params.put("nickname",userinfo.getNickname());
        Disposable disposable = editUserInteractor.updateUser(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.updateUserSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Base error handling runs before the view hears of the failure.
                super.onError(resultCode, errorMsg);
                view.updateUserFailure();
            }
        });
        // The Disposable is held by the inherited cacheDisposable so the pending save can be
        // cancelled with the presenter.
        cacheDisposable.add(disposable);
    }
}
