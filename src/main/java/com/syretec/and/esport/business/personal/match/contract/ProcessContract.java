/*
 * Pairs a view and presenter for ongoing competitions. The presenter pulls the page index for
 * loading, and the fight id, result image and result text for a submission. It answers with rows,
 * a failure or a submit success.
 */
package com.syretec.and.esport.business.personal.match.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;

import java.util.List;

public interface ProcessContract {
    interface View extends IBaseContract.View {
        void LoadCompetitionOnSuccess(List<CompetitionMineRowBean> data);
        void getCompetitionOnFailed();
        int getListPage();
        void submitResultSuccess();

        int getFightID();
        String getFightResultImg();
        String getFightResult();
    }
    interface Presenter extends IBaseContract.Presenter<View> {
        void getCompetitionOn();
        void submitResult();
    }
}
