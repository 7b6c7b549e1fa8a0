/*
 * Pairs a View and a Presenter for a paged reward list. getCompetitionReward takes no parameters,
 * the View exposes the match id and an int page, and the rows arrive as a list of
 * CompetitionRewardRowBean.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionRewardRowBean;

import java.util.List;

public interface CompetitionRewardContract {

    interface View extends IBaseContract.View{

        void CompetitionRewardSuccess(List<CompetitionRewardRowBean> rankingListBean);

        String getMatchID();

        int getListPage();

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionRewardContract.View> {

        void getCompetitionReward();


    }
}
