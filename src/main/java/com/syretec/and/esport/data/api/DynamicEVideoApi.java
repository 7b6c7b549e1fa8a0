/*
 * Retrofit GETs for profile and video screens: another user's info, the user's own and liked news
 * lists, bulk follow and unfollow, and the user's live count. Every call sends its map as query
 * parameters.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.business.evideo.entity.UserLiveCount;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * getMyNewsInfoList and getMyLikeNewsInfoList use the same paths and reply type as in DynamicApi.
 * The bulk follow and unfollow calls change state through GET, so their parameters appear in the
 * URL.
 */
public interface DynamicEVideoApi {

    /**
     * 获取其他人信息
     */
    @GET("user/getOtherUserInfo.json")
    Observable<BaseBean< UserInfoBean >> getOtherUserInfo(@QueryMap HashMap<String, String> params);


    /**
     * The map is sent unchanged as the query string, so paging keys must match the server's names.
     */
    @GET("news/getMyNewsInfoList.json")
    Observable<BaseBean< NewsInfoListBean >> getMyNewsInfoList(@QueryMap HashMap<String, String> params);

    @GET("news/getMyLikeNewsInfoList.json")
    Observable<BaseBean< NewsInfoListBean >> getMyLikeNewsInfoList(@QueryMap HashMap<String, String> params);


    /**
     * 批量取消关注
     */
    @GET("user/delNotRecommendFriend.json")
    Observable<BaseBean< NoDataBean >> delNotRecommendFriendFocusSuccess(@QueryMap HashMap<String, String> params);


    /**
     * 批量关注
     */
    @GET("user/notRecommendFriend.json")
    Observable<BaseBean< NoDataBean >> notRecommendFriendFocusSuccess(@QueryMap HashMap<String, String> params);



    /**
     * 获取直播次数
     */
    @GET("news/getUserLiveCount.json")
    Observable<BaseBean< UserLiveCount >> getUserLiveCount(@QueryMap HashMap<String, String> params);




}
