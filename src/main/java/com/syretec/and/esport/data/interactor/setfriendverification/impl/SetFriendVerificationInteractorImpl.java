/*
 * Implements the friend-verification call by passing the parameter map to a Retrofit-generated
 * SetFriendVerificationApi. The BaseBean-wrapped response goes through
 * RetrofitInstance.getDisposable, together with a DefaultObserver built around the caller's
 * callback.
 */
package com.syretec.and.esport.data.interactor.setfriendverification.impl;

import com.syretec.and.esport.data.api.SetFriendVerificationApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.setfriendverification.SetFriendVerificationInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SetFriendVerificationInteractorImpl implements SetFriendVerificationInteractor {

    /**
     * Created once per instance at construction; Retrofit.create returns a proxy that turns each
     * interface call into an HTTP request.
     */
    private SetFriendVerificationApi api = RetrofitInstance.getRetrofit().create(SetFriendVerificationApi.class);

    @Override
    public Disposable setFriendVerification(HashMap<String, Object> parmas, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.setFriendVerification(parmas);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<NoDataBean>(callBack));
    }
}
