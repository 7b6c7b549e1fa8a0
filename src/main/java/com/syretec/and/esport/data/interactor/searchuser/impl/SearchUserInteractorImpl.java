/*
 * Implements user search by calling the Retrofit-generated SearchUserApi with the given
 * parameters. It passes the Observable, together with a DefaultObserver around the callback, to
 * RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.searchuser.impl;

import com.syretec.and.esport.data.api.SearchUserApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.SearchUserBean;
import com.syretec.and.esport.data.interactor.searchuser.SearchUserInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SearchUserInteractorImpl implements SearchUserInteractor {
    /**
     * Built once when the instance is constructed and reused by every searchUser call. Callers
     * that create a new interactor for each search therefore also create a new API proxy each
     * time.
     */
    private SearchUserApi api = RetrofitInstance.getRetrofit().create(SearchUserApi.class);
    @Override
    public Disposable searchUser(HashMap<String, Object> params, RequestCallBack<SearchUserBean> callBack) {
        Observable<BaseBean<SearchUserBean>> observable = api.searchUser(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
