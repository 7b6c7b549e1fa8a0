/*
 * Implements complaint submission by sending the parameters through the Retrofit-generated
 * SaveUserComplaintApi. It then subscribes a DefaultObserver around the caller's callback via
 * RetrofitInstance.getDisposable and returns the resulting Disposable.
 */
package com.syretec.and.esport.data.interactor.saveUserComplaint.impl;

import com.syretec.and.esport.data.api.SaveUserComplaintApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.saveUserComplaint.SaveUserComplaintInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SaveUserComplaintnteractorImpl implements SaveUserComplaintInteractor {
    private SaveUserComplaintApi api = RetrofitInstance.getRetrofit().create(SaveUserComplaintApi.class);

    @Override
    public Disposable saveUserComplaint(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        // Although the callback expects NoDataBean, this endpoint returns it inside a BaseBean, so
        // the regular getDisposable path is used here rather than getDisposableNoData.
        Observable<BaseBean<NoDataBean>> observable = api.saveUserComplaint(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

}
