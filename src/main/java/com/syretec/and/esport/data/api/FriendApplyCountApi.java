/*
 * Posts form fields to friend/friendApplyCount and reads a FriendApplyCountBean. Object values are
 * sent as their string form, so numbers can go into the map directly.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FriendApplyCountBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FriendApplyCountApi {

    @FormUrlEncoded
    @POST("friend/friendApplyCount")
    Observable<BaseBean<FriendApplyCountBean>> friendApplyCount(@FieldMap HashMap<String, Object> fields);
}
