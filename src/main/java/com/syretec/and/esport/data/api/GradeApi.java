/*
 * Fetches a GradeBean from user/getUserNextGrade.json with a GET and query parameters. Nothing is
 * sent until the Observable is subscribed.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GradeBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GradeApi {
    @GET("user/getUserNextGrade.json")
    Observable<BaseBean<GradeBean>> getUserNextGrade(@QueryMap HashMap<String, String> params);
}
