/*
 * Pairs a View and a Presenter for a filterable competition list. getCompetitionGameName,
 * getCompetitionType and getCompetitionGroup fill the filter options, each through its own list
 * callback. The View exposes game, apply, type, type id, mode and status as strings plus an int
 * page. Every Presenter method takes no parameters.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.bean.CompetitionMatchModelBean;
import com.syretec.and.esport.data.bean.CompetitionMatchTypeBean;

import java.util.List;

public interface CompetitionPlayContract {
    interface View extends IBaseContract.View{

        /**
         * This is the only callback that takes a CompetitionBean; no separate callback is declared
         * for the CC or recommend lists.
         */
        void CompetitionListSuccess(CompetitionBean arrayList);

        void CompetitionGameNameSuccess(List<CompetitionGameBean> datas);

        void CompetitionTypeSuccess(List<CompetitionMatchTypeBean> datas);

        void CompetitionGroupSuccess(List<CompetitionMatchModelBean> datas);

        String getMatchGame();

        String getApply();

        String getMatchType();

        String getMatchTypeID();

        String getMatchMode();

        String getMatchStatus();

        int getPage();
    }

    interface Presenter extends IBaseContract.Presenter<View> {

        void getCompetitionList();

        void getCompetitionGameName();

        void getCompetitionType();

        void getCompetitionGroup();

        void getCompetitionCCList();

        void getRecommendList();
    }
}
