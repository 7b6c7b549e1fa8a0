/*
 * Sends profile changes as a form-encoded POST body to user/completeUserInfo.json. Retrofit's
 * string converter turns each Object value into text, by default with toString.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EditUserApi {

    @FormUrlEncoded
    @POST("user/completeUserInfo.json")
    Observable<BaseBean<NoDataBean>> updateUserinfo(@FieldMap HashMap<String,Object> fields);
}
