/*
 * Fetches the game list through HomeApi. The constructor builds the HomeApi proxy from the shared
 * Retrofit instance. getGameList then passes the API's Observable, together with a DefaultObserver
 * that wraps the caller's callback, to RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.game.impl;

import com.syretec.and.esport.data.api.HomeApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GameListBean;
import com.syretec.and.esport.data.interactor.game.GameInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GameInteractorImpl implements GameInteractor {

    /**
     * Set once in the constructor and reused by every getGameList call on this instance.
     */
    HomeApi homeApi;


    public GameInteractorImpl() {
        homeApi = RetrofitInstance.getRetrofit().create(HomeApi.class);

    }


    @Override
    public Disposable getGameList(HashMap<String, String> parames, RequestCallBack<GameListBean> callBack) {
        Observable<BaseBean<GameListBean>> observable = homeApi.getGameList(parames);
        // The returned Disposable is the caller's handle for cancelling the subscription, so it
        // should be kept and disposed when the result is no longer wanted.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
