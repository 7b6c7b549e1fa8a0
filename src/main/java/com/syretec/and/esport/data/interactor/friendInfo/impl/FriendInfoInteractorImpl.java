/*
 * Fetches friend info by passing the parameter map to a FriendInfoApi proxy built once in the
 * constructor. The resulting Observable goes to RetrofitInstance.getDisposable, with a
 * DefaultObserver wrapped around the callback.
 */
package com.syretec.and.esport.data.interactor.friendInfo.impl;

import com.syretec.and.esport.data.api.FriendInfoApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FriendInfoBean;
import com.syretec.and.esport.data.interactor.friendInfo.FriendInfoInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 获取好友信息
 */
public class FriendInfoInteractorImpl implements FriendInfoInteractor {

    /**
     * Reused for every call on this instance.
     */
    private FriendInfoApi api;


    public FriendInfoInteractorImpl() {
        api= RetrofitInstance.getRetrofit().create(FriendInfoApi.class);
    }

    @Override
    public Disposable friendInfo(HashMap<String, Object> params, RequestCallBack<FriendInfoBean> requestCallBack) {
        // Building the Observable sends nothing yet; Retrofit's Rx observables start the request
        // only when subscribed.
        Observable<BaseBean<FriendInfoBean>> observable = api.friendInfo(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(requestCallBack));
    }
}
