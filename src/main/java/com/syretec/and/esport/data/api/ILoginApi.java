/*
 * Posts login form fields to user/login.json, or to a caller-chosen path through the overload.
 * Both methods parse the reply as LoginBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.LoginBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ILoginApi {
    @FormUrlEncoded
    @POST("user/login.json")
    Observable<BaseBean<LoginBean>> login(@FieldMap HashMap<String,String> fields);


    /**
     * The path argument stands in for the entire relative URL, so any endpoint whose reply fits
     * LoginBean can be reached.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<BaseBean<LoginBean>> login(@Path("path") String path, @FieldMap HashMap<String,String> params);

}
