/*
 * Implements the four certification calls with one shared pattern. Each call sends the parameter
 * map to the same-named method on a Retrofit-generated CertificationApi proxy and wraps the
 * caller's callback in a DefaultObserver typed to the expected bean. It then returns the
 * Disposable that RetrofitInstance.getDisposable yields, so the two submit calls and the two fetch
 * calls differ only in the API method and the result type.
 */
package com.syretec.and.esport.data.interactor.certification.impl;

import com.syretec.and.esport.data.api.CertificationApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CertificationBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserAuthDo;
import com.syretec.and.esport.data.interactor.certification.CertificationInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CertificationInteractorImpl implements CertificationInteractor {
    /**
     * Created once when the instance is built. All four methods go through this single proxy.
     */
    private CertificationApi api= RetrofitInstance
            .getRetrofit().create(CertificationApi.class);
    @Override
    public Disposable matchCarAuth(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack) {
        // The typed observer keeps the NoDataBean payload aligned with the callback's type.
        Observable<BaseBean<NoDataBean>> certification =api.matchCarAuth(parames);
        return RetrofitInstance.getDisposable(certification, new DefaultObserver<NoDataBean>(callBack));
    }

    @Override
    public Disposable userAuth(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack) {
        // Same flow as matchCarAuth, but sent to CertificationApi.userAuth.
        Observable<BaseBean<NoDataBean>> certification =api.userAuth(parames);
        return RetrofitInstance.getDisposable(certification, new DefaultObserver<NoDataBean>(callBack));
    }

    @Override
    public Disposable getMatchCarAuth(HashMap<String, Object> parames, RequestCallBack<CertificationBean> callBack) {
        // The payload is a CertificationBean, delivered to the callback through the typed
        // observer.
        Observable<BaseBean<CertificationBean>> certification =api.getMatchCarAuth(parames);
        return RetrofitInstance.getDisposable(certification, new DefaultObserver<CertificationBean>(callBack));
    }

    @Override
    public Disposable getUserAuth(HashMap<String, Object> parames, RequestCallBack<UserAuthDo> callBack) {
        // Fetch counterpart of userAuth, which delivers a UserAuthDo to the callback.
        Observable<BaseBean<UserAuthDo>> certification =api.getUserAuth(parames);
        return RetrofitInstance.getDisposable(certification, new DefaultObserver<UserAuthDo>(callBack));
    }
}
