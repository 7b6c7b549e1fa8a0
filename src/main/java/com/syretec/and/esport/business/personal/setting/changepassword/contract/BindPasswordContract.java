/*
 * Declares the contract between the old-password change screen and its presenter. The presenter
 * takes the old and new password and reports success or a failure message, and its logout call
 * reports success to the view.
 */
package com.syretec.and.esport.business.personal.setting.changepassword.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface BindPasswordContract {



    interface View extends IBaseContract.View {
        void loginOutSuccess();

        void changePasswordByPasswordSuccess();

        void changePasswordByPasswordFail(String msg);
    }
    interface Presenter extends IBaseContract.Presenter<BindPasswordContract.View> {
        void loginout();

        void getMobileCode(String phone,String type);

        void changePasswordByPassword(String oldPassword,String newPassword);
    }
}
