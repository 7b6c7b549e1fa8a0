/*
 * Declares both sides of a match signup flow. The view supplies the match id and gets a success or
 * failure callback, with a bean or a message, for each of three calls. The presenter starts the
 * lookups of apply items and of the match user, and the signup submit that takes a GetMatchUser
 * bean.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.GetMatchApplyItemBean;
import com.syretec.and.esport.data.bean.GetMatchUser;
import com.syretec.and.esport.data.bean.TeamApplyBean;

public interface CompetitionSingleRankInfoContract {
    interface View extends IBaseContract.View {
        String getMatchId();
        void teamApplySuccess(TeamApplyBean bean);
        void teamApplyFail(String msg);
        void getMatchApplyItemSuccess(GetMatchApplyItemBean bean);
        void getMatchApplyItemFail(String msg);
        void getMatchUserSuccess(GetMatchUser bean);
        void getMatchUserFail(String msg);
    }

    interface Presenter extends IBaseContract.Presenter<CompetitionSingleRankInfoContract.View> {
        void getMatchApplyItem();
        void getMatchUser();
        void matchApplySubmit(GetMatchUser bean);
    }
}
