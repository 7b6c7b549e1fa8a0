/*
 * Implements NewsTypeInteractor by calling NewsApi's getNewsTypeList with an Object-valued
 * parameter map. The BaseBean<NewsTypeListBean> response flows through a DefaultObserver to the
 * callback, and the method returns the Disposable to the caller.
 */
package com.syretec.and.esport.data.interactor.news.impl;

import com.syretec.and.esport.data.api.NewsApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.interactor.news.NewsTypeInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class NewsTypeInteractorImpl implements NewsTypeInteractor {
    /**
     * Package-private field built at construction from the Retrofit object returned by
     * getRetrofit; each instance makes its own proxy.
     */
    NewsApi newsApi = RetrofitInstance.getRetrofit().create(NewsApi.class);

    @Override
    public Disposable getNewsTypeList(HashMap<String, Object> parames, RequestCallBack<NewsTypeListBean> callBack) {
        // Do not confuse this with GetNewsTypeListImpl: that endpoint yields NewsInfoListBean,
        // while this one yields NewsTypeListBean.
        Observable<BaseBean<NewsTypeListBean>> observable = newsApi.getNewsTypeList(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
