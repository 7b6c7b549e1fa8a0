/*
 * Sends the find-phone request through a ForgetPasswordApi proxy made once in the constructor.
 * Each call wraps the callback in a DefaultObserver and hands both it and the Observable to
 * RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.forgetpassword.impl;

import com.syretec.and.esport.data.api.ForgetPasswordApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FindPhoneBean;
import com.syretec.and.esport.data.interactor.forgetpassword.ForgetPasswordInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ForgetPasswordInteractorImpl implements ForgetPasswordInteractor {

    /**
     * Retrofit proxy shared by all calls on this instance.
     */
    private ForgetPasswordApi api;

    public ForgetPasswordInteractorImpl() {
        api= RetrofitInstance.getRetrofit().create(ForgetPasswordApi.class);
    }


    /**
     * Unlike the bet-list interactor, this method does not call beforeRequest on the callback
     * first.
     */
    @Override
    public Disposable findphone(HashMap<String, String> params, RequestCallBack<FindPhoneBean> requestCallBack) {

        Observable<BaseBean<FindPhoneBean>> observable = api.findphone(params);

        // The returned Disposable lets the caller cancel.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<FindPhoneBean>(requestCallBack));
    }


}
