/*
 * Logs in through a Retrofit-built LoginApi. The login observable and a DefaultObserver wrapping
 * the callback go to RetrofitInstance.getDisposable, and its Disposable is returned.
 */
package com.syretec.and.esport.data.interactor.login.impl;

import com.syretec.and.esport.data.api.LoginApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.interactor.login.LoginInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginInteractorImpl implements LoginInteractor {

    /**
     * Package-private rather than private; set once in the constructor and reused by every Login
     * call.
     */
    LoginApi api;

    public LoginInteractorImpl() {
        api = RetrofitInstance.getRetrofit().create(LoginApi.class);
    }

    @Override
    public Disposable Login(HashMap<String, String> map, RequestCallBack<LoginBean> callBack) {
        // The map is passed to the API untouched.
        Observable<BaseBean<LoginBean>> observable = api.login(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }
}
