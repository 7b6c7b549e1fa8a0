/*
 * Pairs a View and a Presenter for a competition's detail page. Two parameterless requests each
 * have their own success callback: rewards come as a list of CompetitionRewardRowBean and the
 * detail as one CompetitionRowBean. The View exposes the match id.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionRewardRowBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;

import java.util.List;

public interface CompetitionDetailCCContract {

    interface View extends IBaseContract.View{

        void CompetitionRewardSuccess(List<CompetitionRewardRowBean> datas);

        void LoadDetailSuccess(CompetitionRowBean data);

        String getMatchID();

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionDetailCCContract.View> {

        void getCompetitionReward();

        void getCompetitionDetail();


    }
}
