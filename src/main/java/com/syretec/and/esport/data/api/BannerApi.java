/*
 * Fetches the carousel ad list by GET, sending the caller's map entries as URL query parameters.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BannerApi {

    /**
     * 轮播图列表
     */
    @GET("adCarousel/getAdCarousels")
    Observable<BaseBean<BannerBean>> getAdCarousels(@QueryMap HashMap<String, String> params);

}
