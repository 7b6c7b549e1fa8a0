/*
 * Declares the settings screen's MVP pair: the presenter runs logout, and the view reports logout
 * success and supplies a phone number.
 */
package com.syretec.and.esport.business.personal.setting.contract;

import com.syretec.and.esport.base.IBaseContract;

/**
 * 设置界面
 */
public interface SettingContract {
    interface Presenter extends IBaseContract.Presenter<View> {
       void logout();//退出登录
    }

    interface View extends IBaseContract.View {
        void loginOutSuccess();//退出登录成功
        String getPhone();//获取手机号
    }
}
