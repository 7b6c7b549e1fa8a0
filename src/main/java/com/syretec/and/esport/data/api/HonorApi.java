/*
 * Fetches a HonorBean with a GET to match/getMyHonr.json. Each map entry's Object value is sent as
 * a string query parameter.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.HonorBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface HonorApi {
       @GET("match/getMyHonr.json")
               Observable<BaseBean<HonorBean>>getMyHony(@QueryMap HashMap<String,Object> fields);

}
