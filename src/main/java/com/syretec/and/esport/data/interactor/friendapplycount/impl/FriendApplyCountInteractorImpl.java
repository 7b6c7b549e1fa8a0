/*
 * Requests the friend-application count through a FriendApplyCountApi proxy created once per
 * instance. Each call builds a fresh Observable from the parameters and passes it to
 * RetrofitInstance.getDisposable, with a DefaultObserver wrapping the callback.
 */
package com.syretec.and.esport.data.interactor.friendapplycount.impl;

import com.syretec.and.esport.data.api.FriendApplyCountApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FriendApplyCountBean;
import com.syretec.and.esport.data.interactor.friendapplycount.FriendApplyCountInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FriendApplyCountInteractorImpl implements FriendApplyCountInteractor {

    private FriendApplyCountApi api;

    /**
     * Each new instance builds its own proxy from whatever getRetrofit returns at construction
     * time.
     */
    public FriendApplyCountInteractorImpl() {
        api= RetrofitInstance.getRetrofit().create(FriendApplyCountApi.class);
    }

    @Override
    public Disposable friendApplyCount(HashMap<String, Object> params, RequestCallBack<FriendApplyCountBean> requestCallBack) {

        Observable<BaseBean<FriendApplyCountBean>> observable = api.friendApplyCount(params);

        // Returns the Disposable so the caller can cancel the request.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(requestCallBack));
    }
}
