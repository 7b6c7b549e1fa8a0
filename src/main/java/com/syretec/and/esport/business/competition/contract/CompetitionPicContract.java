/*
 * Pairs a View and a Presenter for submitting a fight result, declaring the same submit members as
 * CompetitionMineContract. The View exposes a result string, an int fight id and a result image
 * string, and submitResultSuccess confirms the submit.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface CompetitionPicContract {

    interface View extends IBaseContract.View{

        void submitResultSuccess();

        String getFightResult();

        int getFightID();

        String getFightResultImg();
    }

    interface Presenter extends IBaseContract.Presenter<CompetitionPicContract.View> {

        void submitResult();

    }
}
