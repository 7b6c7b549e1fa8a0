/*
 * Fetches the user's honors by calling getMyHony on a Retrofit-built HonorApi. The observable,
 * with a DefaultObserver around the callback, goes to RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.honor.impl;

import com.syretec.and.esport.data.api.HonorApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.HonorBean;
import com.syretec.and.esport.data.interactor.honor.HonorInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HonorInteractorImpl implements HonorInteractor{
    /**
     * Made once in the constructor and shared by every getHonor call on this instance.
     */
    private HonorApi api;

    public HonorInteractorImpl() {
        api = RetrofitInstance.getRetrofit().create(HonorApi.class);
    }

    @Override
    public Disposable getHonor(HashMap<String, Object> map, RequestCallBack<HonorBean> callBack) {
        // The Object-valued map is forwarded as is.
        Observable<BaseBean<HonorBean>> observable = api.getMyHony(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }
}
