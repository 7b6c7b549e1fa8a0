/*
 * Sends follow-related requests through a FocusApi proxy that Retrofit builds. Each method
 * forwards its parameter map unchanged to the API method of the same name, then subscribes the
 * Observable of a BaseBean envelope through RetrofitInstance.getDisposable, with a DefaultObserver
 * around the callback. The methods share only the proxy field.
 */
package com.syretec.and.esport.data.interactor.focus.impl;

import com.syretec.and.esport.data.api.FocusApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.interactor.focus.FocusInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FocusInteractorImpl implements FocusInteractor {

    /**
     * Created per instance when the object is constructed; no method reassigns it.
     */
    FocusApi focusApi = RetrofitInstance.getRetrofit().create(FocusApi.class);


    @Override
    public Disposable getUserFocusList(HashMap<String, String> parames, RequestCallBack<FocusListBean> callBack) {
        Observable<BaseBean<FocusListBean>> observable = focusApi.getUserFocusList(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getUserFanList(HashMap<String, String> parames, RequestCallBack<FocusListBean> callBack) {
        Observable<BaseBean<FocusListBean>> observable = focusApi.getUserFanList(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable userFocus(HashMap<String, String> parames, RequestCallBack<FocusSuccess> callBack) {
        Observable<BaseBean<FocusSuccess>> observable = focusApi.userFocus(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
