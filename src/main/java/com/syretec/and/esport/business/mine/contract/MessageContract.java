/*
 * Pairs a presenter that requests the system-message unread count with a view that receives the
 * result. No failure callback is declared, so the view only hears back on success.
 */
package com.syretec.and.esport.business.mine.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.SysMessagesUnreadSize;

public interface MessageContract {


    public interface View extends IBaseContract.View {

        void getSysMessagesUnreadSizeSuccess(SysMessagesUnreadSize response);


    }


    public interface Presenter extends IBaseContract.Presenter<View> {
        void getSysMessagesUnreadSize();

    }
}
