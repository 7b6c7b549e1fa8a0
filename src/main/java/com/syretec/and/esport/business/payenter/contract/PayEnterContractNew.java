/*
 * Declares a smaller view and presenter pair for the same payment flow, keyed by a single Long id:
 * one request fetches a prepay id, the other creates an order, and each is answered by one view
 * callback.
 */
package com.syretec.and.esport.business.payenter.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.PayOrderBean;

public class PayEnterContractNew {
    public interface View extends IBaseContract.View {

        void getAPPEPrepayIdSuccess(PayOrderBean data);

        void createAPPEOrderSuccess(AlipayEnterBean data);

    }

    public interface Presenter extends IBaseContract.Presenter<View> {
        void getAPPEPrepayId(Long sn, String spbillCreateIp, String type);

        void createAPPEOrder(Long tid);
    }
}
