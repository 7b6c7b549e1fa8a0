/*
 * Implements the recharge requests the same way each time: it gets an Observable from the
 * Retrofit-generated RechargeApi, wraps the caller's callback in a DefaultObserver, and hands both
 * to RetrofitInstance, returning the Disposable it gives back. Responses wrapped in BaseBean go
 * through getDisposable. The two order-check calls, whose API returns NoDataBean directly, go
 * through getDisposableNoData instead.
 */
package com.syretec.and.esport.data.interactor.recharge.impl;

import com.syretec.and.esport.data.api.RechargeApi;
import com.syretec.and.esport.data.bean.AlipayBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.RechargeBean;
import com.syretec.and.esport.data.interactor.recharge.RechargeInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RechargeInteractorImpl implements RechargeInteractor {

    /**
     * Created when each instance is constructed, so RetrofitInstance.getRetrofit() runs at
     * construction time and every call on this instance reuses the same API proxy.
     */
    RechargeApi RechargeApi = RetrofitInstance.getRetrofit().create(RechargeApi.class);

    @Override
    public Disposable getPrepayId(HashMap<String, Object> params, RequestCallBack<PayOrderBean> callBack) {
        Observable<BaseBean<PayOrderBean>> observable = this.RechargeApi
                .getPrepayId(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getPayConfigs(HashMap<String, Object> params, RequestCallBack<RechargeBean> callBack) {
        Observable<BaseBean<RechargeBean>> observable = this.RechargeApi
                .getPayConfigs(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable createOrder(HashMap<String, Object> params, RequestCallBack<AlipayBean> callBack) {
        Observable<BaseBean<AlipayBean>> observable = this.RechargeApi
                .createOrder(params);
        // The AlipayBean for the created order reaches the caller only through callBack; the
        // returned Disposable serves only to cancel.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable aliCheckOrder(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<NoDataBean> observable = this.RechargeApi
                .aliCheckOrder(params);
        // There is no BaseBean wrapper here, so the NoData variant of the RetrofitInstance helper
        // is used to match the plain Observable<NoDataBean> type.
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<>(callBack));
    }
    @Override
    public Disposable getOrderStatus(HashMap<String, Object> params, RequestCallBack<NoDataBean> callBack) {
        Observable<NoDataBean> observable = this.RechargeApi
                .getOrderStatus(params);
        // Follows the same NoData path as aliCheckOrder, but the parameter values may be any
        // objects rather than strings.
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<>(callBack));
    }
}
