/*
 * Sends a share request whose response type is NoDataBean itself rather than a BaseBean wrapper,
 * so it goes through RetrofitInstance.getDisposableNoData.
 */
package com.syretec.and.esport.data.interactor.share.impl;

import com.syretec.and.esport.data.api.ShareApi;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.share.ShareInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ShareInteractorImpl implements ShareInteractor {

    ShareApi shareApi = RetrofitInstance.getRetrofit().create(ShareApi.class);

    @Override
    public Disposable share(HashMap<String, String> parmas, RequestCallBack<NoDataBean> callBack) {

        // Runs on the calling thread before the API is called, so callBack must be non-null or a
        // NullPointerException is thrown before any request is made.
        callBack.beforeRequest();
        Observable<NoDataBean> observable = shareApi.share(parmas);

        return RetrofitInstance.getDisposableNoData(observable,new DefaultObserver<NoDataBean>(callBack));
    }
}
