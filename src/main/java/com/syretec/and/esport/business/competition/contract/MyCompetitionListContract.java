/*
 * Pairs a paged competition list view with a presenter that offers two list loads. The view
 * supplies the page number and filter strings for apply, type, mode, status and type id. Results
 * come back only through CompetitionListSuccess, since no failure callback is declared.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionBean;

public interface MyCompetitionListContract {
    interface View extends IBaseContract.View {
        int getPage();

        String getApply();

        String getMatchType();

        String getMatchMode();

        String getMatchStatus();

        String getMatchTypeID();

        void CompetitionListSuccess(CompetitionBean bean);

    }

    interface Presenter extends IBaseContract.Presenter<MyCompetitionListContract.View> {
        void getCompetitionCCList();
        void getCompetitionList();
    }
}
