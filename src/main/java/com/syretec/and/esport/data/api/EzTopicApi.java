/*
 * Lists, adds, deletes and opens topics. Every call passes its params as URL query parameters
 * through @QueryMap; the reads use GET and the writes use POST.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TopicalInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface EzTopicApi {

    @GET("topical/getTopical.json")
    Observable<BaseBean<EzToPicListBean>> getTopical(@QueryMap HashMap<String, String> params);

    /**
     * Although these are POSTs, the params go in the query string and the body is sent empty.
     */
    @POST("topical/addTopical.json")
    Observable<BaseBean<NoDataBean>> addTopical(@QueryMap HashMap<String, String> params);

    @POST("topical/delTopical.json")
    Observable<BaseBean<NoDataBean>> delTopical(@QueryMap HashMap<String, String> params);

    @GET("topical/getTopicalInfo.json")
    Observable<BaseBean<TopicalInfoBean>> getTopicalInfo(@QueryMap HashMap<String, String> params);
}
