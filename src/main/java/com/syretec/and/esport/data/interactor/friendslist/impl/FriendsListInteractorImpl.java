/*
 * Loads the friend list via a FriendsListApi proxy built once in the constructor. Each call passes
 * the params map through and hands the Observable, plus a DefaultObserver around the callback, to
 * RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.friendslist.impl;

import com.syretec.and.esport.data.api.FriendsListApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FriendsListBean;
import com.syretec.and.esport.data.interactor.friendslist.FriendsListInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 获取好友列表
 */
public class FriendsListInteractorImpl implements FriendsListInteractor {

    /**
     * Created once and reused for each call.
     */
    private FriendsListApi api;


    public FriendsListInteractorImpl() {
        api= RetrofitInstance.getRetrofit().create(FriendsListApi.class);
    }

    @Override
    public Disposable friendList(HashMap<String, Object> params, RequestCallBack<FriendsListBean> requestCallBack) {

        // No request is sent until the Observable is subscribed.
        Observable<BaseBean<FriendsListBean>> observable = api.friendList(params);

        // Cancel the request through the returned Disposable.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(requestCallBack));
    }
}
