/*
 * Loads the created-match list by calling a Retrofit-generated MyCreateMarketApi proxy. The
 * BaseBean-wrapped response is routed to the caller's callback through a DefaultObserver passed to
 * getDisposable. The method returns the Disposable to the caller so the request can be cancelled.
 */
package com.syretec.and.esport.data.interactor.mycreatemarket.impl;

import com.syretec.and.esport.data.api.MyCreateMarketApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.MyCreateMarketBean;
import com.syretec.and.esport.data.interactor.mycreatemarket.MyCreateMarketInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyCreateMarketInteractorImpl implements MyCreateMarketInteractor {
    /**
     * Created once per interactor instance, at construction, from the Retrofit object returned by
     * getRetrofit.
     */
    private MyCreateMarketApi api = RetrofitInstance.getRetrofit().create(MyCreateMarketApi.class);

    @Override
    public Disposable myCreateMatch(HashMap<String, Object> parames, RequestCallBack<MyCreateMarketBean> callBack) {
        Observable<BaseBean<MyCreateMarketBean>> observable = api.myCreateMatch(parames);
        // The callback expects MyCreateMarketBean, but the API emits BaseBean<MyCreateMarketBean>;
        // DefaultObserver bridges that gap.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }


}
