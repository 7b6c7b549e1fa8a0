/*
 * Carries out the topic operations by calling an EzTopicApi proxy that Retrofit builds. Each
 * method passes its parameter map unchanged to the API method of the same name, which returns an
 * Observable of a BaseBean envelope. It subscribes that Observable through
 * RetrofitInstance.getDisposable, with a DefaultObserver wrapping the callback, and returns the
 * resulting Disposable. The proxy field is the only shared state.
 */
package com.syretec.and.esport.data.interactor.ez.topic.impl;

import com.syretec.and.esport.data.api.EzTopicApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TopicalInfoBean;
import com.syretec.and.esport.data.interactor.ez.topic.EzTopicInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EzTopicInteractorImpl implements EzTopicInteractor {

    /**
     * Created per instance when the object is constructed and never reassigned afterwards.
     */
    EzTopicApi ezTopicApi = RetrofitInstance.getRetrofit().create(EzTopicApi.class);

    @Override
    public Disposable getTopical(HashMap<String, String> parames, RequestCallBack<EzToPicListBean> callBack) {
        // The list result and the single-topic result use different payload types, EzToPicListBean
        // and TopicalInfoBean, so their callbacks are not interchangeable.
        Observable<BaseBean<EzToPicListBean>> observable = ezTopicApi.getTopical(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getTopicalInfo(HashMap<String, String> parames, RequestCallBack<TopicalInfoBean> callBack) {
        Observable<BaseBean<TopicalInfoBean>> observable = ezTopicApi.getTopicalInfo(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable addTopical(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = ezTopicApi.addTopical(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable delTopical(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = ezTopicApi.delTopical(parames);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
