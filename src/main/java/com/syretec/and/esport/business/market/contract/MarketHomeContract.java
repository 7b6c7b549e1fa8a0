/*
 * Declares the contract for the paged market product list, with success and failure callbacks on
 * the view.
 */
package com.syretec.and.esport.business.market.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.ProductBean;

import java.util.List;

public class MarketHomeContract {

    public interface View extends IBaseContract.View {
        //Market list
        void marketListSuccess(List<ProductBean.RowsBean> list);

        void marketListFailure();

        /**
         * The view reports its current page number.
         */
        int getListPage();

    }

    /**
     * page, rows and productStatus are plain ints, and nothing here checks their ranges.
     */
    public interface Presenter extends IBaseContract.Presenter<MarketHomeContract.View> {

        //Market list
        void getMarketList(int page, int rows, int productStatus);


    }
}
