/*
 * Implements the wealth query. It forwards the parameter map to WealthApi.getusrmoney and
 * subscribes through RetrofitInstance, with a DefaultObserver passing the result to the callback.
 */
package com.syretec.and.esport.data.interactor.wealth.impl;

import com.syretec.and.esport.data.api.WealthApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.WealthBean;
import com.syretec.and.esport.data.interactor.wealth.WealthInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class WealthInteractormpl implements WealthInteractor {

    /**
     * Built at construction, one proxy per interactor instance.
     */
    private WealthApi api = RetrofitInstance.getRetrofit().create(WealthApi.class);

    @Override
    public Disposable getWealth(HashMap<String, String> parames, RequestCallBack<WealthBean> callBack) {
        // Returning the Disposable lets the caller cancel the request before the callback fires.
        Observable<BaseBean<WealthBean>> observable = api.getusrmoney(parames);
        return RetrofitInstance.getDisposable(observable,
                new DefaultObserver<>(callBack));
    }
}
