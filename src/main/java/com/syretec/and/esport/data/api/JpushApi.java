/*
 * Fetches a JpushListBean with a POST to user/getJpushList, passing the params as query parameters
 * rather than form fields.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.JpushListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface JpushApi {

    @POST("user/getJpushList")
    Observable<BaseBean<JpushListBean>> getJpushList(@QueryMap HashMap<String, String> params);
}
