/*
 * Retrofit contract for topping up the account. getPayConfigs loads the recharge page settings,
 * createOrder and getPrepayId start an Alipay or WeChat payment, and getOrderStatus and
 * aliCheckOrder check the result. PayEnterApi also declares these paths, but there
 * alipay/createOrder is parsed into AlipayEnterBean instead of AlipayBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.AlipayBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.RechargeBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RechargeApi {
    /**
     * Interface fields are implicitly public static final; each holds its own name as text, so
     * callers can use these constants as keys when filling the request maps.
     */
    String deviceInfo = "deviceInfo";
    String spbillCreateIp = "spbillCreateIp";
    String orderId = "orderId";
    String activityId = "activityId";
    /**
     * 获取支付宝支付参数
     */
    @FormUrlEncoded
    @POST("alipay/createOrder")
    Observable<BaseBean<AlipayBean>> createOrder(@FieldMap HashMap<String, Object> map);


    /**
     * * 获取微信预支付id
     */
    @FormUrlEncoded
    @POST("weixinpay/getPrepayId")
    Observable<BaseBean<PayOrderBean>> getPrepayId(@FieldMap HashMap<String, Object> map);


    /**
     * * 获取订单状态
     */
    @FormUrlEncoded
    @POST("pay/getOrderStatus")
    Observable<NoDataBean> getOrderStatus(@FieldMap HashMap<String, Object> map);

    /**
     * * 充值页面配置参数
     */
    @FormUrlEncoded
    @POST("pay/getPayConfigs")
    Observable<BaseBean<RechargeBean>> getPayConfigs(@FieldMap HashMap<String, Object> map);

    /**
     * * 支付宝支付检查
     */
    @FormUrlEncoded
    @POST("alipay/aliCheckOrder")
    Observable<NoDataBean> aliCheckOrder(@FieldMap HashMap<String, String> map);

}
