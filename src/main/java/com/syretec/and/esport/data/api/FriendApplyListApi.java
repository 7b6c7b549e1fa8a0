/*
 * Posts form fields to friend/friendApplyList and reads a FriendApplyListBean. The map has the
 * same HashMap<String, Object> shape as the count and read calls.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.FriendApplyListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FriendApplyListApi {
    @FormUrlEncoded
    @POST("friend/friendApplyList")
    Observable<BaseBean<FriendApplyListBean>> friendApplyList(@FieldMap HashMap<String, Object> first);
}
