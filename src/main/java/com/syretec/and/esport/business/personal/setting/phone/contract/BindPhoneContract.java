/*
 * Declares the MVP pair for phone binding: the presenter sends code, verify, change and bind
 * requests, and the view supplies input and receives a success or failure callback for each
 * request.
 */
package com.syretec.and.esport.business.personal.setting.phone.contract;

import com.syretec.and.esport.base.IBaseContract;

public interface BindPhoneContract {

    interface Presenter extends IBaseContract.Presenter<View>{
        /**
         * The type is passed through to the code request and handed back in getMobleCodeSuccess.
         */
        void getMobileCode(String mobile,String type);
        void changePhone(String phone,String code);
        void bindPhone(String phone,String code);
        void verifySecurityCode(String phone,String type,String code);
    }

    interface View extends IBaseContract.View{

        String getPhone();
        String getSendMobleType();
        void getMobleCodeSuccess(String type);
        void getMobleCodeFail(String msg);
        void changePhoneSuccess(String phone);
        void gchangePhoneFail(String msg);
        void bindPhoneSuccess(String phone);
        void bindPhoneFailure(String msg);
        void verifySecuritySuccess(String phone);
        void verifySecurityFailure(String msg);
    }

}
