/*
 * Implements the invate request over Retrofit and RxJava. A Retrofit-generated InvateApi builds an
 * Observable of a BaseBean-wrapped NoDataBean. That Observable is handed, together with a
 * DefaultObserver wrapping the caller's callback, to RetrofitInstance.getDisposable, and its
 * Disposable is returned.
 */
package com.syretec.and.esport.data.interactor.mine.impl;

import com.syretec.and.esport.data.api.InvateApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.mine.InvateIteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class InvateImpl implements InvateIteractor {
    /**
     * Built once for each InvateImpl instance from whatever getRetrofit returns at construction.
     * The name taskApi is used here even though the field holds an InvateApi.
     */
    InvateApi taskApi=RetrofitInstance.getRetrofit().create(InvateApi.class);

    @Override
    public Disposable invate(HashMap<String, String> parames, RequestCallBack<NoDataBean> cb) {
        // The Observable emits the wrapped BaseBean, while the observer and callback are typed by
        // the inner NoDataBean.
        Observable<BaseBean<NoDataBean>> observable = taskApi.invate(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<NoDataBean>(cb));
    }
}
