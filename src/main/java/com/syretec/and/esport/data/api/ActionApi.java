/*
 * Retrofit service for party and activity calls: collecting and applying to parties, listing
 * activities and party types, and loading party details. Every method is a form-encoded POST whose
 * body fields are the caller's map entries, so each key must match the name the server reads. Each
 * returned Observable sends its own request when it is subscribed to.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.data.bean.HdDetailBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * collectParty and partyId, which posts to party/applyParty, return a bare NoDataBean, while the
 * other calls wrap their result in BaseBean. A null key or value in the map makes Retrofit throw
 * before anything is sent.
 */
public interface ActionApi {

    /**
     * 收藏聚会
     */
    @FormUrlEncoded
    @POST("party/collectParty")
    Observable<NoDataBean> collectParty(@FieldMap HashMap<String, Object> params);

    /**
     * 获取动作列表
     */
    @FormUrlEncoded
    @POST("tbactivity/getActivityInfos")
    Observable<BaseBean<ActionBean>> getActivityInfos(@FieldMap HashMap<String, Object> params);

    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST("party/list")
    Observable<BaseBean<HdActivityBean>> getActivitylist(@FieldMap HashMap<String, Object> params);

    /**
     * 获取聚会类型
     */
    @FormUrlEncoded
    @POST("party/getPartType")
    Observable<BaseBean<ArrayList<PartyTypeBean>>> getPartType(@FieldMap HashMap<String, Object> params);

    /**
     * 聚会详情
     */
    @FormUrlEncoded
    @POST("party/details")
    Observable<BaseBean<HdDetailBean>> getPartyDetail(@FieldMap HashMap<String, Object> params);

    /**
     * 聚会预约报名
     */
    @FormUrlEncoded
    @POST("party/applyParty")
    Observable<NoDataBean> partyId(@FieldMap HashMap<String, Object> params);

}
