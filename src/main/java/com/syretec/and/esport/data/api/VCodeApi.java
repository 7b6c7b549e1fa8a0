/*
 * Declares one Retrofit GET whose HashMap entries become query parameters, returning an Observable
 * of BaseBean with VerficationCodeBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.VerficationCodeBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Des:获取验证码
 */

public interface VCodeApi {

    @GET("msg/sendMobileCode.json")
    Observable<BaseBean<VerficationCodeBean>> getVerfication(@QueryMap HashMap<String, String> data);

}
