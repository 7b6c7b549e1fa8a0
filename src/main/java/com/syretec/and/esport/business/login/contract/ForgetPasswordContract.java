/*
 * Contract for finding an account's bound phone: the presenter reads the account id from the view
 * and reports a phone, an error message, or that no phone is bound.
 */
package com.syretec.and.esport.business.login.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface ForgetPasswordContract {

    public interface View extends IBaseContract.View {
        public String getAccountId();

        public void findPhoneSuccess(String phone);

        public void findPhoneFailure(String msg);

        public void unBindPhone();
    }

    public interface Presenter extends IBaseContract.Presenter<ForgetPasswordContract.View> {

        public void findPhone();
    }
}
