/*
 * Declares three form-encoded POSTs under match/: one for the apply items, one for the user's
 * fill-in data, and one for the submission, whose reply is TeamApplyBean. All three take
 * String-valued maps.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GetMatchApplyItemBean;
import com.syretec.and.esport.data.bean.GetMatchUser;
import com.syretec.and.esport.data.bean.TeamApplyBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetMatchApplyItemApi {

    @FormUrlEncoded
    @POST("match/getMatchApplyItem.json")
    Observable<BaseBean<GetMatchApplyItemBean>> getMatchApplyItem(@FieldMap HashMap<String, String> matchApplyBeanHashMap);

    @FormUrlEncoded
    @POST("match/getMatchUser.json")
    //查询填充数据
    Observable<BaseBean<GetMatchUser>> getMatchUser(@FieldMap HashMap<String, String> fields);

    //填报报名信息
    @FormUrlEncoded
    @POST("match/matchApplySubmit.json")
    Observable<BaseBean<TeamApplyBean>> matchApplySubmit(@FieldMap HashMap<String, String> fields);

}
