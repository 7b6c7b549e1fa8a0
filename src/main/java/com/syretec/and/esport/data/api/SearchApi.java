/*
 * Retrofit contract for hot search terms and their results. Both calls are POST but use @QueryMap
 * with no body parameter, so the search parameters travel in the URL query string and the request
 * body is empty.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.HotSearch;
import com.syretec.and.esport.data.bean.HotSearchResult;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SearchApi {
    /**
     * 热门搜索
     */
    @POST("search/hotSearch.json")
    Observable<BaseBean<HotSearch>> hotSearch(@QueryMap HashMap<String,String> queryMap);

    /**
     * 搜索结果
     */
    @POST("search/hotSearchResult.json")
    Observable<BaseBean<HotSearchResult>> hotSearchResult(@QueryMap HashMap<String,String> queryMap);

}
