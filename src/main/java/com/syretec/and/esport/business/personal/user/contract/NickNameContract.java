/*
 * Pairs the nickname editing screen with its presenter: the presenter pulls the edited user from
 * the view and reports the save outcome back to it.
 */
package com.syretec.and.esport.business.personal.user.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.UserInfoBean;

public interface NickNameContract {

    interface View extends IBaseContract.View {

        void updateUserSuccess();

        void updateUserFailure();

        UserInfoBean updateUserInfo();

    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void updateUser();

    }
}
