/*
 * Loads random videos, top game centres and game centres, all with GETs and query parameters.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GameListBean;
import com.syretec.and.esport.data.bean.GameRecommendListBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface HomeApi {

    /**
     * getNews has the same path and reply type as EVideoDetailApi.getRandVideo.
     * getGameRecommendList shares its path with GameApi.getGameCentres but uses GET and a
     * different payload.
     */
    @GET("news/getRandVideo.json")
    Observable<BaseBean<NewsInfoListBean>> getNews(@QueryMap HashMap<String, String> params);

    @GET("games/getGameCentreTops.json")
    Observable<BaseBean<GameListBean>> getGameList(@QueryMap HashMap<String, String> params);

    @GET("games/getGameCentres.json")
    Observable<BaseBean<GameRecommendListBean>> getGameRecommendList(@QueryMap HashMap<String, String> params);
}
