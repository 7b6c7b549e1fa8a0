/*
 * Retrofit contract that reads the tag list for news items with a GET, sending the map's entries
 * as query parameters.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.TagBack;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TagApi {

    @GET("news/getNewsInfoTagList")
    Observable<BaseBean<TagBack>> getNewsInfoTagList(@QueryMap HashMap<String, String> map);

}
