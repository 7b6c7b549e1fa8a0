/*
 * Sends an edited address as a string map through the market address interactor and reports the
 * outcome to the view. The map includes the address's rid, creator and createTime, and the
 * Disposable is kept in the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.market.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.market.contract.MarketAdressUpdateContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Mark.MarketAddressGetInteractor;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkeAddressGetInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MarketAdressUpdatePresenter extends BasePresenterImpl<MarketAdressUpdateContract.View> implements MarketAdressUpdateContract.Presenter {

    private MarketAddressGetInteractor interactor = new MarkeAddressGetInteractorImpl();
    private MarketAdressUpdateContract.View view;

    public MarketAdressUpdatePresenter(MarketAdressUpdateContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void updateAddress(String name, String phone, String province, String city, String address, String postcode,String creator,String createTime,String rid) {

        // Every value, including rid and createTime, arrives from the caller already as a string
        // and goes into the map unchanged. isDelete is fixed at "0".
        HashMap<String, String> params=new HashMap<>();
        params.put("name",name);
        params.put("phone",phone);
        params.put("province",province);
        params.put("city",city);
        params.put("address",address);
        params.put("postcode",postcode);
        params.put("creator",creator);
        params.put("createTime",createTime);
        params.put("rid",rid);
        params.put("isDelete","0");

        // This path calls saveUserAddress with rid, creator and createTime in the map. On success
        // it passes the returned NoDataBean to updateAddressSuccess.
        Disposable d = interactor.saveUserAddress(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.updateAddressSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The adapter's default error handling runs first, then updateAddressFailure tells
                // the view the save did not go through.
                super.onError(resultCode, errorMsg);
                view.updateAddressFailure();
            }
        });
        cacheDisposable.add(d);
    }
}
