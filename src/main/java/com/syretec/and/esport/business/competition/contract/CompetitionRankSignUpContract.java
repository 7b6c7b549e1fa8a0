/*
 * Pairs a View and a Presenter for team sign-up. judgeTeamApply and teamApply each report either
 * to a success callback with its own bean or to a failure callback with a message string. The View
 * exposes the match id and a TeamApplyParamsBean.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.JudgeTeamApplyBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.bean.TeamApplyParamsBean;

public interface CompetitionRankSignUpContract {

    interface View extends IBaseContract.View{

        void judgeTeamApplySuccess(JudgeTeamApplyBean judgeTeamApplyBean);

        void judgeTeamApplyFail(String msg);

        void teamApplySuccess(TeamApplyBean teamApplyBean);

        void teamApplyFail(String msg);

        String getMatchId();

        TeamApplyParamsBean getTeamApplyParamBean();
    }

    interface Presenter extends IBaseContract.Presenter<View> {

        void judgeTeamApply();

        void teamApply();
    }
}
