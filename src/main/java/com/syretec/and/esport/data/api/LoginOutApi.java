/*
 * Retrofit contract for signing out: callers fill the map with form fields, and the reply carries
 * no data beyond its BaseBean wrapper, typed as NoDataBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginOutApi {

    @FormUrlEncoded
    @POST("user/logout.json")
    Observable<BaseBean<NoDataBean>> loginout(@FieldMap HashMap<String, String> map);
}
