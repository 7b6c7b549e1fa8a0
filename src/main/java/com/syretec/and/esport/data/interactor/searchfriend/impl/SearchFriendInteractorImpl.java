/*
 * Implements friend search by passing the parameters to the Retrofit-generated SearchFriendsApi.
 * It hands the Observable, with a DefaultObserver wrapping the callback, to
 * RetrofitInstance.getDisposable and returns the Disposable it produces.
 */
package com.syretec.and.esport.data.interactor.searchfriend.impl;

import com.syretec.and.esport.data.api.SearchFriendsApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.SearchFriendsBean;
import com.syretec.and.esport.data.interactor.searchfriend.SearchFriendInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SearchFriendInteractorImpl implements SearchFriendInteractor{

    /**
     * Created when the instance is constructed, so every searchFriend call on one instance reuses
     * the same API proxy.
     */
    private SearchFriendsApi api = RetrofitInstance.getRetrofit().create(SearchFriendsApi.class);
    @Override
    public Disposable searchFriend(HashMap<String, Object> params, RequestCallBack<SearchFriendsBean> callBack) {
        Observable<BaseBean<SearchFriendsBean>> observable = api.searchFriend(params);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }
}
