/*
 * Fetches the game recommendation list through HomeApi. The constructor creates the proxy from the
 * shared Retrofit instance. getGameRecommendList passes the API's Observable and a DefaultObserver
 * around the callback to RetrofitInstance.getDisposable and returns the resulting Disposable.
 */
package com.syretec.and.esport.data.interactor.game.impl;

import com.syretec.and.esport.data.api.HomeApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GameRecommendListBean;
import com.syretec.and.esport.data.interactor.game.GameRecommendInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GameRecommendInteractorImpl implements GameRecommendInteractor {

    /**
     * A separate HomeApi proxy from the one GameInteractorImpl builds, created once here and
     * reused for each call.
     */
    HomeApi homeApi;

    public GameRecommendInteractorImpl() {
        homeApi = RetrofitInstance.getRetrofit().create(HomeApi.class);
    }

    @Override
    public Disposable getGameRecommendList(HashMap<String, String> parames, RequestCallBack<GameRecommendListBean> callBack) {
        Observable<BaseBean<GameRecommendListBean>> observable = homeApi.getGameRecommendList(parames);
        // Dispose the returned value to stop the callback from receiving the result.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));    }
}
