/*
 * Retrofit contract that fetches the list of news types with a GET, with the map's entries
 * becoming query parameters of the request.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NewsTypeListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface NewsApi {

    @GET("news/getNewsTypeList.json")
    Observable<BaseBean<NewsTypeListBean>> getNewsTypeList(@QueryMap HashMap<String, Object> map);
}
