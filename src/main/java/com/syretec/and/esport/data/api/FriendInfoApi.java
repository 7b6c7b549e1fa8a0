/*
 * Posts form fields to friend/friendInfo and reads a FriendInfoBean. Each map entry becomes one
 * field of the url-encoded body.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FriendInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FriendInfoApi {

        @FormUrlEncoded
        @POST("friend/friendInfo")
        Observable<BaseBean<FriendInfoBean>> friendInfo(@FieldMap HashMap<String, Object> friendIdsHashMap);
}
