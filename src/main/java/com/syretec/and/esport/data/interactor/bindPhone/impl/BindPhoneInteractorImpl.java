/*
 * Implements both BindPhoneInteractor calls by forwarding the parameter map to the matching method
 * of a Retrofit-generated BindPhoneApi proxy. Each call passes the Observable and a
 * DefaultObserver wrapping the caller's callback to RetrofitInstance.getDisposable, and returns
 * the Disposable it gives back.
 */
package com.syretec.and.esport.data.interactor.bindPhone.impl;

import com.syretec.and.esport.data.api.BindPhoneApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.bindPhone.BindPhoneInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BindPhoneInteractorImpl implements BindPhoneInteractor {
    /**
     * One proxy per instance, created at construction and shared by both methods.
     */
    BindPhoneApi api=RetrofitInstance.getRetrofit().create(BindPhoneApi.class);
    @Override
    public Disposable bindPhone(HashMap<String, String> parames, RequestCallBack<BaseBean> callBack) {
        // The response payload is itself a BaseBean, which lines up with the BaseBean callback
        // type.
        Observable<BaseBean<BaseBean>> bindphone=api.bindPhone(parames);
        return RetrofitInstance.getDisposable(bindphone,new DefaultObserver(callBack));
    }

    @Override
    public Disposable verifySecurityCode(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        // Uses the same proxy and flow as bindPhone, but the result is a NoDataBean.
        Observable<BaseBean<NoDataBean>> bindphone=api.verifySecurityCode(parames);
        return RetrofitInstance.getDisposable(bindphone,new DefaultObserver(callBack));
    }
}
