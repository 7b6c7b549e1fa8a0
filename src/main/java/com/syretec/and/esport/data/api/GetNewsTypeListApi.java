/*
 * Fetches news items with a GET to news/getNewsTypeList.json. It returns the same NewsInfoListBean
 * payload as the random-video calls, so list code can reuse it.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GetNewsTypeListApi {
    @GET("news/getNewsTypeList.json")
    Observable<BaseBean<NewsInfoListBean>> getNewsTypeList(@QueryMap HashMap<String, String> params);
}
