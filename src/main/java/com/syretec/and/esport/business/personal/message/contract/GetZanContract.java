/*
 * Declares the like-list contract: getZanList takes a uuid, reads the view's page and returns the
 * ZanBean through ZanListSuccess.
 */
package com.syretec.and.esport.business.personal.message.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.ZanBean;

public interface GetZanContract {
    interface View extends IBaseContract.View{
        void ZanListSuccess(ZanBean bean);
        int getPage();

    }
    interface  Presenter extends IBaseContract.Presenter<View>{
        void getZanList(String uuid);
    }
}
