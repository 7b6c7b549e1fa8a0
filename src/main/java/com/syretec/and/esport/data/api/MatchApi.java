/*
 * Groups match-related Retrofit contracts; the nested UserPhotoApi fetches the user's PVP info and
 * sends the map's entries as query parameters.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.BasePhotoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 赛事接口
 */

public interface MatchApi {
    interface UserPhotoApi{
        @GET("user/getMyPvpInfo.json")
        Observable<BaseBean<BasePhotoBean>> getMyPvpInfo(@QueryMap HashMap<String , Object> map);
    }
}
