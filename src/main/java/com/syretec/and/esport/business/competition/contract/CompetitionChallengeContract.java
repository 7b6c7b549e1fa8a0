/*
 * Pairs a View and a Presenter for a challenge list. The View supplies game id, match id, page and
 * poster id, all as strings, plus an isFirst flag. It receives either the CompetitionLookBean list
 * or a mark confirmation.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionLookBean;

public interface CompetitionChallengeContract {

    interface View extends IBaseContract.View{

        void CompetitionListSuccess(CompetitionLookBean rankingListBean);

        String getGameID();

        String getMatchID();

        String getPage();

        String getPosterID();

        void competitionMarkSuccess();

        boolean isFirst();

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionChallengeContract.View> {

        void getCompetitionList();

        void getCompetitionMark();
    }
}
