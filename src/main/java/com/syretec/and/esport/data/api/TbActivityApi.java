package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.bean.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 活动
 */

public interface TbActivityApi {
    /**
     * 获取活动信息
     */
    @POST("tbactivity/getActivityInfos.json")
    Observable<BaseBean<ActivityBean>> getActivityInfos(@QueryMap HashMap<String, String> map);

}
