/*
 * Converts diamonds to gold with a GET whose map entries become query parameters, so every
 * subscription repeats the conversion request.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CurrencyApi {

    /**
     * 钻石兑换金币
     */
    @GET("user/convertDiamondToGold.json")
    Observable<BaseBean<NoDataBean>> diamondToGold(@QueryMap HashMap<String, Object> params);

}
