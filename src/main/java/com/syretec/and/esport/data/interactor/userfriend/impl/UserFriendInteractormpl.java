/*
 * Implements the friend and focus requests with two Retrofit proxies. The UserFriend proxy serves
 * the find, recommendation and uuid methods, and the FocusApi proxy serves the methods inherited
 * from FocusInteractor. Each method builds an Observable from the caller's map, wraps the callback
 * in a new DefaultObserver and returns the Disposable that RetrofitInstance.getDisposable yields.
 * The two proxies are the only state the methods share.
 */
package com.syretec.and.esport.data.interactor.userfriend.impl;

import com.syretec.and.esport.data.api.FocusApi;
import com.syretec.and.esport.data.api.UserFriend;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CheckUuid;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.data.bean.UserRecommendList;
import com.syretec.and.esport.data.interactor.userfriend.UserFriendInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UserFriendInteractormpl implements UserFriendInteractor {
    /**
     * Both proxies are created per instance at construction, so RetrofitInstance.getRetrofit()
     * must be ready before this class is instantiated.
     */
    private UserFriend api = RetrofitInstance.getRetrofit().create(UserFriend.class);
    private FocusApi focusApi = RetrofitInstance.getRetrofit().create(FocusApi.class);


    @Override
    public Disposable getAllFindUserList(HashMap<String, String> map, RequestCallBack<FindUserList> callBack) {
        // getAllFindUserList and getFindUserList both yield FindUserList but call separate
        // UserFriend methods, so the choice of method decides which request is sent.
        Observable<BaseBean<FindUserList>> observable = api.getAllFindUserList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getUserFocusAndFansList(HashMap<String, String> map, RequestCallBack<UserFocusAndFansList> callBack) {
        Observable<BaseBean<UserFocusAndFansList>> observable = api.getUserFocusAndFansList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getUserRecommendList(HashMap<String, String> map, RequestCallBack<UserRecommendList> callBack) {
        Observable<BaseBean<UserRecommendList>> observable = api.getUserRecommendList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getFindUserList(HashMap<String, String> map, RequestCallBack<FindUserList> callBack) {
        // Same result type as getAllFindUserList, but it goes through api.getFindUserList, a
        // different request.
        Observable<BaseBean<FindUserList>> observable = api.getFindUserList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable notRecommendFriend(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.notRecommendFriend(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getUserFocusList(HashMap<String, String> map, RequestCallBack<FocusListBean> callBack) {
        // The focus and fan lists share the FocusListBean result type, so one callback type can
        // handle either list.
        Observable<BaseBean<FocusListBean>> observable = focusApi.getUserFocusList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getUserFanList(HashMap<String, String> map, RequestCallBack<FocusListBean> callBack) {
        Observable<BaseBean<FocusListBean>> observable = focusApi.getUserFanList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable userFocus(HashMap<String, String> map, RequestCallBack<FocusSuccess> callBack) {
        // Returns a FocusSuccess result and is routed through focusApi like the two list methods
        // above.
        Observable<BaseBean<FocusSuccess>> observable = focusApi.userFocus(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable checkUuid(HashMap<String, String> map, RequestCallBack<CheckUuid> callBack) {
        // A new DefaultObserver is created for each call, so callbacks from separate requests
        // never share an observer.
        Observable<BaseBean<CheckUuid>> observable = api.checkUuid(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
