/*
 * Pairs the signature editing screen with its presenter: the presenter reads the edited user from
 * the view and reports success or failure back to it.
 */
package com.syretec.and.esport.business.personal.user.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.UserInfoBean;

public interface SignContract {

    interface View extends IBaseContract.View {

        void updateUserSuccess();

        void updateUserFailure();

        UserInfoBean updateUserInfo();

    }

    interface Presenter extends IBaseContract.Presenter<View> {

        void updateUser();

    }
}
