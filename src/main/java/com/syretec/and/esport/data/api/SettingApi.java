/*
 * Retrofit contract that asks the server to send a mobile verification code, passing the map as
 * GET query parameters and returning a VerficationCodeBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.VerficationCodeBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SettingApi {
    @GET("msg/sendMobileCode.json")
    Observable<BaseBean<VerficationCodeBean>> getVerfication(@QueryMap HashMap<String, String> map);


}
