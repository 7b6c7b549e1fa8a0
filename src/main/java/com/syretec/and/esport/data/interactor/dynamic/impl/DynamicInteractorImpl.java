/*
 * Implements the three news-list queries. Each forwards the parameter map to a Retrofit-generated
 * DynamicApi, wraps the caller's callback in a DefaultObserver, and hands both to
 * RetrofitInstance.getDisposable. The method returns that Disposable as it comes back.
 */
package com.syretec.and.esport.data.interactor.dynamic.impl;

import com.syretec.and.esport.data.api.DynamicApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.interactor.dynamic.DynamicInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class DynamicInteractorImpl implements DynamicInteractor {

    /**
     * Created once per interactor, from the shared Retrofit object, when the instance is
     * constructed; all three methods reuse it.
     */
    DynamicApi dynamicApi = RetrofitInstance.getRetrofit().create(DynamicApi.class);

    @Override
    public Disposable getMyNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack) {

        Observable<BaseBean<NewsInfoListBean>> observable = dynamicApi.getMyNewsInfoList(parames);

        // Results reach callBack only through the DefaultObserver wrapper, and the returned
        // Disposable is the caller's handle for cancelling the request.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }

    @Override
    public Disposable getMyLikeNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack) {

        Observable<BaseBean<NewsInfoListBean>> observable = dynamicApi.getMyLikeNewsInfoList(parames);

        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }

    @Override
    public Disposable getMyShareNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack) {

        Observable<BaseBean<NewsInfoListBean>> observable = dynamicApi.getMyShareNewsInfoList(parames);

        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }
}
