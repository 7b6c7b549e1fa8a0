/*
 * Declares a single Retrofit GET that sends its String map as query parameters and returns an
 * Observable of BaseBean with WealthBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.WealthBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface WealthApi {
    @GET("user/getUserMoney.json")
    Observable<BaseBean<WealthBean>> getusrmoney(@QueryMap HashMap<String,String> data);
}
