/*
 * Loads one page of market products, filtered by type, price type and sort order, and passes that
 * page's rows to the view. The request's Disposable goes into the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.market.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.market.contract.MarketHomeContract;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.interactor.Mark.MarkHomeInteractor;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkHomeInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MarkHomePresenter extends BasePresenterImpl<MarketHomeContract.View> implements MarketHomeContract.Presenter {

    private MarkHomeInteractor interactor = new MarkHomeInteractorImpl();
    private MarketHomeContract.View view;

    public MarkHomePresenter(MarketHomeContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMarketList(int type, int priceType, int sort) {
        HashMap<String, String> params = new HashMap<>();
        // The view's getListPage value becomes offset, so the view decides which slice is fetched.
        // Each request asks for at most 20 items.
        params.put("offset", "" + view.getListPage());
        params.put("limit", "20");
        params.put("price_type", "" + priceType);
        // The keys must match the server exactly: price type goes as "price_type" and sort order
        // as "Sort" with a capital S.
        params.put("Sort", "" + sort);
        params.put("type", "" + type);
        Disposable d = interactor.getMarketList(params, new RequestCallBackAdapter<ProductBean>() {
            @Override
            public void success(ProductBean data) {
                // Only the rows of the response reach the view, and any other fields of
                // ProductBean are dropped here.
                view.marketListSuccess(data.getRows());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Only delegates to the default, so on failure the view gets no callback.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(d);
    }
}
