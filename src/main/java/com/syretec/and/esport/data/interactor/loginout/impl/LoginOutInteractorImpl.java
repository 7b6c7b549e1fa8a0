/*
 * Logs the user out through a Retrofit-built LoginOutApi. The loginout observable and a
 * DefaultObserver wrapping the callback go to RetrofitInstance.getDisposable, and the Disposable
 * it yields is returned.
 */
package com.syretec.and.esport.data.interactor.loginout.impl;

import com.syretec.and.esport.data.api.LoginOutApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.loginout.LoginOutInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginOutInteractorImpl implements LoginOutInteractor {

    /**
     * Made once in the constructor and shared by every loginOut call on this instance.
     */
    private LoginOutApi api;

    public LoginOutInteractorImpl() {
        api = RetrofitInstance.getRetrofit().create(LoginOutApi.class);
    }

    @Override
    public Disposable loginOut(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.loginout(map);
        // Callers keep the Disposable to dispose of it later.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }
}
