/*
 * Retrofit contract for the account's money change log; the map values are Objects, so each is
 * turned into text before it is added to the query.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.MoneyChangeLogBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MoneyChangeLogApi {
    @GET("user/getMoneyChangeLog.json")
    Observable<BaseBean<MoneyChangeLogBean>> getMoneyLog(@QueryMap HashMap<String, Object> map);
}
