/*
 * Implements the four AndroidInteractor calls with one pattern. Each call forwards the parameter
 * map to the matching method of a Retrofit-generated AndroidApi proxy and wraps the caller's
 * callback in a DefaultObserver typed to the result bean. It then returns the Disposable that
 * RetrofitInstance.getDisposable produces for that pair. The class keeps no state besides the
 * proxy.
 */
package com.syretec.and.esport.data.interactor.android.impl;

import com.syretec.and.esport.data.api.AndroidApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.WxOrder;
import com.syretec.and.esport.data.interactor.android.AndroidInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AndroidInteractorInteractorImpl implements AndroidInteractor {

	/**
	 * Built once per instance at construction, and shared by all four methods.
	 */
	private AndroidApi api = RetrofitInstance
			.getRetrofit().create(AndroidApi.class);


	/**
	 * The parameter map reaches AndroidApi.createOrder unchanged, because this method adds or
	 * checks nothing.
	 */
	@Override
	public Disposable createOrder(HashMap<String, String> parames, RequestCallBack<WxOrder> callBack) {
		Observable<BaseBean<WxOrder>> observable = api.createOrder(parames);
		return RetrofitInstance.getDisposable(observable, new DefaultObserver<WxOrder>(callBack));
	}

	/**
	 * Same flow as createOrder, but routed to AndroidApi.createOrderExt.
	 */
	@Override
	public Disposable createOrderExt(HashMap<String, String> parames, RequestCallBack<WxOrder> callBack) {
		Observable<BaseBean<WxOrder>> observable = api.createOrderExt(parames);
		return RetrofitInstance.getDisposable(observable, new DefaultObserver<WxOrder>(callBack));
	}

	/**
	 * The generic argument ties the observer to PayOrderBean, the same type as the callback and
	 * the Observable payload.
	 */
	@Override
	public Disposable getPrepayId(HashMap<String, String> parames, RequestCallBack<PayOrderBean> callBack) {
		Observable<BaseBean<PayOrderBean>> observable = api.getPrepayId(parames);
		return RetrofitInstance.getDisposable(observable, new DefaultObserver<PayOrderBean>(callBack));
	}

	/**
	 * Ext counterpart of getPrepayId, sent to AndroidApi.getPrepayIdExt with the same map and
	 * callback types.
	 */
	@Override
	public Disposable getPrepayIdExt(HashMap<String, String> parames, RequestCallBack<PayOrderBean> callBack) {
		Observable<BaseBean<PayOrderBean>> observable = api.getPrepayIdExt(parames);
		return RetrofitInstance.getDisposable(observable, new DefaultObserver<PayOrderBean>(callBack));
	}

}
