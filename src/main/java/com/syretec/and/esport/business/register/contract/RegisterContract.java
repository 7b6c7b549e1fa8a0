/*
 * Defines the sign-up contract: the view supplies nickname, password and device id, and the
 * presenter's Register call answers through registerSuccess or registerFail.
 */
package com.syretec.and.esport.business.register.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.LoginBean;

public interface RegisterContract {

    interface View extends IBaseContract.View {
        String getNickName();

        String getNewPassword();

        String devId();

        void registerSuccess(LoginBean data);

        void registerFail(String errorMsg);
    }

    interface Presenter extends IBaseContract.Presenter<RegisterContract.View> {
        void Register();
    }
}
