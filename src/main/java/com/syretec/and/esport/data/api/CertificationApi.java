/*
 * Retrofit calls for identity verification and truck parking-area verification, where each pair
 * reads the current status and then submits a new application. All four are form-encoded POSTs of
 * the caller's map.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CertificationBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserAuthDo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The string constants hold the form field names for an identity submission. Use them as map keys
 * so the posted names match exactly.
 */
public interface CertificationApi {

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * that every caller shares.
     */
    String cardType = "cardType";
    String cardId = "cardId";
    String realName = "realName";
    String bloodType = "bloodType";
    String phone = "phone";
    String cardPhotoPros = "cardPhotoPros";
    String cardPhotoCons = "cardPhotoCons";

    /**
     * 用户认证状态获取
     */
    @FormUrlEncoded
    @POST("user/getUserAuth")
    Observable<BaseBean<UserAuthDo>> getUserAuth(@FieldMap HashMap<String, Object> params);

    /**
     * 提交用户认证
     */
    @FormUrlEncoded
    @POST("user/userAuth")
    Observable<BaseBean<NoDataBean>> userAuth(@FieldMap HashMap<String, Object> params);

    /**
     * 获取卡车停靠区认证
     */
    @FormUrlEncoded
    @POST("match/getMatchCarAuth")
    Observable<BaseBean<CertificationBean>> getMatchCarAuth(@FieldMap HashMap<String, Object> params);

    /**
     * 提交卡车停靠认证
     */
    @FormUrlEncoded
    @POST("match/matchCarAuth")
    Observable<BaseBean<NoDataBean>> matchCarAuth(@FieldMap HashMap<String, Object> params);

}
