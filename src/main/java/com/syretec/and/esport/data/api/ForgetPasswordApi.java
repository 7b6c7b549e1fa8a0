/*
 * Posts form fields to user/getPhoneByMobile.json and reads a FindPhoneBean payload. A null key or
 * value in the map makes Retrofit throw before anything is sent.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FindPhoneBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForgetPasswordApi {
    @FormUrlEncoded
    @POST("user/getPhoneByMobile.json")
    Observable<BaseBean<FindPhoneBean>> findphone(@FieldMap HashMap<String,String> fields);
}
