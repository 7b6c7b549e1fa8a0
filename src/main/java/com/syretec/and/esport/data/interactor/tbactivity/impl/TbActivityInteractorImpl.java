/*
 * Retrieves activity information by passing the parameter map to a Retrofit-generated
 * TbActivityApi. The BaseBean<ActivityBean> response goes through RetrofitInstance.getDisposable,
 * with a DefaultObserver around the callback.
 */
package com.syretec.and.esport.data.interactor.tbactivity.impl;

import com.syretec.and.esport.data.api.TbActivityApi;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.interactor.tbactivity.TbActivityInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TbActivityInteractorImpl implements TbActivityInteractor {

    /**
     * Built once per instance by Retrofit.create when the object is constructed.
     */
    private TbActivityApi api = RetrofitInstance.getRetrofit().create(TbActivityApi.class);

    @Override
    public Disposable getActivityInfos(HashMap<String, String> parmas, RequestCallBack<ActivityBean> callBack) {
        Observable<BaseBean<ActivityBean>> observable = api.getActivityInfos(parmas);
        // Returning the Disposable lets the caller call dispose on it to stop receiving the
        // result.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<ActivityBean>(callBack));
    }
}
