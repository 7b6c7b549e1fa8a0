/*
 * Fetches configuration data through an interactor and hands the result to the view supplied at
 * construction. onStart triggers the request, and the returned Disposable is added to
 * cacheDisposable from the base presenter. Success passes the data to configInfoSuccess, and
 * failure calls configInfoFail.
 */
package com.syretec.and.esport.business.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.contract.ConfigInfoContract;
import com.syretec.and.esport.data.bean.ConfigInfoBean;
import com.syretec.and.esport.data.interactor.ConfigInfo.Impl.ConfigInfoInteractorImpl;

import io.reactivex.disposables.Disposable;

public class ConfigInfoPresenter  extends BasePresenterImpl<ConfigInfoContract.View> implements ConfigInfoContract.Presenter{

    /**
     * The view given to the constructor; both callbacks below report through this field.
     */
    private ConfigInfoContract.View view;
    private ConfigInfoInteractorImpl configInfoInteractor = new ConfigInfoInteractorImpl();


    public ConfigInfoPresenter(ConfigInfoContract.View view){

        this.view = view;

    }

    @Override
    public void getConfigInfo() {
        Disposable disposable = configInfoInteractor.getConfigInfo(new RequestCallBackAdapter<ConfigInfoBean>() {
            @Override
            public void success(ConfigInfoBean data) {


                view.configInfoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The view is told first, and the adapter's default error handling then still
                // runs.
                view.configInfoFail();
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
    @Override
    public void onStart() {
        getConfigInfo();
    }
}
