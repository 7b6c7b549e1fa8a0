/*
 * Defines the contract for binding a phone after sign-up: the presenter requests a verification
 * code, then binds the phone with that code, and reports each step's outcome to the view.
 */
package com.syretec.and.esport.business.register.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface RegisterSuccessContract {

    interface View extends IBaseContract.View {
        String getPhone();

        String getVerificationCode();

        void VerificationCodeSuccess();

        void VerificationCodeFailure(int resultCode, String errorMsg);

        void bindPhoneSuccess();

        void bindPhoneFailure(String errorMsg);
    }

    interface Presenter extends IBaseContract.Presenter<RegisterSuccessContract.View> {
        void getVerificationCode();

        void bindPhone();
    }
}
