/*
 * Pairs a View and a Presenter that load a list of CompetitionGameBean. getCompetitionGame takes
 * no parameters, and the View exposes a match type string.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionGameBean;

import java.util.List;

public interface CompetitionLookContract {

    interface View extends IBaseContract.View{

        String getMatchType();

        void CompetitionGameSuccess(List<CompetitionGameBean> datas);

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionLookContract.View> {

        void getCompetitionGame();


    }
}
