/*
 * Retrofit calls that create payment orders: Alipay orders and WeChat prepay ids, each with an Ext
 * variant that posts to its own endpoint. All four are form-encoded POSTs that take string-only
 * maps, so numbers must be turned into strings before they go in.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.WxOrder;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The Alipay calls return a WxOrder inside BaseBean and the WeChat calls return a PayOrderBean,
 * and subscribing again sends another order request.
 */
public interface AndroidApi {

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("alipay/createOrder")
    Observable<BaseBean<WxOrder>> createOrder(@FieldMap HashMap<String, String> params);

    /**
     * 支付宝支付extApp
     */
    @FormUrlEncoded
    @POST("alipay/createOrderExt")
    Observable<BaseBean<WxOrder>> createOrderExt(@FieldMap HashMap<String, String> params);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("weixinpay/getPrepayId")
    Observable<BaseBean<PayOrderBean>> getPrepayId(@FieldMap HashMap<String, String> params);

    /**
     * 微信支付extApp
     */
    @FormUrlEncoded
    @POST("weixinpay/getPrepayIdExt")
    Observable<BaseBean<PayOrderBean>> getPrepayIdExt(@FieldMap HashMap<String, String> params);

}
