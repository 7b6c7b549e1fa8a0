/*
 * Phone binding calls: one checks an SMS security code and the other binds the phone, both sent as
 * form-encoded POSTs of string maps.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The bindPhone result nests a raw BaseBean inside BaseBean, unlike verifySecurityCode.
 */
public interface BindPhoneApi {

    /**
     * 验证验证码
     */
    @FormUrlEncoded
    @POST("msg/verifySecurityCode.json")
    Observable<BaseBean< NoDataBean >> verifySecurityCode(@FieldMap HashMap<String, String> params);

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("user/bindPhone.json")
    Observable<BaseBean< BaseBean >> bindPhone(@FieldMap HashMap<String, String> params);


}
