/*
 * Fetches the list from news/giveMeLikeNewsList.json with a GET. Each param becomes a query
 * parameter and the payload is ZanBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.ZanBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GetZanApi {

    @GET("news/giveMeLikeNewsList.json")
    Observable<BaseBean<ZanBean>> getZanList(@QueryMap HashMap<String, String> params);
}
