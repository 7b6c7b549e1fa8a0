/*
 * Implements the verification-code request. It forwards the parameter map to a Retrofit-generated
 * VCodeApi and subscribes through RetrofitInstance, with a DefaultObserver passing the outcome to
 * the caller's callback.
 */
package com.syretec.and.esport.data.interactor.verificationCode.impl;

import com.syretec.and.esport.data.api.VCodeApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.data.interactor.verificationCode.VCodeInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class VCodeInteractorImpl implements VCodeInteractor {
    public static final int GET_CODE_ERROR = 20016;

    /**
     * post查询手机验证码
     */

    VCodeApi api = RetrofitInstance.getRetrofit().create(VCodeApi.class);

    @Override
    public Disposable getVerificationCode(HashMap<String, String> parames, RequestCallBack<VerficationCodeBean> callBack) {
        // Retrofit's Observable is cold, so building it here starts no request; the request runs
        // only once the Observable is subscribed.
        Observable<BaseBean<VerficationCodeBean>> observable = api.getVerfication(parames);
        // The returned Disposable is the caller's handle for cancelling the request.
        return RetrofitInstance.getDisposable(observable,
                new DefaultObserver<>(callBack));
    }


}
