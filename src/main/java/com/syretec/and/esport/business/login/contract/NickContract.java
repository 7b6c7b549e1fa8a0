/*
 * Contract for the nickname screen: the presenter loads the current user and saves a new nickname,
 * which it reads from the view's updateUserInfo, then reports success or failure.
 */
package com.syretec.and.esport.business.login.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.UserInfoBean;

public interface NickContract {

    public interface View extends IBaseContract.View {

        public void updateUserSuccess();

        public void updateUserFailure();

        public void getUserSuccess(UserInfoBean data);

        public void getUserFailure();

        public UserInfoBean updateUserInfo();
    }

    public interface Presenter extends IBaseContract.Presenter<View> {

        public void getUserInfo();

        public void updateUserNick();
    }
}
