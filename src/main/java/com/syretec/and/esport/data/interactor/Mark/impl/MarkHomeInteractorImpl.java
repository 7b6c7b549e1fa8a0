/*
 * Carries out the market-home requests by turning each call into a Retrofit request on
 * MarketHomeApi. Every method takes the same path: the API method builds an Observable of
 * BaseBean-wrapped data from the map. RetrofitInstance.getDisposable then subscribes a
 * DefaultObserver that forwards results to the callback, and the resulting Disposable goes back to
 * the caller.
 */
package com.syretec.and.esport.data.interactor.Mark.impl;

import com.syretec.and.esport.data.api.MarketHomeApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CodeList;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.interactor.Mark.MarkHomeInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MarkHomeInteractorImpl implements MarkHomeInteractor {

    /**
     * Built once per interactor from RetrofitInstance.getRetrofit(). Retrofit's create returns a
     * generated implementation of the API interface, so each new MarkHomeInteractorImpl makes its
     * own proxy.
     */
    MarketHomeApi marketHomeApi = RetrofitInstance.getRetrofit().create(MarketHomeApi.class);


    @Override
    public Disposable getCodeList(HashMap<String, String> map, RequestCallBack<CodeList> callBack) {
        Observable<BaseBean<CodeList>> observable = marketHomeApi.getCodeList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CodeList>(callBack));
    }

    @Override
    public Disposable getMarketList(HashMap<String, String> map, RequestCallBack<ProductBean> callBack) {
        // The interface name getMarketList maps to the API's getMarketProductList.
        Observable<BaseBean<ProductBean>> observable = marketHomeApi.getMarketProductList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<ProductBean>(callBack));
    }

    @Override
    public Disposable getOrderList(HashMap<String, String> map, RequestCallBack<MarketOrderListBean> callBack) {
        Observable<BaseBean<MarketOrderListBean>> observable = marketHomeApi.getOrderList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getShopOrders(HashMap<String, String> map, RequestCallBack<MarketOrderListBean> callBack) {
        // This has the same response type as getOrderList; only the API endpoint differs.
        Observable<BaseBean<MarketOrderListBean>> observable = marketHomeApi.getShopOrders(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
