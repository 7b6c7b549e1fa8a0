/*
 * Posts form fields to friend/friendApplyRead. The reply payload type is NoDataBean, the same type
 * the write-style calls in this package use.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FriendApplyReadApi {

    @FormUrlEncoded
    @POST("friend/friendApplyRead")
    Observable<BaseBean<NoDataBean>> friendApplyRead(@FieldMap HashMap<String,Object> fields);
}
