/*
 * Implements GetNewsTypeListInteractor by forwarding the String-valued parameters to a
 * Retrofit-generated GetNewsTypeListApi proxy. The resulting BaseBean<NewsInfoListBean> stream is
 * handed to getDisposable together with a DefaultObserver wrapping the callback. The Disposable
 * that getDisposable returns goes back to the caller.
 */
package com.syretec.and.esport.data.interactor.news.impl;

import com.syretec.and.esport.data.api.GetNewsTypeListApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.interactor.news.GetNewsTypeListInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GetNewsTypeListImpl implements GetNewsTypeListInteractor {
    /**
     * Package-private field created at construction from the Retrofit object returned by
     * getRetrofit.
     */
    GetNewsTypeListApi getNews = RetrofitInstance.getRetrofit().create(GetNewsTypeListApi.class);

    @Override
    public Disposable getNewsTypeList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack) {
        // The result type here is NewsInfoListBean, the same as the news list call, not
        // NewsTypeListBean.
        Observable<BaseBean<NewsInfoListBean>> observable = getNews.getNewsTypeList(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
