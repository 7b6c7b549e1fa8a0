/*
 * Carries out address reads and writes and shop-order saving against MarketHomeApi, the same
 * Retrofit API interface the market-home interactor uses. Each method passes the string map to its
 * API method and gets an Observable of a BaseBean wrapping the result. It hands that Observable,
 * with a DefaultObserver around the callback, to RetrofitInstance.getDisposable. The returned
 * Disposable is the caller's handle for stopping delivery to the callback.
 */
package com.syretec.and.esport.data.interactor.Mark.impl;

import com.syretec.and.esport.data.api.MarketHomeApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.MarketAddressListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Mark.MarketAddressGetInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MarkeAddressGetInteractorImpl implements MarketAddressGetInteractor {

    /**
     * This is a separate API proxy from the one in MarkHomeInteractorImpl, created when this
     * interactor is constructed.
     */
    MarketHomeApi marketHomeApi = RetrofitInstance.getRetrofit().create(MarketHomeApi.class);

    @Override
    public Disposable deleteUserAddressId(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack) {
        // The write calls use NoDataBean as their payload type, so the diamond on DefaultObserver
        // infers NoDataBean from the callback.
        Observable<BaseBean<NoDataBean>> observable = marketHomeApi.deleteUserAddressId(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getUserAddress(HashMap<String, String> map, RequestCallBack<MarketAddressListBean> callBack) {
        Observable<BaseBean<MarketAddressListBean>> observable = marketHomeApi.getUserAddress(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable saveUserAddress(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = marketHomeApi.saveUserAddress(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable saveShopOrder(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack) {
        // This still takes the BaseBean path through getDisposable, unlike the bare-NoDataBean
        // calls in ActionInteractorImpl.
        Observable<BaseBean<NoDataBean>> observable = marketHomeApi.saveShopOrder(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable updateUserAddress(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = marketHomeApi.updateUserAddress(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
