/*
 * Retrofit contract for signing in: the map's entries are sent as a form-encoded POST body, and
 * the reply is parsed into a BaseBean wrapping a LoginBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.LoginBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
   @FormUrlEncoded
   @POST("user/login.json")
   Observable<BaseBean<LoginBean>> login(@FieldMap HashMap<String,String> map);
}
