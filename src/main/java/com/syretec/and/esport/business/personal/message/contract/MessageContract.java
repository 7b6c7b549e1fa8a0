/*
 * Declares the push-message list contract: the presenter's getJpushList loads a JpushListBean for
 * the view's LoadJpushSuccess, and the view also exposes a page number.
 */
package com.syretec.and.esport.business.personal.message.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.JpushListBean;

public interface MessageContract {

    interface View extends IBaseContract.View{
        void LoadJpushSuccess(JpushListBean String);
        int getListPage();

    }
    interface  Presenter extends IBaseContract.Presenter<View>{
        void getJpushList();
    }

}
