/*
 * Sends the money change log request through a Retrofit-generated API proxy and returns the
 * resulting Disposable to the caller. The API emits BaseBean<MoneyChangeLogBean> while the
 * callback is typed on MoneyChangeLogBean, so getDisposable and DefaultObserver sit between the
 * two.
 */
package com.syretec.and.esport.data.interactor.moneyChangeLog.impl;

import com.syretec.and.esport.data.api.MoneyChangeLogApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.MoneyChangeLogBean;
import com.syretec.and.esport.data.interactor.moneyChangeLog.MoneyChangeLogInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MoneyChangeLogInteractorImpl implements MoneyChangeLogInteractor {
    /**
     * Created once per instance, when the interactor is constructed, from the Retrofit object
     * returned by getRetrofit.
     */
    private MoneyChangeLogApi moneyChangeLogApi = RetrofitInstance.getRetrofit().create(MoneyChangeLogApi.class);

    @Override
    public Disposable getMoneyLog(HashMap<String, Object> parames, RequestCallBack<MoneyChangeLogBean> callBack) {
        Observable<BaseBean<MoneyChangeLogBean>> observable = moneyChangeLogApi.getMoneyLog(parames);
        // The parameter map is passed to the API as given; the returned Disposable is the caller's
        // handle for cancelling the request.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
