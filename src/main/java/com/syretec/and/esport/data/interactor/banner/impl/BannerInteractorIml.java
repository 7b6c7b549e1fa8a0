/*
 * Implements getAdCarousels by sending the parameter map through a Retrofit-generated BannerApi
 * proxy. It pairs the resulting Observable with a DefaultObserver that wraps the caller's
 * callback, and returns the Disposable from RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.banner.impl;

import com.syretec.and.esport.data.api.BannerApi;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.interactor.banner.BannerInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BannerInteractorIml implements BannerInteractor {
	/**
	 * Package-private field, created when the instance is constructed and reused by every call.
	 */
	BannerApi bannerApi=RetrofitInstance.getRetrofit().create(BannerApi.class);

	@Override
	public Disposable getAdCarousels(HashMap<String, String> parames, RequestCallBack<BannerBean> callBack) {
		// The payload type BannerBean inside BaseBean matches the callback's type, so the typed
		// DefaultObserver can feed it.
		Observable<BaseBean<BannerBean>> carousels=bannerApi.getAdCarousels(parames);
		return RetrofitInstance.getDisposable(carousels,new DefaultObserver<BannerBean>(callBack));
	}
}
