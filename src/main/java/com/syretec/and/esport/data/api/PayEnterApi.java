/*
 * Retrofit contract for paying match entry fees and checking payments. The WeChat calls return a
 * PayOrderBean with prepay data, and the Alipay calls return an AlipayEnterBean. Each payment
 * service has plain, APPE and Ext forms that differ here only in path. getOrderStatus and
 * aliCheckOrder parse the reply straight into NoDataBean, with no BaseBean wrapper. All calls POST
 * the map as a form body, and Object values are turned into text before sending.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayEnterBean;
import com.syretec.and.esport.data.bean.PayOrderBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 参赛支付
 */

public interface PayEnterApi {
    /**
     * The reply's data is a list, so callers should expect zero or more PayEnterBean entries
     * rather than a single object.
     */
    @FormUrlEncoded
    @POST("pay/entryFee")
    Observable<BaseBean<List<PayEnterBean>>> entryFee(@FieldMap HashMap<String, Object> map);

    /**
     * * 获取微信预支付id
     */
    @FormUrlEncoded
    @POST("weixinpay/getAPPEPrepayId")
    Observable<BaseBean<PayOrderBean>> getAPPEPrepayId(@FieldMap HashMap<String, Object> map);

    /**
     * * 创建支付宝订单
     */
    @FormUrlEncoded
    @POST("alipay/createAPPEOrder")
    Observable<BaseBean<AlipayEnterBean>> createAPPEOrder(@FieldMap HashMap<String, Object> map);

    /**
     * * 获取订单状态
     */
    @FormUrlEncoded
    @POST("pay/getOrderStatus")
    Observable<NoDataBean> getOrderStatus(@FieldMap HashMap<String, Object> map);

    /**
     * * 获取微信预支付id
     */
    @FormUrlEncoded
    @POST("weixinpay/getPrepayIdExt")
    Observable<BaseBean<PayOrderBean>> getPrepayIdExt(@FieldMap HashMap<String, Object> map);


    /**
     * * 获取微信预支付id
     */
    @FormUrlEncoded
    @POST("weixinpay/getPrepayId")
    Observable<BaseBean<PayOrderBean>> getPrepayId(@FieldMap HashMap<String, Object> map);

    /**
     * * 创建支付宝订单
     */
    @FormUrlEncoded
    @POST("alipay/createOrder")
    Observable<BaseBean<AlipayEnterBean>> createOrder(@FieldMap HashMap<String, Object> map);


    /**
     * * 创建支付宝订单
     */
    @FormUrlEncoded
    @POST("alipay/createOrderExt")
    Observable<BaseBean<AlipayEnterBean>> createOrderExt(@FieldMap HashMap<String, Object> map);

    /**
     * * 支付宝支付检查
     */
    @FormUrlEncoded
    @POST("alipay/aliCheckOrder")
    Observable<NoDataBean> aliCheckOrder(@FieldMap HashMap<String, Object> map);

}
