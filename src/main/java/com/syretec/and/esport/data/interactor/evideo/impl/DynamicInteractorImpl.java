/*
 * Sends user-profile, live-count and news-list requests through a DynamicEVideoApi proxy built by
 * Retrofit. Every method takes the same path: it passes the parameter map unchanged to the API
 * method of the same name, gets back an Observable that emits a BaseBean envelope, and passes that
 * Observable to RetrofitInstance.getDisposable together with a DefaultObserver that wraps the
 * caller's callback. The only shared state is the API proxy field, and no method reassigns it. The
 * methods do not depend on each other, so they can be called in any order.
 */
package com.syretec.and.esport.data.interactor.evideo.impl;

import com.syretec.and.esport.business.evideo.entity.UserLiveCount;
import com.syretec.and.esport.data.api.DynamicEVideoApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.interactor.evideo.DynamicInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class DynamicInteractorImpl implements DynamicInteractor {

    /**
     * Created once for each interactor instance, when the object is constructed. Retrofit's create
     * returns a proxy whose methods build the request Observables, so every DynamicInteractorImpl
     * holds its own proxy.
     */
    DynamicEVideoApi dynamicApi = RetrofitInstance.getRetrofit().create(DynamicEVideoApi.class);

    @Override
    public Disposable getOtherUserInfo(HashMap<String, String> parames, RequestCallBack<UserInfoBean> callBack) {
        Observable<BaseBean<UserInfoBean>> observable = dynamicApi.getOtherUserInfo(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getUserLiveCount(HashMap<String, String> parames, RequestCallBack<UserLiveCount> callBack) {
        Observable<BaseBean<UserLiveCount>> observable = dynamicApi.getUserLiveCount(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getMyNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack) {
        Observable<BaseBean<NewsInfoListBean>> observable = dynamicApi.getMyNewsInfoList(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getMyLikeNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack) {
        Observable<BaseBean<NewsInfoListBean>> observable = dynamicApi.getMyLikeNewsInfoList(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable delNotRecommendFriendFocusSuccess(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = dynamicApi.delNotRecommendFriendFocusSuccess(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable notRecommendFriendFocusSuccess(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = dynamicApi.notRecommendFriendFocusSuccess(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
