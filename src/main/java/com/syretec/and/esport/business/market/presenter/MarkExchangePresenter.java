/*
 * Places an exchange order for one product, identified by shopId, through the market address
 * interactor's saveShopOrder, then tells the view whether it worked. The request's Disposable is
 * kept in the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.market.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.market.contract.MarkExchangeContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Mark.MarketAddressGetInteractor;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkeAddressGetInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MarkExchangePresenter extends BasePresenterImpl<MarkExchangeContract.View> implements MarkExchangeContract.Presenter {

    private MarketAddressGetInteractor interactor = new MarkeAddressGetInteractorImpl();
    private MarkExchangeContract.View view;

    public MarkExchangePresenter(MarkExchangeContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void productExchange(String shopId) {
        HashMap<String, String> params = new HashMap<>();
        // shopId is sent unchanged and is the only parameter.
        params.put("shopId", shopId);
        Disposable d = interactor.saveShopOrder(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.productExchangeSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The adapter's default error handling runs first, then the view's failure
                // callback.
                super.onError(resultCode, errorMsg);
                view.productExchangeFailure();
            }
        });
        cacheDisposable.add(d);
    }
}
