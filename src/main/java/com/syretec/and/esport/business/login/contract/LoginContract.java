/*
 * Contract between the login screen and its presenter. The view supplies credentials, device and
 * third-party profile fields. The presenter requests a verification code, logs in, and loads
 * third-party login options. Each result goes back through a view callback, and the IM login
 * reports on its own, apart from LoginSuccess.
 */
package com.syretec.and.esport.business.login.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.bean.ShowThreeLoginBean;

public interface LoginContract {

    interface View extends IBaseContract.View {
        public String getRegId();

        public String getPassword();

        public String getPhone();

        public String getUnionid();

        public String getName();

        public String getIconUrl();

        public String getGender();

        public String getdevId();

        public String getVerificationCode();

        public void VerificationCodeSuccess();

        public void VerificationCodeFailure(int code,String msg );

        public void LoginSuccess(LoginBean data);

        public void LoginFailure(String msg);

        public void showThreeLoginSuccess(ShowThreeLoginBean.TBean data);

        public void showThreeLoginFailure(String msg);

        public void onImLoginSuccess();

        public void onImLoginFailed(int code);

        public String getUid();
    }

    interface Presenter extends IBaseContract.Presenter<View> {

        public void getVerificationCode();

        /**
         * The int chooses which view getters feed the request; values outside 1 to 5 send only the
         * phone model.
         */
        public void Login(int reqSource);

        public void showThreeLogin();
    }
}
