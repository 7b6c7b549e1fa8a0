/*
 * Retrofit contract that lists matches the user created, sending the map as query parameters and
 * parsing the reply into a BaseBean around MyCreateMarketBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.MyCreateMarketBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 我的约战列表
 */

public interface MyCreateMarketApi {
    @GET("match/myCreateMatch")
    Observable<BaseBean<MyCreateMarketBean>> myCreateMatch(@QueryMap HashMap<String, Object> map);
}
