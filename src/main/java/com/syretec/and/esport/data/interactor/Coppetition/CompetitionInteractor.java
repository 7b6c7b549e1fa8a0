package com.syretec.and.esport.data.interactor.Coppetition;

import com.syretec.and.esport.data.bean.CompetitionAgainstBean;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionBetBean;
import com.syretec.and.esport.data.bean.CompetitionChallengeDetailBean;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.bean.CompetitionLookBean;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;
import com.syretec.and.esport.data.bean.CompetitionMatchModelBean;
import com.syretec.and.esport.data.bean.CompetitionMatchTypeBean;
import com.syretec.and.esport.data.bean.CompetitionMemberWrapBean;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;
import com.syretec.and.esport.data.bean.CompetitionRewardBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.ForecastPoolBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.bean.WrapBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 点竞接口
 */
public interface CompetitionInteractor {

    /**
     * 所有当前的对战
     */
    Disposable getCompetitionAgainst(HashMap<String, String> requestParams, RequestCallBack<CompetitionAgainstBean> callBack);


    /**
     * 点竞 游戏名列表
     */
    Disposable getCompetitionGameNameList(HashMap<String, String> requestParams, RequestCallBack<List<CompetitionGameBean>> callBack);

    /**
     * 所有对战列表
     */
    Disposable getCompetitionMatchTypeList(HashMap<String, String> requestParams, RequestCallBack<List<CompetitionMatchTypeBean>> callBack);

    /**
     * 赛制列表请求
     */
    Disposable getCompetitionModelTypeList(HashMap<String, String> requestParams, RequestCallBack<List<CompetitionMatchModelBean>> callBack);

    /**
     * 获取点竞列表（个人首页列表）
     */
    Disposable getCompetitionList(HashMap<String, String> requestParams, RequestCallBack<CompetitionBean> callBack);
    /**
     * 新获取点竞列表（个人首页列表）
     */
    Disposable getCompetitionListNew(HashMap<String, String> requestParams, RequestCallBack<CompetitionBean> callBack);
    /**
     * 获取我的点竞列表
     */
    Disposable getCompetitionOn(HashMap<String, String> requestParams,RequestCallBack<List<CompetitionMineRowBean>> callBack);


    /**
     * 获取点竞详情
     */
    Disposable getCompetitionDetail(HashMap<String, String> requestParams,RequestCallBack<CompetitionRowBean> callBack);
    /**
     * 获取点竞CC应战详情
     */
    Disposable getCompetitionCCDetail(HashMap<String, String> requestParams,RequestCallBack<CompetitionRowBean> callBack);

    /**
     * 获取点竞队员列表
     */
    Disposable getCompetitionMember(HashMap<String, String> requestParams, RequestCallBack<List<CompetitionMemberWrapBean>> callBack);

    /**
     * 战队cc时获取队员列表
     */
    Disposable getCompetitionCCMember(HashMap<String, String> requestParams, RequestCallBack<List<CompetitionMemberWrapBean>> callBack);

    /**
     * 点竞报名
     */
    Disposable getCompetitionApply(HashMap<String, String> requestParams, RequestCallBack<TeamApplyBean> callBack);


    /**
     * 向主办方提交比分
     */
    Disposable competitionMark(HashMap<String, String> requestParams, RequestCallBack<NoDataBean> callBack);
    /**
     * 主办方统计分数提交情况
     */
    Disposable competitionSubmit(HashMap<String, String> requestParams, RequestCallBack<NoDataBean> callBack);

    /**
     * 获取点竞积分榜点竞奖励
     */
    Disposable getCompetitionReward(HashMap<String, String> requestParams,RequestCallBack<CompetitionRewardBean>callBack);


    /**
     * 获取我的点竞列表
     */
    Disposable getCompetitionMine(HashMap<String, String> requestParams,RequestCallBack<List<CompetitionMineRowBean>> callBack);

    /**
     * 获取点竞推广长图
     */
    Disposable getCompetitionLookList(HashMap<String, String> requestParams,RequestCallBack<CompetitionLookBean> callBack);

    /**
     * 点竞下注
     */
    Disposable competitionbetTeam(HashMap<String, String> requestParams, RequestCallBack<NoDataBean> callBack);


    /**
     * 预测池列表
     */
    Disposable getForecastPool(HashMap<String, String> requestParams, RequestCallBack<ForecastPoolBean> callBack);

    /**
     * 点竞下注信息
     */
    Disposable getbetList(HashMap<String, String> requestParams, RequestCallBack<WrapBean<List<CompetitionBetBean>>> callBack);
    /**
     * 点竞挑战
     */
    Disposable getCompetitionChallengeDetail(HashMap<String, String> requestParams, RequestCallBack<CompetitionChallengeDetailBean> callBack);


    /**
     * 获取点竞游戏名字列表
     */
    Disposable getCompetitionGameList( RequestCallBack<List<String>> callBack);

    /**
     * 获取点竞长图
     */
    Disposable getCompetitionPoster(HashMap<String, String> requestParams,RequestCallBack<WrapBean<List<CompetitionLookPosterRowBean>>> callBack);
}
