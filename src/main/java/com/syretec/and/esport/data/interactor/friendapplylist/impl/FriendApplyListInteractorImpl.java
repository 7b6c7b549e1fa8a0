/*
 * Loads the friend-application list by passing the parameter map to a FriendApplyListApi proxy
 * built once in the constructor. The Observable and a DefaultObserver around the callback are then
 * handed to RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.friendapplylist.impl;

import com.syretec.and.esport.data.api.FriendApplyListApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FriendApplyListBean;
import com.syretec.and.esport.data.interactor.friendapplylist.FriendApplyListInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FriendApplyListInteractorImpl implements FriendApplyListInteractor {

    /**
     * Retrofit proxy reused across calls.
     */
    private FriendApplyListApi api;


    public FriendApplyListInteractorImpl() {
        api= RetrofitInstance.getRetrofit().create(FriendApplyListApi.class);
    }

    /**
     * The params map goes to the API unchanged, and this method makes no beforeRequest call.
     */
    @Override
    public Disposable friendApplyList(HashMap<String, Object> params, RequestCallBack<FriendApplyListBean> requestCallBack) {

        Observable<BaseBean<FriendApplyListBean>> observable = api.friendApplyList(params);

        // Dispose the result to cancel the request.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(requestCallBack));
    }
}
