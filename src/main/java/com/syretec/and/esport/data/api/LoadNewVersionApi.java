/*
 * Fetches channel info from channel/getChannelInfo with a GET and reads it as VersionBean. The
 * params go in the query string, and the Observable is cold.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.VersionBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LoadNewVersionApi {
    @GET("channel/getChannelInfo")
    Observable<BaseBean<VersionBean>> getNewVersion(@QueryMap HashMap<String, String> params);
}
