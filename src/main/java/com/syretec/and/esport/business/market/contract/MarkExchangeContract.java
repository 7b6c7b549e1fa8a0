/*
 * Declares the product exchange contract: the presenter exchanges a product by its String id, and
 * the view gets either a success callback with a NoDataBean or a bare failure callback.
 */
package com.syretec.and.esport.business.market.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.NoDataBean;

/**
 * 功能:货品兑换
 */

public class MarkExchangeContract {

    public interface View extends IBaseContract.View {

        //货品兑换
        void productExchangeSuccess(NoDataBean noDataBean);

        void productExchangeFailure();

    }

    public interface Presenter extends IBaseContract.Presenter<MarkExchangeContract.View> {

        //货品兑换
        void productExchange(String productId);


    }
}
