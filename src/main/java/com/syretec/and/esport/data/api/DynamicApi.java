/*
 * Retrofit GETs that page through the user's own, liked and shared news posts. Each takes its
 * query parameters from the caller's map and returns a NewsInfoListBean inside BaseBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DynamicApi {

    @GET("news/getMyNewsInfoList.json")
    Observable<BaseBean< NewsInfoListBean >> getMyNewsInfoList(@QueryMap HashMap<String, String> params);

    @GET("news/getMyLikeNewsInfoList.json")
    Observable<BaseBean< NewsInfoListBean >> getMyLikeNewsInfoList(@QueryMap HashMap<String, String> params);

    /**
     * The shared list uses the same parameter style and reply type as the two lists above.
     */
    @GET("news/getMyShareNewsInfoList.json")
    Observable<BaseBean< NewsInfoListBean >> getMyShareNewsInfoList(@QueryMap HashMap<String, String> params);

}
