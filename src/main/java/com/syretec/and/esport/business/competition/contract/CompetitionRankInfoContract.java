/*
 * Pairs a View and a Presenter for a match's apply item. getMatchApplyItem takes no parameters,
 * the View exposes getMatchId, and the result arrives as a GetMatchApplyItemBean or a failure
 * message.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.GetMatchApplyItemBean;

public interface CompetitionRankInfoContract {

    interface View extends IBaseContract.View{

        void getMatchApplyItemSuccess(GetMatchApplyItemBean getMasApplyItemBean);

        void getMatchApplyItemFail(String msg);

        String getMatchId();
    }

    interface Presenter extends IBaseContract.Presenter<View> {

        void getMatchApplyItem();

    }
}
