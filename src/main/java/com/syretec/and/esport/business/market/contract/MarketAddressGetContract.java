/*
 * Declares the contract for fetching the address list, with a success callback and a failure
 * callback on the view.
 */
package com.syretec.and.esport.business.market.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.MarketAddressListBean;

import java.util.List;

/**
 * 功能:地址获取
 */

public class MarketAddressGetContract {
    /**
     * On success the view receives the RowsBean entries of MarketAddressListBean, not the bean
     * itself.
     */
    public interface View extends IBaseContract.View {
        //地址获取
        void getAddressSuccess(List<MarketAddressListBean.RowsBean> list);

        void getAddressFailure();

    }

    public interface Presenter extends IBaseContract.Presenter<MarketAddressGetContract.View> {

        //地址获取
        void getAddress();


    }
}
