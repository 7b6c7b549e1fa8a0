/*
 * Pairs a View and a Presenter for loading matchups. getAgainst takes no parameters, the View
 * exposes match id, round id and list page through getters, and the result arrives through
 * getAgainstSuccess or getAgainstError.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionAgainstBean;

public interface CompetitionAgainstContract {

    interface View extends IBaseContract.View{

        void getAgainstSuccess(CompetitionAgainstBean rankingListBean);

        void getAgainstError();

        String getMatchID();

        int getRoundID();

        int getListPage();
    }

    interface Presenter extends IBaseContract.Presenter<CompetitionAgainstContract.View> {

        void getAgainst();


    }
}
