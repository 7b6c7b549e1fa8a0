/*
 * Pairs a view and a presenter for loading and changing the friend-verification setting. The
 * presenter reads the value to send from the view through getAutoAgree, and reports each request's
 * result through the matching success or fail callback.
 */
package com.syretec.and.esport.business.personal.setting.privacysettings.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.GetFriendVerificationBean;

public interface SetFriendVerificationContract {

    interface View extends IBaseContract.View {
        void setFriendVerificationSuccess();

        void setFriendVerificationFail(String errorMsg);

        void getFriendVerificationSuccess(GetFriendVerificationBean data);

        void getFriendVerificationFail(String errorMsg);

        /**
         * Supplies the autoagree value that the presenter sends when saving. The view decides how
         * its own state maps to that string.
         */
        String getAutoAgree();
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void setFriendVerification();

        void getFriendVerification();
    }

}
