/*
 * Retrofit contract for the user's profile and growth value, both read with GET and the map as
 * query parameters. TaskApi declares the same two endpoints with the same return types.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MineApi {
    /**
     * 用户信息
     */
    @GET("user/getUserInfo.json")
    Observable<BaseBean<UserInfoBean>> getUserInfo(@QueryMap HashMap<String,String> map);

    /**
     * 用户成长值信息
     */
    @GET("user/getUserNextGrade")
    Observable<BaseBean<UserNextGrade>> getUserNextGrade(@QueryMap HashMap<String, String> map);
}
