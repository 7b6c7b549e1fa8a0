/*
 * Pairs a View and a Presenter for a competition's members. getMember and getCCMember are separate
 * requests that share the single callback LoadMemberSuccess, which takes a list of
 * CompetitionMemberWrapBean. The View supplies the match id and an int page.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CompetitionMemberWrapBean;

import java.util.List;

public interface CompetitionMemberContract {

    interface View extends IBaseContract.View{

        void LoadMemberSuccess(List<CompetitionMemberWrapBean> datas);

        String getMatchID();

        int getListPage();

    }

    interface Presenter extends IBaseContract.Presenter<CompetitionMemberContract.View> {

        void getMember();

        void getCCMember();

    }
}
