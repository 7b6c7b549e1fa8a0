/*
 * Fetches config info through a Retrofit API bound to the retrofit named "configRetrfit".
 * getConfigInfo notifies the callback first, then builds the request observable. The
 * DefaultObserver that carries results back to the callback is subscribed through
 * RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.ConfigInfo.Impl;

import com.syretec.and.esport.data.api.ConfigInfoApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.ConfigInfoBean;
import com.syretec.and.esport.data.interactor.ConfigInfo.ConfigInfoInteractor;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ConfigInfoInteractorImpl implements ConfigInfoInteractor {
    /**
     * Created once per interactor instance, at construction.
     */
    ConfigInfoApi configInfoApi = RetrofitInstance.getRetrofit("configRetrfit").create(ConfigInfoApi.class);

    @Override
    public Disposable getConfigInfo(final RequestCallBack<ConfigInfoBean> callBack) {
        // Called synchronously before the observable is even built.
        callBack.beforeRequest();
        // Always requests the fixed NetConstants.ConfigUrl, so no caller parameters are involved.
        Observable<BaseBean<ConfigInfoBean>> flowable = configInfoApi.getConfigInfo(NetConstants.ConfigUrl);


        // The Disposable returned by getDisposable goes straight back to the caller.
        return RetrofitInstance.getDisposable(flowable, new DefaultObserver<>(callBack));
    }
}
