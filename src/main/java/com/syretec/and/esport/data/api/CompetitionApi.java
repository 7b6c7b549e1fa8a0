/*
 * Retrofit service for match features. It lists ordinary and truck parking-area matches, my
 * matches, ranked and cross matches, and loads match details and entry lists. It also supplies the
 * gender, game and mode filter options and the rewards, and handles applying, submitting results,
 * marking, betting and pool estimates, plus esports rooms, challenge status and posters. Only
 * getCompetitionList, getCompetitioApply, competitionSubmit, competitionBetTeam, getForecastPool
 * and getbetList are form-encoded POSTs; the rest are GETs whose map becomes the query string.
 * getCompetitionGameList takes no parameters, and every returned Observable performs its request
 * when subscribed.
 */
package com.syretec.and.esport.data.api;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CompetitionAgainstBean;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionBetBean;
import com.syretec.and.esport.data.bean.CompetitionChallengeDetailBean;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.bean.CompetitionLookBean;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;
import com.syretec.and.esport.data.bean.CompetitionMatchModelBean;
import com.syretec.and.esport.data.bean.CompetitionMatchTypeBean;
import com.syretec.and.esport.data.bean.CompetitionMemberBean;
import com.syretec.and.esport.data.bean.CompetitionMineBean;
import com.syretec.and.esport.data.bean.CompetitionRewardBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.ForecastPoolBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.bean.WrapBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The calls return three reply shapes: competitionSubmit, competitionMark and competitionBetTeam
 * return a bare NoDataBean, and the filter-option calls return a BaseBean holding a list.
 * getbetList and getCompetitionPoster add a WrapBean layer between BaseBean and the list.
 * getCompetitionList posts to match/getMatchList.json, while getCompetitionListNew reads
 * match/getCarMatchList.json by GET. Ordinary and truck matches have parallel pairs,
 * getCompetitionDetail and getCompetitionCCDetail and getCompetitionMember and
 * getCompetitionCCMember, so pick by match type. Because competitionMark is a GET, its purchase
 * parameters travel in the URL.
 */
public interface CompetitionApi {

    /**
     * 比赛列表（广告列表）
     */
    @FormUrlEncoded
    @POST("match/getMatchList.json")
    Observable<BaseBean< CompetitionBean >> getCompetitionList(@FieldMap HashMap<String, String> params);

    /**
     * 比赛列表（广告列表--升级版）
     */
    @GET("match/getCarMatchList.json")
    Observable<BaseBean< CompetitionBean >> getCompetitionListNew(@QueryMap HashMap<String, String> params);

    /**
     * 排位赛
     */
    @GET("match/getMyPvpInfoOn.json")
    Observable<BaseBean< CompetitionMineBean >> getCompetitionOn(@QueryMap HashMap<String, String> params);

    /**
     * 我的的比赛
     */
    @GET("match/getMyPvpInfo.json")
    Observable<BaseBean< CompetitionMineBean >> getCompetitionMine(@QueryMap HashMap<String, String> params);

    /**
     * 跨赛
     */
    @GET("match/getPvpInfo.json")
    Observable<BaseBean< CompetitionAgainstBean >> getCompetitionAgainst(@QueryMap HashMap<String, String> params);

    /**
     * 比赛详情（广告详情）
     */
    @GET("match/getMatchInfo.json")
    Observable<BaseBean< CompetitionRowBean >> getCompetitionDetail(@QueryMap HashMap<String, String> params);

    /**
     * 卡车停靠区详情
     */
    @GET("match/getCarMatchInfo.json")
    Observable<BaseBean< CompetitionRowBean >> getCompetitionCCDetail(@QueryMap HashMap<String, String> params);


    /**
     * 比赛报名列表
     */
    @GET("match/getMatchApply.json")
    Observable<BaseBean< CompetitionMemberBean >> getCompetitionMember(@QueryMap HashMap<String, String> params);

    /**
     * 卡车比赛报名列表
     */
    @GET("match/getCarMatchApply.json")
    Observable<BaseBean< CompetitionMemberBean >> getCompetitionCCMember(@QueryMap HashMap<String, String> params);

    /**
     * 比赛限制性别
     */
    @GET("match/getMatchType")
    Observable<BaseBean<List<CompetitionMatchTypeBean>>> getCompetitionMatchType(@QueryMap HashMap<String, String> params);

    /**
     * 比赛限制游戏
     */
    @GET("match/getMatchGame")
    Observable<BaseBean<List<CompetitionGameBean>>> getCompetitionGameNameList(@QueryMap HashMap<String, String> params);

    /**
     * 比赛限制模式
     */
    @GET("match/getMatchModelType")
    Observable<BaseBean<List<CompetitionMatchModelBean>>> getCompetitionModelType(@QueryMap HashMap<String, String> params);

    /**
     * 比赛奖励列表
     */
    @GET("match/getMatchAward.json")
    Observable<BaseBean< CompetitionRewardBean >> getCompetitionReward(@QueryMap HashMap<String, String> params);

    /**
     * 比赛报名
     */
    @FormUrlEncoded
    @POST("match/matchApplySubmit.json")
    Observable<BaseBean< TeamApplyBean >> getCompetitioApply(@FieldMap HashMap<String, String> params);

    /**
     * 比赛上传战绩
     */
    @FormUrlEncoded
    @POST("match/matchSubmitResult.json")
    Observable<NoDataBean> competitionSubmit(@FieldMap HashMap<String, String> params);

    /**
     * 比赛标记购买
     */
    @GET("match/matchMark")
    Observable<NoDataBean> competitionMark(@QueryMap HashMap<String, String> params);

    /**
     * 比赛标记押注
     */
    @FormUrlEncoded
    @POST("guess/betTeam")
    Observable<NoDataBean> competitionBetTeam(@FieldMap HashMap<String, String> params);

    /**
     * 预估奖池
     */
    @FormUrlEncoded
    @POST("guess/expectEarning")
    Observable<BaseBean< ForecastPoolBean >> getForecastPool(@FieldMap HashMap<String, String> params);

    /**
     * 下注列表
     */
    @FormUrlEncoded
    @POST("guess/betList")
    Observable<BaseBean<WrapBean<List<CompetitionBetBean>>>> getbetList(@FieldMap HashMap<String, String> params);

    /**
     * 比赛游戏列表
     */
    @GET("match/getGameList.json")
    Observable<BaseBean< List<String> >> getCompetitionGameList();

    /**
     * 电竞赛聊天室
     */
    @GET("match/getTreeMatchList")
    Observable<BaseBean< CompetitionLookBean >> getCompetitionLookList(@QueryMap HashMap<String, String> params);

    /**
     * 获取挑战状态详情
     */
    @GET("match/getTreeMatchDetail")
    Observable<BaseBean< CompetitionChallengeDetailBean >> getCompetitionChallengeDetail(@QueryMap HashMap<String, String> params);
    /**
     * 电竞赛海报
     */
    @GET("match/getTreeMatchModelList")
    Observable<BaseBean< WrapBean<List<CompetitionLookPosterRowBean>> >> getCompetitionPoster(@QueryMap HashMap<String, String> params);

}
