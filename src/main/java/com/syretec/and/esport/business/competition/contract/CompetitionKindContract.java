/*
 * Pairs a View and a Presenter for a friend-apply count. friendApplyAccount takes no parameters
 * and answers with a FriendApplyCountBean on success or a message string on failure.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FriendApplyCountBean;

public interface CompetitionKindContract {

    interface View extends IBaseContract.View{

        void friendApplyCountSuccess(FriendApplyCountBean friendsListBean);

        void friendApplyCountFail(String msg);
    }

    interface Presenter extends IBaseContract.Presenter<CompetitionKindContract.View> {

        void friendApplyAccount();


    }
}
