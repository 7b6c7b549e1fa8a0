/*
 * Sends the phone-change request through a Retrofit-built ChangePhoneApi. The params map is passed
 * on unchanged, and the BaseBean<NoDataBean> reply reaches the callback through a DefaultObserver.
 */
package com.syretec.and.esport.data.interactor.changephone.impl;

import com.syretec.and.esport.data.api.ChangePhoneApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.changephone.ChangePhoneInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ChangePhoneInteractorImpl implements ChangePhoneInteractor {
    private ChangePhoneApi api = RetrofitInstance.getRetrofit().create(ChangePhoneApi.class);
    @Override
    public Disposable changePhone(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.changgePhone(params);
        // RetrofitInstance subscribes the observer to the request. The returned Disposable is the
        // caller's handle for cancelling the pending call.
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }
}
