/*
 * Performs the ShowThreeLogin request through a Retrofit-generated ShowThreeLoginApi and returns
 * the Disposable produced by RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.showthreelogin.impl;

import com.syretec.and.esport.data.api.ShowThreeLoginApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.ShowThreeLoginBean;
import com.syretec.and.esport.data.interactor.showthreelogin.ShowThreeLoginInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ShowThreeLoginInteractorImpl implements ShowThreeLoginInteractor {

    /**
     * Proxy that Retrofit builds when this object is constructed; each interactor instance holds
     * its own.
     */
    private ShowThreeLoginApi api = RetrofitInstance.getRetrofit().create(ShowThreeLoginApi.class);

    @Override
    public Disposable showThreeLogin(HashMap<String, String> parmas, RequestCallBack<ShowThreeLoginBean.TBean> callBack) {
        // The API responds with BaseBean<ShowThreeLoginBean.TBean>, so the DefaultObserver is
        // typed on TBean, the payload the callback receives, not on the outer ShowThreeLoginBean.
        Observable<BaseBean<ShowThreeLoginBean.TBean>> observable = api.showThreeLogin(parmas);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<ShowThreeLoginBean.TBean>(callBack));
    }
}
