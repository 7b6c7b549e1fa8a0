/*
 * Reads the following and follower lists and follows a user. All three are POSTs that carry their
 * params in the URL query string.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * getUserFocusList and getUserFanList share the reply type FocusListBean, so the same parsing code
 * handles both results.
 */
public interface FocusApi {

    //获取关注列表
    @POST("user/getUserFocusList")
    Observable<BaseBean<FocusListBean>> getUserFocusList(@QueryMap HashMap<String, String> params);

    //获取粉丝列表
    @POST("user/getUserFanList")
    Observable<BaseBean<FocusListBean>> getUserFanList(@QueryMap HashMap<String, String> params);

    //关注
    @POST("user/userFocus")
    Observable<BaseBean<FocusSuccess>> userFocus(@QueryMap HashMap<String, String> params);
}
