/*
 * Retrofit contract that changes the user's friend verification setting by posting the map as form
 * fields; the reply carries no data beyond its BaseBean wrapper.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SetFriendVerificationApi {
    @FormUrlEncoded
    @POST("user/setFriendVerification")
    Observable<BaseBean<NoDataBean>> setFriendVerification(@FieldMap HashMap<String, Object> map);

}
