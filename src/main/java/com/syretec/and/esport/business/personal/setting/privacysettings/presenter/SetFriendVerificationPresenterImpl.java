/*
 * Saves and loads the friend-verification setting by handing parameter maps to two interactors and
 * passing each result to the view. Saving reads the autoagree value from the view when the call is
 * made, so the view must already show the user's choice before setFriendVerification runs. On
 * success each callback calls the view, with no data or with the loaded bean. On error it passes
 * the message to the view, then lets the adapter's default error handling run. Every request's
 * Disposable goes into the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.personal.setting.privacysettings.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.setting.privacysettings.contract.SetFriendVerificationContract;
import com.syretec.and.esport.data.bean.GetFriendVerificationBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.getfriendverification.GetFriendVerificationInteractor;
import com.syretec.and.esport.data.interactor.getfriendverification.impl.GetFriendVerificationInteractorImpl;
import com.syretec.and.esport.data.interactor.setfriendverification.SetFriendVerificationInteractor;
import com.syretec.and.esport.data.interactor.setfriendverification.impl.SetFriendVerificationInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SetFriendVerificationPresenterImpl extends BasePresenterImpl<SetFriendVerificationContract.View> implements SetFriendVerificationContract.Presenter {
    private SetFriendVerificationContract.View view;
    private SetFriendVerificationInteractor interactor = new SetFriendVerificationInteractorImpl();
    private GetFriendVerificationInteractor getInteractor = new GetFriendVerificationInteractorImpl();

    public SetFriendVerificationPresenterImpl(SetFriendVerificationContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void setFriendVerification() {
        HashMap<String, Object> params = new HashMap<>();
        // The value is captured when the request is built, not when it completes. A later toggle
        // therefore needs its own call.
        params.put("autoagree", view.getAutoAgree());
        Disposable disposable = interactor.setFriendVerification(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.setFriendVerificationSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.setFriendVerificationFail(errorMsg);
                // The view is told first, so it can undo its switch state, and then the adapter's
                // own onError runs.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getFriendVerification() {
        // Loading sends an empty map. The result arrives as a GetFriendVerificationBean and is
        // handed to the view unchanged.
        HashMap<String, Object> params = new HashMap<>();
        Disposable disposable = getInteractor.getFriendVerification(params, new RequestCallBackAdapter<GetFriendVerificationBean>() {
            @Override
            public void success(GetFriendVerificationBean data) {
                view.getFriendVerificationSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.getFriendVerificationFail(errorMsg);
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
