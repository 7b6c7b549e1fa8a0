/*
 * Implements both search requests the same way. Each gets the BaseBean-wrapped result as an
 * Observable from the Retrofit-generated SearchApi and hands it, with a DefaultObserver around the
 * caller's callback, to RetrofitInstance.getDisposable. The two methods share only the api field,
 * and each returns its own Disposable, so cancelling one request does not affect the other.
 */
package com.syretec.and.esport.data.interactor.search.impl;

import com.syretec.and.esport.data.api.SearchApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.HotSearch;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.data.interactor.search.SearchInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SearchInteractorImpl implements SearchInteractor {
    /**
     * Created from RetrofitInstance.getRetrofit() as each instance is constructed, and reused by
     * both search methods.
     */
    SearchApi api = RetrofitInstance.getRetrofit().create(SearchApi.class);

    @Override
    public Disposable hotSearchResult(HashMap<String, String> params, RequestCallBack<HotSearchResult> callBack) {
        Observable<BaseBean<HotSearchResult>> observable = this.api.hotSearchResult(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable hotSearch(HashMap<String, String> params, RequestCallBack<HotSearch> callBack) {
        Observable<BaseBean<HotSearch>> observable = this.api.hotSearch(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
