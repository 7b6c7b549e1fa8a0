/*
 * Saves only the nickname. updateUser reads the nickname from the view, sends it as the single
 * request field, and reports the outcome to the view through the adapter callbacks.
 */
package com.syretec.and.esport.business.personal.user.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.user.contract.NickNameContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.edituser.impl.EditUserInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class NickNamepresenterImpl extends BasePresenterImpl<NickNameContract.View> implements NickNameContract.Presenter {

    private NickNameContract.View view;
    private EditUserInteractorImpl editUserInteractor = new EditUserInteractorImpl();
    private UserInteractormpl userInteractormpl = new UserInteractormpl();

    public NickNamepresenterImpl(NickNameContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void updateUser() {
        HashMap<String, Object> params = new HashMap<>();
        // The view builds a fresh bean holding just the edited text, so only its nickname is read
        // here.
        String nickname = view.updateUserInfo().getNickname();
        params.put("nickname", nickname);
        // The adapter's success and onError are the only paths back to the view; the view's
        // updateUserSuccess or updateUserFailure runs from them.
        Disposable disposable = editUserInteractor.updateUser(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.updateUserSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The base adapter's error handling runs first, and only then is the view told the
                // save failed.
                super.onError(resultCode, errorMsg);
                view.updateUserFailure();
            }
        });
        // Keeping the Disposable in the inherited cacheDisposable lets this request be cancelled
        // together with the presenter's other subscriptions.
        cacheDisposable.add(disposable);
    }
}
