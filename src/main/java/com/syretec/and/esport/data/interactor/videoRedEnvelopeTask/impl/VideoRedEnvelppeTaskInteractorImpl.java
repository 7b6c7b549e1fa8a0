/*
 * Implements the red-envelope task request. The Object-valued parameter map goes to a
 * Retrofit-generated VideoRedEnvelpopeTaskApi, and RetrofitInstance subscribes the result with a
 * DefaultObserver that feeds the callback.
 */
package com.syretec.and.esport.data.interactor.videoRedEnvelopeTask.impl;

import com.syretec.and.esport.data.api.VideoRedEnvelpopeTaskApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;
import com.syretec.and.esport.data.interactor.videoRedEnvelopeTask.VideoRedEnvelppeTaskInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class VideoRedEnvelppeTaskInteractorImpl implements VideoRedEnvelppeTaskInteractor {

    /**
     * Built per instance at construction, so each interactor holds its own proxy.
     */
    private VideoRedEnvelpopeTaskApi api = RetrofitInstance.getRetrofit().create(VideoRedEnvelpopeTaskApi.class);

    /**
     * 视频赚取红包任务
     */
    @Override
    public Disposable getTaskVideo(HashMap<String, Object> parames, RequestCallBack<VideoRedEnvelopeTaskBean> callBack) {
        // The map is passed through unchanged and unvalidated, so callers must supply every key
        // the endpoint needs.
        Observable<BaseBean<VideoRedEnvelopeTaskBean>> observable = api.getTaskVideo(parames);
        return RetrofitInstance.getDisposable(observable,
                new DefaultObserver<>(callBack));
    }
}
