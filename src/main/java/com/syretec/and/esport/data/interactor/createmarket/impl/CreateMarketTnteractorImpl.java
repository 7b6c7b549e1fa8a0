/*
 * Implements the match-creation requests on top of a Retrofit-built CreateMarketApi proxy, which
 * all five methods share. Each method passes its params map unchanged to the matching API call. It
 * then wraps the caller's callback in a DefaultObserver and hands both to RetrofitInstance,
 * returning the Disposable as the cancel handle. Four calls receive replies wrapped in BaseBean
 * and go through getDisposable. userCreateMatch alone receives a bare NoDataBean and goes through
 * getDisposableNoData. No other state is kept between calls.
 */
package com.syretec.and.esport.data.interactor.createmarket.impl;

import com.syretec.and.esport.data.api.CreateMarketApi;
import com.syretec.and.esport.data.bean.AddressBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.BonusBean;
import com.syretec.and.esport.data.bean.BonusProportionBean;
import com.syretec.and.esport.data.bean.MatchGameAreaBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.createmarket.CreateMarketInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CreateMarketTnteractorImpl implements CreateMarketInteractor {
    private CreateMarketApi api = RetrofitInstance.getRetrofit().create(CreateMarketApi.class);

    @Override
    public Disposable userCreateMatch(HashMap<String, Object> params, RequestCallBack<NoDataBean> callBack) {
        // The reply type here is NoDataBean itself rather than BaseBean<NoDataBean>. That is why
        // it goes to getDisposableNoData instead of getDisposable, unlike the other four methods.
        Observable<NoDataBean> observable = api.userCreateMatch(params);
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getModelDetail(HashMap<String, String> params, RequestCallBack<BonusProportionBean> callBack) {
        Observable<BaseBean<BonusProportionBean>> observable = api.getModelDetail(params);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }

    /**
     * The params map here allows non-String values, as does userCreateMatch. getModelDetail,
     * getMatchBonsConfig and getMatchAddress accept only String values.
     */
    @Override
    public Disposable getMatchGameArea(HashMap<String, Object> parames, RequestCallBack<List<MatchGameAreaBean>> callBack) {
        Observable<BaseBean<List<MatchGameAreaBean>>> observable = api.getMatchGameArea(parames);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getMatchBonsConfig(HashMap<String, String> params, RequestCallBack<List<BonusBean>> callBack) {
        Observable<BaseBean<List<BonusBean>>> observable = api.getMatchBonsConfig(params);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getMatchAddress(HashMap<String, String> params, RequestCallBack<List<AddressBean>> callBack) {
        Observable<BaseBean<List<AddressBean>>> observable = api.getMatchAddress(params);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }
}
