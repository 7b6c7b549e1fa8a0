/*
 * Fetches finished-match data by passing the parameter map to a Retrofit-generated EndMatchApi.
 * The BaseBean-wrapped Observable goes to RetrofitInstance.getDisposable together with a
 * DefaultObserver around the caller's callback.
 */
package com.syretec.and.esport.data.interactor.endMatch.impl;

import com.syretec.and.esport.data.api.EndMatchApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.EndMatchBean;
import com.syretec.and.esport.data.interactor.endMatch.EndMatchInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EndMatchInteractorImpl implements EndMatchInteractor {

    /**
     * Created from the shared Retrofit instance at construction.
     */
    private EndMatchApi api = RetrofitInstance.getRetrofit().create(EndMatchApi.class);

    @Override
    public Disposable getMyMatch(HashMap<String, Object> parames, RequestCallBack<EndMatchBean> callBack) {

        Observable<BaseBean<EndMatchBean>> observable = api.getMyMatch(parames);

        // The caller keeps the returned Disposable to cancel the request, and the callback is
        // reached only through the DefaultObserver.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }


}
