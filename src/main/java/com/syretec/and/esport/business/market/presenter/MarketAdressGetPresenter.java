/*
 * Fetches the user's saved addresses with no parameters and hands the rows of the returned list to
 * the view. On error it runs the default handling and then calls the view's failure method.
 */
package com.syretec.and.esport.business.market.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.market.contract.MarketAddressGetContract;
import com.syretec.and.esport.data.bean.MarketAddressListBean;
import com.syretec.and.esport.data.interactor.Mark.MarketAddressGetInteractor;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkeAddressGetInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MarketAdressGetPresenter extends BasePresenterImpl<MarketAddressGetContract.View> implements MarketAddressGetContract.Presenter {

    private MarketAddressGetInteractor interactor = new MarkeAddressGetInteractorImpl();
    private MarketAddressGetContract.View view;

    public MarketAdressGetPresenter(MarketAddressGetContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getAddress() {
        HashMap<String, String> params = new HashMap<>();
        Disposable d = interactor.getUserAddress(params, new RequestCallBackAdapter<MarketAddressListBean>() {
            @Override
            public void success(MarketAddressListBean data) {
                // Only getRows() is passed on, so the view works with the list of addresses, not
                // the wrapper.
                view.getAddressSuccess(data.getRows());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The adapter's default error handling runs before the view is told the load
                // failed.
                super.onError(resultCode, errorMsg);
                view.getAddressFailure();
            }
        });
        cacheDisposable.add(d);
    }

}
