/*
 * Declares the two sides of the recharge screen's MVP pairing. The Presenter side requests pay
 * options, payment orders, order checks and user data. The View side has callbacks that receive
 * each result, plus getters that supply request inputs such as the selected option id, device id,
 * IP and page index.
 */
package com.syretec.and.esport.business.personal.recharge.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.AlipayBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.RechargeBean;
import com.syretec.and.esport.data.bean.UserInfoBean;

public interface RechargeContract {

    interface View extends IBaseContract.View {
        void getPayConfigsSuccess(RechargeBean model);
        void getPayConfigsFailed();
        void getPrepayIdDateSuccess(PayOrderBean bean);
        void getPrepayIdDateFailed(PayOrderBean bean);
        /**
         * The next three getters feed request parameters to the presenter rather than receive
         * results.
         */
        String getDevice_id();
        String getIP();
        Long getRid();
        void getCreateOrderSuccess(AlipayBean bean);
        void getCreateOrderFailed();
        void getUserInfoSuccess(UserInfoBean bean);
        int getListPage();
        void alicheckOrderSuccess(String bean);

        void getOrderStatusSuccess(String msg);
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getPayConfigs();
        void getPrepayId();
        void getCreateOrder();
        void getUserInfo();
        void aliCheckOrder(String t,String sign);
        void getOrderStatus(String orderid);
        void getWeath();
    }

}
