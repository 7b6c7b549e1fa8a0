/*
 * Requests friend verification through GetFriendVerificationApi. The constructor creates the
 * private proxy from the shared Retrofit instance. getFriendVerification forwards the
 * Object-valued map, then passes the resulting Observable and a DefaultObserver around the
 * callback to RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.getfriendverification.impl;

import com.syretec.and.esport.data.api.GetFriendVerificationApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GetFriendVerificationBean;
import com.syretec.and.esport.data.interactor.getfriendverification.GetFriendVerificationInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GetFriendVerificationInteractorImpl implements GetFriendVerificationInteractor {

    /**
     * Private, unlike the package-private API fields in the other implementations, and assigned
     * only in the constructor.
     */
    private GetFriendVerificationApi api;

    public GetFriendVerificationInteractorImpl() {
        api = RetrofitInstance.getRetrofit().create(GetFriendVerificationApi.class);
    }

    @Override
    public Disposable getFriendVerification(HashMap<String, Object> body, RequestCallBack<GetFriendVerificationBean> callBack) {
        // The map is handed to the API unchanged. How its Object values are encoded depends on
        // GetFriendVerificationApi's declaration.
        Observable<BaseBean<GetFriendVerificationBean>> observable = api.getFriendVerification(body);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

}
