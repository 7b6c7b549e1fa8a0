/*
 * Fetches configuration by GET from the URL passed at call time; relative values resolve against
 * Retrofit's base URL.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.ConfigInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConfigInfoApi {

    /**
     * 拉取配置
     */
    @GET
    Observable<BaseBean<ConfigInfoBean>> getConfigInfo(@Url String url);
}
