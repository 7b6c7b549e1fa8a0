package com.syretec.and.esport.utils.rxhelper;

import com.syretec.and.esport.utils.ErrorUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a request's outcome to its RequestCallBack: success then after, or after then onError.
 * beforeRequest is the interactor's own call.
 */
public class DefaultObserver<T> extends DisposableObserver<T> {

    private final RequestCallBack<T> callBack;

    public DefaultObserver(RequestCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onNext(T t) {
        callBack.success(t);
        callBack.after();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        callBack.after();
        callBack.onError(ErrorUtils.getExceptionCode(e), ErrorUtils.getExceptionMessage(e, "网络异常,请稍后重试"));
    }

    @Override
    public void onComplete() {
    }
}
