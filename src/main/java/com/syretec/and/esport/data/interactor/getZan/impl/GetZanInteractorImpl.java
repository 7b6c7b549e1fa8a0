/*
 * Loads the ZanBean list through GetZanApi. The constructor builds the proxy from the shared
 * Retrofit instance. getZanList passes the API's Observable and a DefaultObserver around the
 * callback to RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.getZan.impl;

import com.syretec.and.esport.data.api.GetZanApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.ZanBean;
import com.syretec.and.esport.data.interactor.getZan.GetZanInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GetZanInteractorImpl implements GetZanInteractor {

    /**
     * Created once in the constructor and reused for each getZanList call.
     */
    GetZanApi getZanApi;

    public GetZanInteractorImpl() {
        getZanApi = RetrofitInstance.getRetrofit().create(GetZanApi.class);
    }

    @Override
    public Disposable getZanList(HashMap<String, String> parames, RequestCallBack<ZanBean> callBack) {
        Observable<BaseBean<ZanBean>> observable = getZanApi.getZanList(parames);
        // Returning the Disposable lets the caller cancel delivery to the callback.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
