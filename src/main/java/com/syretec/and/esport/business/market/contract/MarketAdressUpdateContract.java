/*
 * Declares the contract for updating a saved address, with success and failure callbacks on the
 * view.
 */
package com.syretec.and.esport.business.market.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.NoDataBean;

/**
 * 功能:地址更新
 */

public class MarketAdressUpdateContract {
    public interface View extends IBaseContract.View {

        //地址更新返回
        void updateAddressSuccess(NoDataBean noDataBean);

        void updateAddressFailure();

    }

    /**
     * Every argument is a String, including isDefault and status, and addressId selects the
     * address to change.
     */
    public interface Presenter extends IBaseContract.Presenter<MarketAdressUpdateContract.View> {

        //地址更新
        void updateAddress(String name, String phone, String province, String region, String city, String remark, String addressId, String isDefault, String status);


    }
}
