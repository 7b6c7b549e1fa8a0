/*
 * Serves the bet-list request by building a Retrofit proxy for ForecastApi once in the
 * constructor. Each call then notifies the callback, creates the list Observable from the query
 * map, and passes it with a DefaultObserver to RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.forecast.impl;

import com.syretec.and.esport.data.api.ForecastApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CompetitionBetUserRecoidBean;
import com.syretec.and.esport.data.bean.WrapBean;
import com.syretec.and.esport.data.interactor.forecast.ForecastInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Description : 投注实现类
 */
public class ForecastInteractorImpl implements ForecastInteractor {

    /**
     * Created once per instance and reused by every call.
     */
    private ForecastApi api;

    public ForecastInteractorImpl() {
        api= RetrofitInstance.getRetrofit().create(ForecastApi.class);
    }

    @Override
    public Disposable getForcaseList(HashMap<String, String> hashMap, RequestCallBack<WrapBean<List<CompetitionBetUserRecoidBean>>> requestCallBack) {
        // Fires on the calling thread, before the request Observable is built.
        requestCallBack.beforeRequest();
        Observable<BaseBean<WrapBean<List<CompetitionBetUserRecoidBean>>>> competitionForecastList = api.getForecastList(hashMap);

        // The returned Disposable lets the caller cancel the request.
        return RetrofitInstance.getDisposable(competitionForecastList, new DefaultObserver<>(requestCallBack));
    }
}
