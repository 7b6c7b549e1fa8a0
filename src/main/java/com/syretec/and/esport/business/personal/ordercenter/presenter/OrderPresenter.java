/*
 * Loads paged order lists for the view through the interactor. getShopOrders and getOrderList
 * build the same paging parameters from the view's current page and a fixed size of 20, call
 * different interactor requests, and report back through their own success and failure methods on
 * the view. Each request's Disposable goes into the inherited cacheDisposable collection.
 */
package com.syretec.and.esport.business.personal.ordercenter.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.ordercenter.contract.OrderContract;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.data.interactor.Mark.MarkHomeInteractor;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkHomeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class OrderPresenter extends BasePresenterImpl<OrderContract.View> implements OrderContract.Presenter {


    private OrderContract.View view;

    private MarkHomeInteractor interactor = new MarkHomeInteractorImpl();

    public OrderPresenter(OrderContract.View view) {
        this.view = view;
    }


    @Override
    public void onStart() {

    }


    @Override
    public void getShopOrders() {
        HashMap<String, String> params = new HashMap<>();

        // The page number becomes a string by concatenation: a page of 2 sends offset "2" with
        // limit "20", so the view decides which slice is requested.
        params.put("offset", "" + view.getListPage());
        params.put("limit", "20");

        Disposable disposable = interactor.getShopOrders(params, new RequestCallBackAdapter<MarketOrderListBean>() {
            @Override
            public void success(MarketOrderListBean data) {
                view.getShopOrdersSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getShopOrdersFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getOrderList() {
        // Same parameters as getShopOrders; only the interactor request and the view callbacks
        // differ.
        HashMap<String, String> params = new HashMap<>();

        params.put("offset", "" + view.getListPage());
        params.put("limit", "20");

        Disposable disposable = interactor.getOrderList(params, new RequestCallBackAdapter<MarketOrderListBean>() {
            @Override
            public void success(MarketOrderListBean data) {
                view.getOrderListSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Base error handling runs before the view's failure hook, which gets neither the
                // code nor the message.
                super.onError(resultCode, errorMsg);
                view.getOrderListFailure();
            }
        });
        cacheDisposable.add(disposable);
    }
}
