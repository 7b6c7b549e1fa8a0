/*
 * Carries out the activity and party requests over ActionApi. Four methods get an Observable of
 * BaseBean-wrapped data and subscribe through RetrofitInstance.getDisposable. partyId and
 * collectParty instead get an Observable of NoDataBean itself and go through getDisposableNoData.
 * On both paths a DefaultObserver wraps the callback, and the resulting Disposable goes back to
 * the caller.
 */
package com.syretec.and.esport.data.interactor.action.impl;

import com.syretec.and.esport.data.api.ActionApi;
import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.data.bean.HdDetailBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;
import com.syretec.and.esport.data.interactor.action.ActionInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

public class ActionInteractorImpl implements ActionInteractor {


    /**
     * This field is private here, unlike the package-visible API fields of the market interactors,
     * and there is one proxy per instance.
     */
    private ActionApi api = RetrofitInstance.getRetrofit().create(ActionApi.class);

    @Override
    public Disposable getActivityInfos(HashMap<String, Object> map, RequestCallBack<ActionBean> callBack) {
        Observable<BaseBean<ActionBean>> observable = api.getActivityInfos(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getActivitylist(HashMap<String, Object> map, RequestCallBack<HdActivityBean> callBack) {
        Observable<BaseBean<HdActivityBean>> observable = api.getActivitylist(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getPartDetail(HashMap<String, Object> map, RequestCallBack<HdDetailBean> callBack) {
        // The interface name getPartDetail maps to the API's getPartyDetail.
        Observable<BaseBean<HdDetailBean>> observable = api.getPartyDetail(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getPartType(HashMap<String, Object> map, RequestCallBack<ArrayList<PartyTypeBean>> callBack) {
        // The payload is the list itself, so the observer is inferred as
        // DefaultObserver<ArrayList<PartyTypeBean>>.
        Observable<BaseBean<ArrayList<PartyTypeBean>>> observable = api.getPartType(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable partyId(HashMap<String, Object> map, RequestCallBack<NoDataBean> callBack) {
        // The API returns the NoDataBean body without a BaseBean wrapper. That is why this call
        // uses getDisposableNoData rather than getDisposable, which every BaseBean call in these
        // interactors uses.
        Observable<NoDataBean> observable = api.partyId(map);
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable collectParty(HashMap<String, Object> map, RequestCallBack<NoDataBean> callBack) {
        // This takes the same bare-NoDataBean route as partyId.
        Observable<NoDataBean> observable = api.collectParty(map);
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<>(callBack));
    }
}
