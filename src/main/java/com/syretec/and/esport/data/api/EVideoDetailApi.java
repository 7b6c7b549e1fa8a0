/*
 * Declares the HTTP calls around one video or news item: its comments, likes, new comments, the
 * item itself, a reward task, random recommendations, and pinning, deleting, hiding or showing
 * one's own posts. Each method returns a cold RxJava Observable. The request is sent only when
 * that Observable is subscribed, and the reply is parsed into BaseBean with the named payload
 * type. The calls share no state and need no order.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface EVideoDetailApi {

    @POST("comment/getCommentList.json")
    Observable<BaseBean<CommentListBean>> getCommentList(@QueryMap HashMap<String, String> params);

    @POST("like/likeOrCancel.json")
    Observable<BaseBean<NoDataBean>> likeOrCancel(@QueryMap HashMap<String, String> params);

    @POST("comment/sendComment.json")
    Observable<BaseBean<NoDataBean>> sendComment(@QueryMap HashMap<String, String> params);


    //获取视频详情
    @GET("news/getNewsInfo.json")
    Observable<BaseBean<NewsInfoListBean.RowsBean>> getNewsInfo(@QueryMap HashMap<String, String> params);

    //视频自动展示红包
    @FormUrlEncoded
    @POST("task/getTaskVideo")
    Observable<BaseBean<VideoRedEnvelopeTaskBean>> getTaskVideo(@FieldMap HashMap<String, String> params);

    //推荐视频
    @GET("news/getRandVideo.json")
    Observable<BaseBean<NewsInfoListBean>> getRandVideo(@QueryMap HashMap<String, String> params);

    //置顶
    @GET("news/SetMyNewsInfoIsTop.json")
    Observable<BaseBean<NoDataBean>> SetMyNewsInfoIsTop(@QueryMap HashMap<String, String> params);

    //删除
    @GET("news/delMyNews.json")
    Observable<BaseBean<NoDataBean>> delMyNews(@QueryMap HashMap<String, String> params);

    //隐藏
    @GET("news/hideNewsInfo.json")
    Observable<BaseBean<NoDataBean>> hideNewsInfo(@QueryMap HashMap<String, String> params);

    //显示
    @GET("news/showNewsInfo.json")
    Observable<BaseBean<NoDataBean>> showNewsInfo(@QueryMap HashMap<String, String> params);
}
