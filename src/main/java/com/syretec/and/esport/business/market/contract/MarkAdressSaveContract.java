/*
 * Declares the contract for saving and deleting an address, with a success callback and a failure
 * callback on the view for each request.
 */
package com.syretec.and.esport.business.market.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.NoDataBean;

/**
 * 功能:保存地址
 */

public class MarkAdressSaveContract {
    public interface View extends IBaseContract.View {

        /**
         * The view provides the creator and the creation time, which saveAddress does not take as
         * arguments.
         */
        String getCreator();

        long getCreateTime();

        //保存地址
        void saveAddressSuccess(NoDataBean noDataBean);

        void saveAddressFailure();

        //删除地址
        void delAddressSuccess(NoDataBean bean);

        void delAddressFailure();

    }

    /**
     * isDefault is an int flag in saveAddress.
     */
    public interface Presenter extends IBaseContract.Presenter<MarkAdressSaveContract.View> {

        //保存地址
        void saveAddress(String name, String phone, String country, String province, String city, String address, int isDefault);

        //删除地址
        void delAddress(String addressId);

    }
}
