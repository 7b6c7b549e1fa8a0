/*
 * Submits a car-entry request by sending the parameter map through a Retrofit-generated
 * EnterMarketApi. The BaseBean-wrapped Observable goes to RetrofitInstance.getDisposable with a
 * DefaultObserver around the caller's callback.
 */
package com.syretec.and.esport.data.interactor.entermarket.impl;

import com.syretec.and.esport.data.api.EnterMarketApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.interactor.entermarket.EnterMarketInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EnterMarketInteractorImpl implements EnterMarketInteractor {

    /**
     * Built once from the shared Retrofit instance when the interactor is constructed.
     */
    private EnterMarketApi api = RetrofitInstance.getRetrofit().create(EnterMarketApi.class);

    @Override
    public Disposable matchApplyCar(HashMap<String, Object> parames, RequestCallBack<TeamApplyBean> callBack) {

        Observable<BaseBean<TeamApplyBean>> observable = api.matchApplyCar(parames);

        // The Disposable returned here is the only handle the caller gets for cancelling this
        // submission.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }


}
