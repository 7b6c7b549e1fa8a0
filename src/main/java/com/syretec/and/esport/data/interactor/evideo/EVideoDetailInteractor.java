/*
 * Declares the video-detail requests: the video red-envelope task, a random video list, hiding and
 * unhiding a work, like toggling, listing and posting comments, work details, deletion and
 * pinning. Each takes a string-to-string parameter map, returns a Disposable, and reports a
 * NoDataBean when the action has no payload.
 */
package com.syretec.and.esport.data.interactor.evideo;

import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * getNewsInfo yields a single NewsInfoListBean.RowsBean, the same row type that getRandVideo's
 * NewsInfoListBean carries, so a detail result and a list entry share one type. SetMyNewsInfoIsTop
 * starts with a capital letter, and implementations must match that exact name.
 */
public interface EVideoDetailInteractor {
    /**
     * 视频红包任务
     */
    Disposable getTaskVideo(HashMap<String, String> parames, RequestCallBack<VideoRedEnvelopeTaskBean> callBack);

    /**
     * 随机视频列表
     */
    Disposable getRandVideo(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack);

    /**
     * 取消隐藏作品
     */
    Disposable showNewsInfo(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    /**
     * 隐藏作品
     */
    Disposable hideNewsInfo(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    /**
     * 点赞/取消点赞作品
     */
    Disposable likeOrCancel(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    /**
     * 获取评论列表
     */
    Disposable getCommentList(HashMap<String, String> parames, RequestCallBack<CommentListBean> callBack);

    /**
     * 发送评论
     */
    Disposable sendComment(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    /**
     * 作品详情
     */
    Disposable getNewsInfo(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean.RowsBean> callBack);

    /**
     * 删除作品
     */
    Disposable delMyNews(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    /**
     * 置顶作品
     */
    Disposable SetMyNewsInfoIsTop(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);
}
