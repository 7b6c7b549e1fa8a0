/*
 * Implements the match sign-up requests by turning each call into an Observable from a
 * Retrofit-built API. Each Observable is handed, with a DefaultObserver that wraps the caller's
 * callback, to RetrofitInstance.getDisposable. The three methods share one API object made in the
 * constructor and differ only in the endpoint they call and the result type.
 */
package com.syretec.and.esport.data.interactor.getmatchapplyitem.impl;

import com.syretec.and.esport.data.api.GetMatchApplyItemApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GetMatchApplyItemBean;
import com.syretec.and.esport.data.bean.GetMatchUser;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.interactor.getmatchapplyitem.GetMatchApplyItemInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GetMatchApplyItemInteractorImpl implements GetMatchApplyItemInteractor {
    /**
     * Built once per instance and reused by every request method; it is not reassigned after the
     * constructor.
     */
    private GetMatchApplyItemApi api;

    public GetMatchApplyItemInteractorImpl() {
        api = RetrofitInstance.getRetrofit().create(GetMatchApplyItemApi.class);
    }

    @Override
    public Disposable getMatchApplyItem(HashMap<String, String> map, RequestCallBack<GetMatchApplyItemBean> callBack) {
        Observable<BaseBean<GetMatchApplyItemBean>> observable = api.getMatchApplyItem(map);
        // Results reach the caller through callBack; the return value is just the Disposable that
        // getDisposable gives back.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }

    @Override
    public Disposable getMatchUser(HashMap<String, String> map, RequestCallBack<GetMatchUser> callBack) {
        Observable<BaseBean<GetMatchUser>> observable = api.getMatchUser(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }

    @Override
    public Disposable matchApplySubmit(HashMap<String, String> map, RequestCallBack<TeamApplyBean> callBack) {
        Observable<BaseBean<TeamApplyBean>> observable = api.matchApplySubmit(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }
}
