/*
 * Posts form fields to match/judgeTeamApply and parses BaseBean<JudgeTeamApplyBean>. Retrofit
 * stringifies each Object value before sending.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.JudgeTeamApplyBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JudgeTeamApplyApi {
        @FormUrlEncoded
        @POST("match/judgeTeamApply")
        Observable<BaseBean<JudgeTeamApplyBean>> judgeTeamApply(@FieldMap HashMap<String, Object> trophyBeanHashMap);
}
