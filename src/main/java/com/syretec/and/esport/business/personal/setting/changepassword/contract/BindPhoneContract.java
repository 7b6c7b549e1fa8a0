/*
 * Declares the contract for changing the password with a phone number and a verification code. The
 * presenter requests a code for a phone and a send type, then submits phone, code and new
 * password. The view gets back the send type or the phone on success, or an error message on
 * failure.
 */
package com.syretec.and.esport.business.personal.setting.changepassword.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface BindPhoneContract {




    interface View extends IBaseContract.View {

        String getPhone();
        void loginOutSuccess();
        void getMobleCodeSuccess(String type);
        String getSendMobleType();
        void getMobleCodeFail(String msg);
        void changePasswordByPhoneSuccess(String phone);
        void changePasswordByPhoneFail(String msg);
    }
    interface Presenter extends IBaseContract.Presenter<BindPhoneContract.View> {
        void loginout();
        void getMobileCode(String phone,String type);
        void changePhonePassword(String phone,String code,String password);
    }
}
