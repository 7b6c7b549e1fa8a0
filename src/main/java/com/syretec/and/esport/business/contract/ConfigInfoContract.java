/*
 * Declares the view and presenter pair for loading config info: the view receives a ConfigInfoBean
 * on success or a no-argument failure callback.
 */
package com.syretec.and.esport.business.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.ConfigInfoBean;

public interface ConfigInfoContract {
    interface View extends IBaseContract.View {
        void configInfoSuccess(ConfigInfoBean bean);

        void configInfoFail();
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getConfigInfo();
    }
}
