/*
 * Pairs a view and presenter for a search result screen. The presenter looks users up by a name
 * argument and checks a uuid, and the contract declares success callbacks only.
 */
package com.syretec.and.esport.business.friend.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CheckUuid;
import com.syretec.and.esport.data.bean.FindUserList;

public interface ResultContract {

    interface View extends IBaseContract.View {


        void getFindUserListSucess(FindUserList data);

        void checkUuidSucess(CheckUuid data);
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getFindUserList(String name);

        void checkUuid(String uuid);


    }


}
