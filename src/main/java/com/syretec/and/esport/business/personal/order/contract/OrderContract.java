/*
 * Pairs the presenter and view roles for the shop-order list: the presenter fetches orders using
 * four filter strings, and the view receives the rows or a failure and supplies its current page
 * number.
 */
package com.syretec.and.esport.business.personal.order.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.MarketOrderListBean;

import java.util.List;

public class OrderContract {

    public interface Presenter extends IBaseContract.Presenter<OrderContract.View> {
        void getShopOrders(String type, String price_type, String pay_state, String order_state);
    }
    public interface View extends IBaseContract.View {
        void getShopOrdersSuccess(List<MarketOrderListBean.RowsBean> datalist);
        void getShopOrdersFailure();
        int getListPage();

    }
}
