/*
 * Sends a logout request through the logout interactor and, when it succeeds, tells the settings
 * view. The request's Disposable goes into the cacheDisposable inherited from the base presenter,
 * alongside any other work this presenter starts.
 */
package com.syretec.and.esport.business.personal.setting.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.setting.contract.SettingContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.loginout.impl.LoginOutInteractorImpl;
import com.syretec.and.esport.data.interactor.setting.SettingInteractor;
import com.syretec.and.esport.data.interactor.setting.impl.SettingInteractorImpl;
import com.syretec.and.esport.data.interactor.verificationCode.impl.VCodeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SettingPresenterImpl extends BasePresenterImpl<SettingContract.View> implements SettingContract.Presenter {
    private SettingContract.View view;
    private SettingInteractor interactor = new SettingInteractorImpl();
    private LoginOutInteractorImpl loginOutInteractor = new LoginOutInteractorImpl();
    private VCodeInteractorImpl vCodeInteractor = new VCodeInteractorImpl();

    /**
     * The view given here is the one the logout callback notifies on success.
     */
    public SettingPresenterImpl(SettingContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void logout() {
        // Logout sends no parameters, but the interactor still takes a map, so an empty one is
        // passed.
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = loginOutInteractor.loginOut(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.loginOutSuccess();

            }

            @Override
            public void onError(int resultCode, String errorMsg) {

            }
        });
        // Keeping the Disposable in the inherited container lets the base presenter hold this
        // request together with the presenter's other work.
        cacheDisposable.add(disposable);
    }


}
