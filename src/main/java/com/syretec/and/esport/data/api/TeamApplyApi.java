/*
 * Retrofit contract for joining a match as a team: it posts the map as form fields, turns Object
 * values into text and returns a TeamApplyBean.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TeamApplyApi {
    /**
     * 赛事加入
     */
    @FormUrlEncoded
    @POST("match/teamApply")
    Observable<BaseBean<TeamApplyBean>> teamApply(@FieldMap HashMap<String, Object> map);
}
