/*
 * Pairs a View and a Presenter for applying to a competition. competitionApply takes no
 * parameters, the View exposes the match id as a string, and the result arrives as a
 * TeamApplyBean.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.TeamApplyBean;

public interface CompetitionApplyContract {

    interface View extends IBaseContract.View{

        String getMatchID();

        void applySuccess(TeamApplyBean data);

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionApplyContract.View> {

        void competitionApply();


    }
}
