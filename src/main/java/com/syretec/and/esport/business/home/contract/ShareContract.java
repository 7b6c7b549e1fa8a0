/*
 * MVP contract for sharing: the view supplies the id and type of the shared item and is told when
 * the share call succeeds.
 */
package com.syretec.and.esport.business.home.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface ShareContract {
    interface View extends IBaseContract.View {
        String getShareID();

        String getShareType();

        void shareNewSuccess();
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void shareNews();
    }
}
