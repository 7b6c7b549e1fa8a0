/*
 * Creates an Alipay order for the external app with one form-encoded POST; map values of any type
 * are sent as their string form.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CreateOrderExtAppBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The result arrives as a CreateOrderExtAppBean inside BaseBean.
 */
public interface CreateOrderExtAppApi {

    /**
     *
     * @param params
     * body_type（type=1：金币，type=2：钻石）
     * trade_no（订单号）
     * trade_type（1商场订单）
     * 描述：
     * type=1 ：金币金币body必传，trade_no、trade_type不用传
     * type=2 ：钻石钻石body、trade_no、trade_type都必传
     */
    @FormUrlEncoded
    @POST("alipay/createOrderExtApp")
    Observable<BaseBean< CreateOrderExtAppBean >> createOrderExtApp(@FieldMap HashMap<String, Object> params);
}
