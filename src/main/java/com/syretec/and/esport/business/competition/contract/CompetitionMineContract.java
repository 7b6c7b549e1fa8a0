/*
 * Pairs a View and a Presenter for CompetitionMineRowBean rows. getCompetitionMine delivers the
 * rows through LoadMineSuccess. submitResult is confirmed by submitResultSuccess, and the View
 * exposes a result string, an int fight id and a result image string.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;

import java.util.List;

public interface CompetitionMineContract {

    interface View extends IBaseContract.View{

        void LoadMineSuccess(List<CompetitionMineRowBean> datas);

        void submitResultSuccess();

        String getMatchID();

        int getListPage();

        String getFightResult();

        int getFightID();

        String getFightResultImg();
    }

    interface Presenter extends IBaseContract.Presenter<CompetitionMineContract.View> {

        void getCompetitionMine();

        void submitResult();

    }
}
