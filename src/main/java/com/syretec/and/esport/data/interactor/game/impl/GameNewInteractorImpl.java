/*
 * Serves seven game requests through one GameApi proxy, which the constructor creates from the
 * shared Retrofit instance. Every method follows the same path. It calls the matching GameApi
 * endpoint with the caller's parameter map and gets an Observable of BaseBean wrapping the payload
 * type. It wraps the callback in a DefaultObserver and passes both to
 * RetrofitInstance.getDisposable. That Disposable is returned to the caller for cancellation.
 */
package com.syretec.and.esport.data.interactor.game.impl;

import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.api.GameApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.data.bean.GameHome;
import com.syretec.and.esport.data.bean.GameInfo;
import com.syretec.and.esport.data.bean.GameType;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.game.GameNewInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GameNewInteractorImpl implements GameNewInteractor {

    /**
     * Shared by all seven methods and created once per instance. Building a new instance repeats
     * Retrofit's create step for GameApi.
     */
    GameApi gameApi;

    public GameNewInteractorImpl() {
        // Retrofit's create returns a proxy implementing GameApi, so the calls below go through
        // the shared Retrofit configuration.
        gameApi = RetrofitInstance.getRetrofit().create(GameApi.class);
    }


    @Override
    public Disposable getGameType(HashMap<String, String> parames, RequestCallBack<GameType> callBack) {
        Observable<BaseBean<GameType>> observable = gameApi.getGameType(parames);
        // The parameter map is forwarded unchanged. Disposing the returned Disposable stops
        // further delivery to this callback.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getGameCentres(HashMap<String, String> parames, RequestCallBack<GameCentres> callBack) {
        Observable<BaseBean<GameCentres>> observable = gameApi.getGameCentres(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getGameHome(HashMap<String, String> parames, RequestCallBack<GameHome> callBack) {
        Observable<BaseBean<GameHome>> observable = gameApi.getGameHome(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getGameInfo(HashMap<String, String> parames, RequestCallBack<GameInfo> callBack) {
        // Goes to the GameApi method getGameCentreInfo rather than one named getGameInfo. A rename
        // on either side must keep this mapping in step.
        Observable<BaseBean<GameInfo>> observable = gameApi.getGameCentreInfo(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getCommentList(HashMap<String, String> parames, RequestCallBack<CommentListBean> callBack) {
        // Returns CommentListBean from the evideo entity package, whereas GetCommentInteractorImpl
        // returns CommentBean through GetCommentApi.
        Observable<BaseBean<CommentListBean>> observable = gameApi.getCommentList(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable sendComment(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        // The same parameter map carries the comment fields. The callback is typed to NoDataBean,
        // so it gets no other typed payload.
        Observable<BaseBean<NoDataBean>> observable = gameApi.sendComment(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable likeOrCancel(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        // Like sendComment, this yields NoDataBean. The map alone must tell the endpoint which
        // action to take.
        Observable<BaseBean<NoDataBean>> observable = gameApi.likeOrCancel(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
