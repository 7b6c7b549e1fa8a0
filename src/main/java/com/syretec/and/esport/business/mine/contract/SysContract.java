/*
 * Contract for paged system messages: the view supplies the page and module, and receives the
 * SysMessageBean response through getSysMessagesSuccess.
 */
package com.syretec.and.esport.business.mine.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.SysMessageBean;

public interface SysContract {
    interface View extends IBaseContract.View{
        int getPage();
        String getModule();
        void getSysMessagesSuccess(SysMessageBean response);

    }
    interface Presenter extends IBaseContract.Presenter<View>{
        void getSysMessages();
    }
}
