/*
 * Turns a shop-order request into a query map and sends it through MarkHomeInteractor, then passes
 * the reply's rows or a failure back to the view. The returned Disposable is kept in
 * cacheDisposable, which comes from the base class.
 */
package com.syretec.and.esport.business.personal.order.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.order.contract.OrderContract;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.data.interactor.Mark.MarkHomeInteractor;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkHomeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class OrderPresenter extends BasePresenterImpl<OrderContract.View> implements OrderContract.Presenter {

    private OrderContract.View view;
    private MarkHomeInteractor interactor;

    public OrderPresenter(OrderContract.View view) {
        interactor = new MarkHomeInteractorImpl();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getShopOrders(String type, String price_type, String pay_state, String order_state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("price_type", price_type);
        params.put("pay_state", pay_state);
        params.put("order_state",order_state);
        // offset is the view's current page number as text, for example "0" after a refresh and
        // "1" after the first load-more. limit is fixed at 20, the same size the view checks with
        // % 20.
        params.put("offset", "" + view.getListPage());
        params.put("limit", "20");
        Disposable disposable = interactor.getShopOrders(params, new RequestCallBackAdapter<MarketOrderListBean>() {
            @Override
            public void success(MarketOrderListBean data) {
                // Only the rows reach the view; no other part of MarketOrderListBean is passed on.
                view.getShopOrdersSuccess(data.getRows());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The base error handling runs first, and then the view is told so it can stop its
                // spinner and step its page back.
                super.onError(resultCode, errorMsg);
                view.getShopOrdersFailure();
            }
        });
        cacheDisposable.add(disposable);

    }
}
