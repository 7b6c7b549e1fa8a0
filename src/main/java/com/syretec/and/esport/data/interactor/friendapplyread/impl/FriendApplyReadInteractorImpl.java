/*
 * Sends the invitation-mark update through a FriendApplyReadApi proxy made once in the
 * constructor. Each call builds an Observable from the params and hands it to
 * RetrofitInstance.getDisposable, with a DefaultObserver wrapping the callback.
 */
package com.syretec.and.esport.data.interactor.friendapplyread.impl;

import com.syretec.and.esport.data.api.FriendApplyReadApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.friendapplyread.FriendApplyReadInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 修改邀请消息标记
 */
public class FriendApplyReadInteractorImpl implements FriendApplyReadInteractor {

    /**
     * Shared by every call on this instance.
     */
    private FriendApplyReadApi api;



    public FriendApplyReadInteractorImpl() {
        api= RetrofitInstance.getRetrofit().create(FriendApplyReadApi.class);
    }

    @Override
    public Disposable friendApplyRead(HashMap<String, Object> params, RequestCallBack<NoDataBean> requestCallBack) {

        // The response body is typed as NoDataBean inside BaseBean.
        Observable<BaseBean<NoDataBean>> observable = api.friendApplyRead(params);

        // Returns a Disposable for cancelling the request.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(requestCallBack));
    }
}
