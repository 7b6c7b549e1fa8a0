/*
 * Implements the five certification requests by calling the matching method on a
 * Retrofit-generated EnterpriseCertificationApi. Each passes the Observable, with a
 * DefaultObserver around the caller's callback, to RetrofitInstance for subscription. Four
 * endpoints return BaseBean-wrapped responses handled by getDisposable, while userCertificationAdd
 * differs, as noted at its call.
 */
package com.syretec.and.esport.data.interactor.enterprisecertification.impl;

import com.syretec.and.esport.data.api.EnterpriseCertificationApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.EnterpriseCertificationBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.enterprisecertification.EnterpriseCertificationInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EnterpriseCertificationInteractorImpl implements EnterpriseCertificationInteractor {

    /**
     * Created from the shared Retrofit instance at construction and used by all five methods.
     */
    private EnterpriseCertificationApi api = RetrofitInstance.getRetrofit().create(EnterpriseCertificationApi.class);

    @Override
    public Disposable matchCarAuth(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack) {

        Observable<BaseBean<NoDataBean>> observable = api.matchCarAuth(parames);

        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }

    @Override
    public Disposable getMatchCarAuth(HashMap<String, Object> parames, RequestCallBack<EnterpriseCertificationBean> callBack) {

        Observable<BaseBean<EnterpriseCertificationBean>> observable = api.getMatchCarAuth(parames);

        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }

    @Override
    public Disposable userCertificationAdd(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack) {

        // Unlike the other four calls, this endpoint's Observable emits a bare NoDataBean with no
        // BaseBean envelope. It is therefore routed through getDisposableNoData rather than
        // getDisposable.
        Observable<NoDataBean> observable = api.userCertificationAdd(parames);

        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<>(callBack));

    }

    @Override
    public Disposable userCertificationEdit(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack) {

        // Edit uses the BaseBean-wrapped response even though add does not, so changing the
        // response shape of one of these endpoints says nothing about the other.
        Observable<BaseBean<NoDataBean>> observable = api.userCertificationEdit(parames);

        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }


    @Override
    public Disposable userCertificationInfo(HashMap<String, Object> parames, RequestCallBack<EnterpriseCertificationBean> callBack) {

        Observable<BaseBean<EnterpriseCertificationBean>> observable = api.userCertificationInfo(parames);

        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }

}
