/*
 * Pairs a presenter that submits real-name and identity-card details, including both card photos,
 * with a view that is told only when submission succeeds.
 */
package com.syretec.and.esport.business.certification.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface CertificationContract {
    interface Presenter extends IBaseContract.Presenter<CertificationContract.View> {
        void matchCarAuth(String realName, String phone, String bloodType,String cardType,
                          String cardId,String cardPhotoPros, String cardPhotoCons);
    }

    interface View extends IBaseContract.View {
        void matchCarAuthSuccess();
    }
}
