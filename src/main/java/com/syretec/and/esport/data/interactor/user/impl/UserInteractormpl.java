/*
 * Implements the user requests by calling Retrofit proxies and handing each returned Observable to
 * RetrofitInstance.getDisposable, together with a new DefaultObserver that wraps the caller's
 * callback. Every method has the same two steps: the proxy builds the request Observable from the
 * map, then the Disposable is returned so the caller can dispose it to stop waiting for the
 * result. The five proxies are created once per instance at construction and are not shared with
 * other instances.
 */
package com.syretec.and.esport.data.interactor.user.impl;

import com.syretec.and.esport.data.api.UserApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.BasePhotoBean;
import com.syretec.and.esport.data.bean.BindPhoneBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.interactor.user.UserInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UserInteractormpl implements UserInteractor {
    /**
     * Each field is a separate proxy. Info and role go through UserApi itself, while photo
     * listing, deletion, saving and checkBind use interfaces nested in UserApi. All of them need
     * RetrofitInstance.getRetrofit() to work at construction time.
     */
    private UserApi api = RetrofitInstance.getRetrofit().create(UserApi.class);
    private UserApi.UserPhotoApi photoApi = RetrofitInstance.getRetrofit().create(UserApi.UserPhotoApi.class);
    private UserApi.DeletePhotoApi deleteApi = RetrofitInstance.getRetrofit().create(UserApi.DeletePhotoApi.class);
    private UserApi.SavePhoto savephotoApi = RetrofitInstance.getRetrofit().create(UserApi.SavePhoto.class);
    private UserApi.checkBindApi checkBindApi= RetrofitInstance.getRetrofit().create(UserApi.checkBindApi.class);

    @Override
    public Disposable getUserInfo(HashMap<String, String> map, RequestCallBack<UserInfoBean> callBack) {
        Observable<BaseBean<UserInfoBean>> observable = api.getUserInfo(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable role(RequestCallBack<String> call) {
        // No map is passed, so the role request carries no caller-supplied parameters.
        Observable<BaseBean<String>> observable = api.role();
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(call));
    }

    @Override
    public Disposable getUserPhoto(HashMap<String,Object> map, RequestCallBack<BasePhotoBean> callBack) {
        Observable<BaseBean<BasePhotoBean>> observable = photoApi.getUserPhoto(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable deletePhoto(HashMap<String,Integer> map, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = deleteApi.deletePhoto(map);
        // The map here holds Integer values, unlike the String or Object maps used by the other
        // calls in this class.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable savePhoto(HashMap<String,Object> map, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable =savephotoApi.savePhoto(map);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable checkBind(HashMap<String, Object> map, RequestCallBack<BindPhoneBean> callBack) {
        Observable<BaseBean<BindPhoneBean>> observable =checkBindApi.checkBind(map);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }
}
