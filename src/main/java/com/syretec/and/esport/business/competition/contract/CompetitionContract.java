/*
 * Pairs a View and a Presenter for a paged competition list. The View supplies fragment type, game
 * name and an int page, and the result of getCompetitionList arrives as one CompetitionBean.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionBean;

public interface CompetitionContract {

    interface View extends IBaseContract.View{

        void CompetitionListSuccess(CompetitionBean arrayList);

        String getFragmentType();

        String getGameName();

        int getListPage();

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionContract.View> {

        void getCompetitionList();


    }
}
