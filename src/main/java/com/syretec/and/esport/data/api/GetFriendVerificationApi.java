/*
 * Posts form fields to user/getFriendVerification and parses BaseBean<GetFriendVerificationBean>.
 * Retrofit stringifies the map's Object values, so booleans or numbers need no manual conversion.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GetFriendVerificationBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetFriendVerificationApi {

        @FormUrlEncoded
        @POST("user/getFriendVerification")
        Observable<BaseBean<GetFriendVerificationBean>> getFriendVerification(@FieldMap HashMap<String, Object> userLoginBeanHashMap);
}
