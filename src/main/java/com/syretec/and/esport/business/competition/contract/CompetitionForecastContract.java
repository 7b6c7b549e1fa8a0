/*
 * Pairs a View and a Presenter for predictions. getPool yields a ForecastPoolBean and getBetList a
 * list of CompetitionBetBean. competitionBetTeam is confirmed by betTeamSuccess, while the View
 * exposes guess id, bet type, bet coin and bet side as strings.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionBetBean;
import com.syretec.and.esport.data.bean.ForecastPoolBean;

import java.util.List;

public interface CompetitionForecastContract {

    interface View extends IBaseContract.View{

        String getMatchID();

        void LoadPoolSuccess(ForecastPoolBean data);

        void LoadBetSuccess(List<CompetitionBetBean> bets);

        void betTeamSuccess();

        String getGuessID();

        String getBetType();

        String getBetCoin();

        String getBetSide();

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionForecastContract.View> {

        void getPool();

        void getBetList();

        void competitionBetTeam();

    }
}
