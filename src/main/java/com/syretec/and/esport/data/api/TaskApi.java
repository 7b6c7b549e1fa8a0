/*
 * Retrofit contract for signing in, listing tasks and sign-in rewards, claiming bonuses, reading
 * the user's info and growth value, and the sign-in push status and time. Most calls are POST with
 * @QueryMap and no body, so their parameters travel in the URL and the request body is empty. Only
 * getTaskBonus, getUserNextGrade and getUserInfo use GET.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.business.mine.entity.TaskList;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.Sign;
import com.syretec.and.esport.data.bean.SignBean;
import com.syretec.and.esport.data.bean.SignPushTime;
import com.syretec.and.esport.data.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 任务
 */

public interface TaskApi {
    /**
     * 签到
     */
    @POST("user/sign.json")
    Observable<BaseBean<Sign>> sign(@QueryMap HashMap<String, String> qureyMap);

    /**
     * 获取任务信息
     */
    @POST("task/getTaskList")
    Observable<BaseBean<TaskList>> getTaskList(@QueryMap HashMap<String, String> qureyMap);

    /**
     * 获取任务奖励
     */
    @GET("task/getTaskBonus")
    Observable<BaseBean<Integer>> getTaskBonus(@QueryMap HashMap<String, String> qureyMap);

    @POST("sign/getSignList.json")
    Observable<BaseBean<SignBean>> getSignList(@QueryMap HashMap<String, String> qureyMap);

    /**
     * Returns the bonus as a bare Integer inside BaseBean, the same reply shape as getTaskBonus
     * here, rather than a bean of its own.
     */
    @POST("sign/getSiginBonus.json")
    Observable<BaseBean<Integer>> getSiginBonus(@QueryMap HashMap<String, String> qureyMap);

    @GET("user/getUserNextGrade")
    Observable<BaseBean<UserNextGrade>> getUserNextGrade(@QueryMap HashMap<String, String> map);


    /**
     * 用户信息
     */
    @GET("user/getUserInfo.json")
    Observable<BaseBean<UserInfoBean>> getUserInfo(@QueryMap HashMap<String,String> map);

    /**
     * Saves the sign-in push status from the map's query parameters; the reply carries no data
     * beyond its BaseBean wrapper.
     */
    @POST("user/saveSignPushStatus.json")
    Observable<BaseBean<NoDataBean>> saveSignPushStatus(@QueryMap HashMap<String, String> qureyMap);


    @POST("user/getSignPushTime.json")
    Observable<BaseBean<SignPushTime>> getSignPushTime(@QueryMap HashMap<String, String> qureyMap);

}
