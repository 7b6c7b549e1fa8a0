/*
 * Sends the diamondToGold request through a Retrofit-built CurrencyApi. The params map is
 * forwarded unchanged, and the callback is wrapped in a DefaultObserver.
 */
package com.syretec.and.esport.data.interactor.currency.impl;

import com.syretec.and.esport.data.api.CurrencyApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.currency.CurrencyInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CurrencyInteractorImpl implements CurrencyInteractor {
    private CurrencyApi api = RetrofitInstance.getRetrofit().create(CurrencyApi.class);
    @Override
    public Disposable diamondToGold(HashMap<String, Object> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.diamondToGold(params);
        // Handing the observer to RetrofitInstance starts the request. The caller keeps the
        // returned Disposable to cancel it later.
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }
}
