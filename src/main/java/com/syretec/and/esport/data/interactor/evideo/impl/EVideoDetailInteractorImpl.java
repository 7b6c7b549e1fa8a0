/*
 * Sends the requests of the video-detail screen through an EVideoDetailApi proxy built by
 * Retrofit: loading one item, random and task videos, likes, comments, and pinning, deleting,
 * hiding or showing the user's own items. Every method passes its parameter map unchanged to the
 * API method of the same name. It then subscribes the returned Observable of a BaseBean envelope
 * through RetrofitInstance.getDisposable, using a DefaultObserver around the callback, and returns
 * the resulting Disposable. The methods share only the proxy field and keep no state between
 * calls.
 */
package com.syretec.and.esport.data.interactor.evideo.impl;

import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.api.EVideoDetailApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;
import com.syretec.and.esport.data.interactor.evideo.EVideoDetailInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EVideoDetailInteractorImpl implements EVideoDetailInteractor {
    /**
     * The field is named newsApi but holds the EVideoDetailApi proxy. It is created per instance
     * when the object is constructed and is never reassigned.
     */
    EVideoDetailApi newsApi = RetrofitInstance.getRetrofit().create(EVideoDetailApi.class);

    @Override
    public Disposable getNewsInfo(HashMap<String, String> params, RequestCallBack<NewsInfoListBean.RowsBean> callBack) {
        Observable<BaseBean<NewsInfoListBean.RowsBean>> observable = newsApi.getNewsInfo(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getRandVideo(HashMap<String, String> params, RequestCallBack<NewsInfoListBean> callBack) {
        Observable<BaseBean<NewsInfoListBean>> observable = newsApi.getRandVideo(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getTaskVideo(HashMap<String, String> params, RequestCallBack<VideoRedEnvelopeTaskBean> callBack) {
        Observable<BaseBean<VideoRedEnvelopeTaskBean>> observable = newsApi.getTaskVideo(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable likeOrCancel(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = newsApi.likeOrCancel(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getCommentList(HashMap<String, String> params, RequestCallBack<CommentListBean> callBack) {
        Observable<BaseBean<CommentListBean>> observable = newsApi.getCommentList(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable sendComment(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = newsApi.sendComment(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable SetMyNewsInfoIsTop(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = newsApi.SetMyNewsInfoIsTop(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable delMyNews(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = newsApi.delMyNews(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable hideNewsInfo(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = newsApi.hideNewsInfo(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable showNewsInfo(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = newsApi.showNewsInfo(params);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
