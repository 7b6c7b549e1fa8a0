/*
 * Declares a view that is told only whether fetching the friend-verification setting succeeded or
 * failed, and a presenter that starts that fetch.
 */
package com.syretec.and.esport.business.personal.setting.privacysettings.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface GetFriendVerificationContract {

    interface View extends IBaseContract.View {
        void getFriendVerificationSuccess();

        void getFriendVerificationFail();
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getFriendVerification();
    }
}
