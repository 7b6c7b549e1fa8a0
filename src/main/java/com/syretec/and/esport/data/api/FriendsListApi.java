/*
 * Posts form fields to friend/friendList and reads a FriendsListBean. The Observable is cold, so
 * nothing is sent until it is subscribed.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FriendsListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FriendsListApi {
    @FormUrlEncoded
    @POST("friend/friendList")
    Observable<BaseBean<FriendsListBean>> friendList(@FieldMap HashMap<String, Object> cutUserHashMap);
}
