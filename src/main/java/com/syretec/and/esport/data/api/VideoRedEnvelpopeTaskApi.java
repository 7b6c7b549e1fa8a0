/*
 * Declares two form-encoded Retrofit POSTs under task/, both sending their HashMap as body fields
 * and both returning an Observable of BaseBean with VideoRedEnvelopeTaskBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoRedEnvelpopeTaskApi {

    @FormUrlEncoded
    @POST("task/getTaskVideo")
    Observable<BaseBean<VideoRedEnvelopeTaskBean>> getTaskVideo(@FieldMap HashMap<String, Object> map);

    /**
     * Shares the request and response types of getTaskVideo; only the path differs.
     */
    @FormUrlEncoded
    @POST("task/getTaskVideoBonus")
    Observable<BaseBean<VideoRedEnvelopeTaskBean>> getTaskVideoBonus(@FieldMap HashMap<String, Object> map);
}
