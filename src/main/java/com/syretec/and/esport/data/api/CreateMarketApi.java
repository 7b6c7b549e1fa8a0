/*
 * Retrofit calls used when a user creates a match: userCreateMatch posts the form, and the GETs
 * load the choices for game area, address, official rule detail and cyclic bonus ratios. Only
 * userCreateMatch is form-encoded; the others send the map as query parameters.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.AddressBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.BonusBean;
import com.syretec.and.esport.data.bean.BonusProportionBean;
import com.syretec.and.esport.data.bean.MatchGameAreaBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * getMatchGameArea takes an Object map while the other lookups take String maps, and
 * userCreateMatch returns a bare NoDataBean rather than a BaseBean.
 */
public interface CreateMarketApi {

    /**
     * 用户进行创建赛事
     */
    @FormUrlEncoded
    @POST("match/userCreateMatch.json")
    Observable<NoDataBean> userCreateMatch(@FieldMap HashMap<String, Object> params);

    /**
     * 获取赛事类型
     */
    @GET("match/getMatchGameArea")
    Observable<BaseBean<List<MatchGameAreaBean>>> getMatchGameArea(@QueryMap HashMap<String, Object> params);

    /**
     * 获取赛事地点
     */
    @GET("match/getMatchAddress")
    Observable<BaseBean<List<AddressBean>>> getMatchAddress(@QueryMap HashMap<String, String> params);

    /**
     * 官方赛事规则
     */
    @GET("modelInfo/getModelDetail")
    Observable<BaseBean<BonusProportionBean>> getModelDetail(@QueryMap HashMap<String, String> params);

    /**
     * 循环奖金比例
     */
    @GET("match/getMatchBonsConfig")
    Observable<BaseBean<List<BonusBean>>> getMatchBonsConfig(@QueryMap HashMap<String, String> params);
}
