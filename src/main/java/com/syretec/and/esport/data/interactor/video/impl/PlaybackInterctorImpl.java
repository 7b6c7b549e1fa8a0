/*
 * Implements the three video calls against one Retrofit-generated PlaybackApi proxy. Each method
 * builds that API's Observable from the parameter map and passes it, with the callback wrapped in
 * a DefaultObserver, to RetrofitInstance.getDisposable, then returns the Disposable. The methods
 * share no state besides the proxy, and no order of calls is required.
 */
package com.syretec.and.esport.data.interactor.video.impl;

import com.syretec.and.esport.business.video.entity.LoadFile;
import com.syretec.and.esport.business.video.entity.Token;
import com.syretec.and.esport.data.api.PlaybackApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.video.PlaybackInterctor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

//上传视频
public class PlaybackInterctorImpl implements PlaybackInterctor {

    /**
     * Created once per instance during construction, so RetrofitInstance must already be able to
     * supply a Retrofit by then.
     */
    private PlaybackApi api = RetrofitInstance.getRetrofit().create(PlaybackApi.class);

    /**
     * 视频拍摄上传
     */
    @Override
    public Disposable uploadVideo(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.tapupvideo(parames);
        return RetrofitInstance.getDisposable(observable,
                new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable uploadfile(HashMap<String, String> parames, RequestCallBack<LoadFile> callBack) {
        // Unlike uploadVideo, this result carries a LoadFile payload rather than a NoDataBean.
        Observable<BaseBean<LoadFile>> observable = api.uploadfile(parames);
        return RetrofitInstance.getDisposable(observable,
                new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getToken(HashMap<String, String> parames, RequestCallBack<Token> callBack) {
        Observable<BaseBean<Token>> observable = api.getToken(parames);
        return RetrofitInstance.getDisposable(observable,
                new DefaultObserver<>(callBack));
    }
}
