/*
 * Pairs a view, which supplies the page index and takes success or failure for two order queries,
 * with a presenter offering those two queries.
 */
package com.syretec.and.esport.business.personal.ordercenter.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.MarketOrderListBean;

public class OrderContract {
    public interface View extends IBaseContract.View {
        int getListPage();

        void getShopOrdersSuccess(MarketOrderListBean bean);

        void getShopOrdersFailure();

        void getOrderListSuccess(MarketOrderListBean bean);

        void getOrderListFailure();


    }

    public interface Presenter extends IBaseContract.Presenter<View> {
        public void getShopOrders();

        public void getOrderList();
    }
}
