/*
 * Removes a friend through a form-encoded POST of the caller's map.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Subscribing again sends another delete, and a null key or value in the map makes Retrofit throw.
 */
public interface DeleteFriendApi {

    /**
     * 删除好友接口
     */
    @FormUrlEncoded
    @POST("friend/deleteFriend")
    Observable<BaseBean<NoDataBean>> deleteFriend(@FieldMap HashMap<String, Object> params);

}
