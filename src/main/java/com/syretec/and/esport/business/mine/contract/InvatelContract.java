/*
 * Declares the invite-code exchange: the presenter's invate call reports back through
 * invateSuccess or invateFail.
 */
package com.syretec.and.esport.business.mine.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface InvatelContract {
    interface View extends IBaseContract.View {
        void invateSuccess();

        void invateFail();
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void invate(String inviteCode);
    }
}
