/*
 * Pairs a View and a Presenter for a competition's detail page. getCompetitionReward answers with
 * a list of CompetitionRewardRowBean and getCompetitionDetail with one CompetitionRowBean. Each
 * has its own success callback, and the View exposes the match id.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionRewardRowBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;

import java.util.List;

public interface CompetitionDetailContract {

    interface View extends IBaseContract.View{

        void CompetitionRewardSuccess(List<CompetitionRewardRowBean> datas);

        void LoadDetailSuccess(CompetitionRowBean data);

        String getMatchID();

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionDetailContract.View> {

        void getCompetitionReward();

        void getCompetitionDetail();


    }
}
