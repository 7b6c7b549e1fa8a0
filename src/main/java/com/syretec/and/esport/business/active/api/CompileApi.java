/*
 * Retrofit endpoints for the party feature. Both are POST requests that send their parameters as
 * URL query parameters through @QueryMap and return RxJava Observables of the parsed response.
 */
package com.syretec.and.esport.business.active.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations.
 */
public interface CompileApi {
    /**
     * party/sponsorParty  发起活动 ===============================================
     */
    @POST("party/sponsorParty")
    Observable<NoDataBean> submitParty(@QueryMap HashMap<String, String> params);

    /**
     * party/getPartType 获取活动类型====================================
     */
    @POST("party/getPartType")
    Observable<BaseBean<ArrayList<PartyTypeBean>>> getActiveListBean(@QueryMap HashMap<String, String> params);


}
