/*
 * Retrofit contract for sign-in and tasks; every call uses GET with query parameters. signCheck
 * returns a bare Integer inside BaseBean, and getTaskBonus parses straight into NoDataBean.
 * TaskApi also declares task/getTaskList and task/getTaskBonus, with other HTTP methods or return
 * types.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TaskBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 任务
 */

public interface TasApi {
    @GET("user/sign")
    Observable<BaseBean<NoDataBean>> sign(@QueryMap HashMap<String, String> qureyMap);

    @GET("user/signCheck")
    Observable<BaseBean<Integer>> signCheck(@QueryMap HashMap<String, String> qureyMap);

    @GET("task/getTaskList")
    Observable<BaseBean<TaskBean>> getTaskList(@QueryMap HashMap<String, String> qureyMap);

    @GET("task/getTaskBonus")
    Observable<NoDataBean> getTaskBonus(@QueryMap HashMap<String, Object> qureyMap);
}
