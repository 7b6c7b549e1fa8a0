/*
 * Sends the two password-change requests through a Retrofit-built ChangePasswordApi and hands each
 * reply to the caller's callback. Both methods follow the same path. Each builds the request
 * Observable from the params map, wraps the callback in a DefaultObserver and lets
 * RetrofitInstance subscribe it. The returned Disposable is the caller's handle for cancelling the
 * request.
 */
package com.syretec.and.esport.data.interactor.changepassword.impl;

import com.syretec.and.esport.data.api.ChangePasswordApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.changepassword.ChangePasswordInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ChangePasswordInteractorImpl implements ChangePasswordInteractor{
    /**
     * Created once when the instance is constructed, and shared by both methods.
     */
    private ChangePasswordApi api = RetrofitInstance.getRetrofit().create(ChangePasswordApi.class);
    @Override
    public Disposable changePasswordByphone(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.changePasswordByphone(params);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable changePasswordBypassword(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.changePasswordBypassword(params);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }
}
