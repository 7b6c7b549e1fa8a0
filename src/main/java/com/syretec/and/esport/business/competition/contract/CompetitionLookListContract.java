/*
 * Pairs a View and a Presenter with three parameterless requests. getCompetitionList answers with
 * a CompetitionLookBean, getCompetitionCorssCountry with a list of poster rows, and
 * competitionMark through competitionMarkSuccess. The View keeps two separate int pages, getPage
 * and getCCPage, alongside game and match ids.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionLookBean;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;

import java.util.List;

public interface CompetitionLookListContract {

    interface View extends IBaseContract.View{

        void CompetitionListSuccess(CompetitionLookBean rankingListBean);

        void CompetitionCorssCountrySuccess(List<CompetitionLookPosterRowBean> posterRowBeans);

        void competitionMarkSuccess();

        String getGameID();

        String getMatchID();

        int getPage();

        int getCCPage();

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionLookListContract.View> {

        void getCompetitionList();

        void getCompetitionCorssCountry();

        void competitionMark();
    }
}
