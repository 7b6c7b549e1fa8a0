/*
 * Fetches a verification code. The parameter map goes to SettingApi.getVerfication, and the
 * BaseBean-wrapped result is handed to RetrofitInstance.getDisposable with a DefaultObserver
 * around the callback; the resulting Disposable is returned.
 */
package com.syretec.and.esport.data.interactor.setting.impl;

import com.syretec.and.esport.data.api.SettingApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.data.interactor.setting.SettingInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SettingInteractorImpl implements SettingInteractor {

     /**
      * Package-private rather than private, so other classes in this package can reach it;
      * Retrofit builds it once per instance.
      */
     SettingApi settingApi = RetrofitInstance.getRetrofit().create(SettingApi.class);

    @Override
    public Disposable getVerificationCode(HashMap<String, String> parmas, RequestCallBack<VerficationCodeBean> callBack) {

        Observable<BaseBean<VerficationCodeBean>> observable = settingApi.getVerfication(parmas);

        return RetrofitInstance.getDisposable(observable, new DefaultObserver<VerficationCodeBean>(callBack));
    }
}
