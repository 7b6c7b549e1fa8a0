/*
 * Fetches matches with a GET. Each map entry becomes a query parameter, its Object value
 * stringified by Retrofit, and the reply arrives as BaseBean<EndMatchBean>.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.EndMatchBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EndMatchApi {
    @GET("match/getMyMatch.json")
            Observable<BaseBean<EndMatchBean>> getMyMatch(@QueryMap HashMap<String,Object> fields);

}
