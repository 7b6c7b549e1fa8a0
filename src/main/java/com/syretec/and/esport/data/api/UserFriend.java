/*
 * Declares Retrofit endpoints for user search, follow lists, uuid checks and recommendations. All
 * of them use POST but pass their HashMap through @QueryMap, so the entries travel in the URL
 * query string and the body stays empty. Each call returns an Observable of BaseBean wrapping the
 * typed result.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CheckUuid;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.data.bean.UserRecommendList;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserFriend {

    @POST("user/getFindUserList.json")
    Observable<BaseBean<FindUserList>> getFindUserList(@QueryMap HashMap<String, String> data);

    @POST("user/getUserFocusAndFansList.json")
    Observable<BaseBean<UserFocusAndFansList>> getUserFocusAndFansList(@QueryMap HashMap<String, String> param);

    @POST("user/checkUuid.json")
    Observable<BaseBean<CheckUuid>> checkUuid(@QueryMap HashMap<String, String> param);

    @POST("user/notRecommendFriend.json")
    Observable<BaseBean<NoDataBean>> notRecommendFriend(@QueryMap HashMap<String, String> param);

    /**
     * Targets the same path as getFindUserList with the same types, so the two differ only in the
     * map the caller builds.
     */
    @POST("user/getFindUserList.json")
    Observable<BaseBean<FindUserList>> getAllFindUserList(@QueryMap HashMap<String, String> params);

    @POST("user/getUserRecommendList.json")
    Observable<BaseBean<UserRecommendList>> getUserRecommendList(@QueryMap HashMap<String, String> params);
}
