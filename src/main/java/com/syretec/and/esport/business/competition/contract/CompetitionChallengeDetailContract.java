/*
 * Pairs a View and a Presenter for one challenge. getCompetitionDetail delivers a
 * CompetitionChallengeDetailBean and competitionMark reports through competitionMarkSuccess, with
 * the match id string coming from the View. No failure callback is declared.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionChallengeDetailBean;

public interface CompetitionChallengeDetailContract {

    interface View extends IBaseContract.View{

        String getMatchID();

        void competitionMarkSuccess();

        void competitionDetailSuccess(CompetitionChallengeDetailBean data);

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionChallengeDetailContract.View> {

        void competitionMark();

        void getCompetitionDetail();


    }
}
