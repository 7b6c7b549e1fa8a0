/*
 * Declares the view and presenter interfaces for the entry payment screen. The presenter takes
 * tid, pid and optionally tmid values and starts requests for a prepay id, an order, an order
 * check or an order status. The view receives each result through a matching success callback. The
 * Ext variants take an extra tmid argument.
 */
package com.syretec.and.esport.business.payenter.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayOrderBean;

public class PayEnterContract {
    public interface View extends IBaseContract.View {

        void getPrepayIdSuccess(PayOrderBean data);

        void getPrepayIdExtSuccess(PayOrderBean data);

        void createOrderSuccess(AlipayEnterBean data);

        void createOrderExtSuccess(AlipayEnterBean data);

        /**
         * Receives only a plain message string, not a response bean like the other callbacks.
         */
        void aliCheckOrderSuccess(String result);

        void getOrderStatusSuccess(NoDataBean data);
    }

    public interface Presenter extends IBaseContract.Presenter<View> {
        void getPrepayId(String sn, String spbillCreateIp, String type, String tid, String pid);

        void getPrepayIdExt(String sn, String spbillCreateIp, String type, String tid, String tmid, String pid);

        void createOrderApp(String tid, String pid);

        void createOrderExtApp(String tid, String tmid, String pid);

        void aliCheckOrder(String t, String sign);

        void getOrderStatus(String orderId);

    }
}
