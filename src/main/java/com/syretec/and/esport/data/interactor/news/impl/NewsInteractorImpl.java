/*
 * Fetches the news list through HomeApi's getNews endpoint, not through a news-specific API. The
 * BaseBean-wrapped response reaches the callback through a DefaultObserver, and the method returns
 * the Disposable from getDisposable to the caller.
 */
package com.syretec.and.esport.data.interactor.news.impl;

import com.syretec.and.esport.data.api.HomeApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.interactor.news.NewsInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class NewsInteractorImpl implements NewsInteractor {
    /**
     * Package-private field, created once per instance at construction from the Retrofit object
     * returned by getRetrofit.
     */
    HomeApi homeApi = RetrofitInstance.getRetrofit().create(HomeApi.class);

    @Override
    public Disposable getNewsList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack) {
        // Parameters are forwarded unchanged; the map's String values become the request's
        // parameters as the HomeApi declaration defines them.
        Observable<BaseBean<NewsInfoListBean>> observable = homeApi.getNews(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
