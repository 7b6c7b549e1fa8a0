/*
 * Fetches the push message list through a Retrofit-built JpushApi. The observable and a
 * DefaultObserver around the callback go to RetrofitInstance.getDisposable, and its Disposable is
 * returned.
 */
package com.syretec.and.esport.data.interactor.message.impl;

import com.syretec.and.esport.data.api.JpushApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.JpushListBean;
import com.syretec.and.esport.data.interactor.message.MessageInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MessageInteractorImpl implements MessageInteractor {

    /**
     * Package-private; set once in the constructor and reused by each getJpushList call.
     */
    JpushApi jpushApi;

    public MessageInteractorImpl() {
        jpushApi = RetrofitInstance.getRetrofit().create(JpushApi.class);
    }

    @Override
    public Disposable getJpushList(HashMap<String, String> parames, RequestCallBack<JpushListBean> callBack) {
        // The parameter is named parames here but is the same map the interface declares.
        Observable<BaseBean<JpushListBean>> observable = jpushApi.getJpushList(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }
}
