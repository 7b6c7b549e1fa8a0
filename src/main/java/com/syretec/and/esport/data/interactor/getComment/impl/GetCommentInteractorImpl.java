/*
 * Loads a comment list through GetCommentApi. The constructor creates the proxy from the shared
 * Retrofit instance. getCommentList passes the API's Observable and a DefaultObserver wrapping the
 * caller's callback to RetrofitInstance.getDisposable, then returns that Disposable.
 */
package com.syretec.and.esport.data.interactor.getComment.impl;

import com.syretec.and.esport.data.api.GetCommentApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CommentBean;
import com.syretec.and.esport.data.interactor.getComment.GetCommentInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GetCommentInteractorImpl implements GetCommentInteractor {

    /**
     * Set once in the constructor and used by every getCommentList call on this instance.
     */
    GetCommentApi getCommentApi;

    public GetCommentInteractorImpl() {
        getCommentApi = RetrofitInstance.getRetrofit().create(GetCommentApi.class);
    }


    @Override
    public Disposable getCommentList(HashMap<String, String> parames, RequestCallBack<CommentBean> callBack) {
        Observable<BaseBean<CommentBean>> observable = getCommentApi.getCommentList(parames);
        // The caller keeps this Disposable and disposes it to stop the callback from receiving the
        // comment result.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
