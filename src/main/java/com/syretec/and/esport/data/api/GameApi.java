/*
 * Declares game-centre calls: the centre list, game types, home data and one centre's info, plus
 * comment listing, liking and sending. Every call is a POST whose params go in the URL query
 * string, with an empty body.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.data.bean.GameHome;
import com.syretec.and.esport.data.bean.GameInfo;
import com.syretec.and.esport.data.bean.GameType;
import com.syretec.and.esport.data.bean.NoDataBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface GameApi {
    /**
     * HomeApi.getGameRecommendList uses the same path, but it sends a GET and parses into
     * GameRecommendListBean, so the two methods cannot be swapped.
     */
    @POST("games/getGameCentres.json")
    Observable<BaseBean<GameCentres>> getGameCentres(@QueryMap HashMap<String, String> params);

    @POST("games/getGameTypeList.json")
    Observable<BaseBean<GameType>> getGameType(@QueryMap HashMap<String, String> params);

    @POST("games/getGameHome.json")
    Observable<BaseBean<GameHome>> getGameHome(@QueryMap HashMap<String, String> params);

    @POST("games/getGameCentreInfo.json")
    Observable<BaseBean<GameInfo>> getGameCentreInfo(@QueryMap HashMap<String, String> params);

    /**
     * These three repeat EVideoDetailApi's comment and like endpoints exactly, including the reply
     * types.
     */
    @POST("comment/getCommentList.json")
    Observable<BaseBean<CommentListBean>> getCommentList(@QueryMap HashMap<String, String> params);

    @POST("like/likeOrCancel.json")
    Observable<BaseBean<NoDataBean>> likeOrCancel(@QueryMap HashMap<String, String> params);

    @POST("comment/sendComment.json")
    Observable<BaseBean<NoDataBean>> sendComment(@QueryMap HashMap<String, String> params);
}
