/*
 * Retrofit contract for creating an account: the map is posted as a form body, and the reply, as
 * with sign-in, is a BaseBean around a LoginBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.LoginBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterApi {
    @FormUrlEncoded
    @POST("user/register.json")
    Observable<BaseBean<LoginBean>> register(@FieldMap HashMap<String, String> map);

}
