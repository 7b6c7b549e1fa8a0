/*
 * Implements registration by calling the Retrofit-generated RegisterApi with the given parameters.
 * It passes the resulting Observable, plus a DefaultObserver around the callback, to
 * RetrofitInstance.getDisposable and returns that Disposable to the caller.
 */
package com.syretec.and.esport.data.interactor.register.impl;

import com.syretec.and.esport.data.api.RegisterApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.interactor.register.RegisterInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RegisterInteractorImpl implements RegisterInteractor {

    /**
     * Created when each instance is constructed, so each RegisterInteractorImpl holds its own API
     * proxy from RetrofitInstance.getRetrofit().
     */
    RegisterApi api = RetrofitInstance.getRetrofit().create(RegisterApi.class);

    @Override
    public Disposable Register(HashMap<String, String> params, RequestCallBack<LoginBean> callBack) {
        Observable<BaseBean<LoginBean>> observable = this.api.register(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
