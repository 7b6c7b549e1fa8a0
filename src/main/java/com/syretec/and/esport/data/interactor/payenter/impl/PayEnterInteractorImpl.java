package com.syretec.and.esport.data.interactor.payenter.impl;

import com.syretec.and.esport.data.api.PayEnterApi;
import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayEnterBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.interactor.payenter.PayEnterInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * The PayEnterInteractor implementation that maps each method one-to-one onto the PayEnterApi
 * method of the same name. Most endpoints emit BaseBean-wrapped data and go through getDisposable.
 * The two check calls, aliCheckOrder and getOrderStatus, emit a bare NoDataBean and go through
 * getDisposableNoData instead. In every case a DefaultObserver wraps the caller's callback, and
 * the Disposable is returned so the caller can cancel. No state is shared between calls apart from
 * the API proxy, and no call order is enforced here.
 */
public class PayEnterInteractorImpl implements PayEnterInteractor {
    /**
     * One proxy, built at construction from the Retrofit object returned by getRetrofit, serves
     * all nine methods.
     */
    private PayEnterApi api = RetrofitInstance.getRetrofit().create(PayEnterApi.class);

    @Override
    public Disposable entryFee(HashMap<String, Object> parames, RequestCallBack<List<PayEnterBean>> callBack) {
        // The payload is a list, so the callback's type parameter is List<PayEnterBean>, wrapped
        // in BaseBean by the API.
        Observable<BaseBean<List<PayEnterBean>>> observable = api.entryFee(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }

    @Override
    public Disposable createOrderExt(HashMap<String, Object> parames, RequestCallBack<AlipayEnterBean> callBack) {
        Observable<BaseBean<AlipayEnterBean>> observable = api.createOrderExt(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable aliCheckOrder(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack) {
        // The API returns NoDataBean directly, with no BaseBean around it, which is why the NoData
        // variant of the helper is needed on the next line.
        Observable<NoDataBean> observable = api.aliCheckOrder(parames);
        // Using getDisposable here would not fit, since that path is used with BaseBean-wrapped
        // observables elsewhere in this class.
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getPrepayIdExt(HashMap<String, Object> parames, RequestCallBack<PayOrderBean> callBack) {
        Observable<BaseBean<PayOrderBean>> observable = api.getPrepayIdExt(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }


    @Override
    public Disposable getOrderStatus(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack) {
        // Same shape as aliCheckOrder: a bare NoDataBean stream, handled by getDisposableNoData.
        Observable<NoDataBean> observable = api.getOrderStatus(parames);
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable createAPPEOrder(HashMap<String, Object> parames, RequestCallBack<AlipayEnterBean> callBack) {
        Observable<BaseBean<AlipayEnterBean>> observable = api.createAPPEOrder(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getAPPEPrepayId(HashMap<String, Object> parames, RequestCallBack<PayOrderBean> callBack) {
        // Delivers a PayOrderBean, as do getPrepayIdExt and getPrepayId, so callers can share one
        // callback type across the three.
        Observable<BaseBean<PayOrderBean>> observable = api.getAPPEPrepayId(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable createOrder(HashMap<String, Object> parames, RequestCallBack<AlipayEnterBean> callBack) {
        Observable<BaseBean<AlipayEnterBean>> observable = api.createOrder(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getPrepayId(HashMap<String, Object> parames, RequestCallBack<PayOrderBean> callBack) {
        // Last of the prepay variants, following the same BaseBean-to-callback path through
        // getDisposable and DefaultObserver.
        Observable<BaseBean<PayOrderBean>> observable = api.getPrepayId(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
