/*
 * Deletes a saved delivery address, or saves one and chooses between update and insert by its rid.
 * Both paths use the market address interactor and report success with the returned NoDataBean. On
 * failure they run the adapter's default error handling, then call a dedicated failure method on
 * the view. For an update, the view must supply the original creator and creation time, which are
 * read at call time.
 */
package com.syretec.and.esport.business.market.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.market.contract.MarkAdressSaveContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.Mark.MarketAddressGetInteractor;
import com.syretec.and.esport.data.interactor.Mark.impl.MarkeAddressGetInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MarkAdressSavePresenter extends BasePresenterImpl<MarkAdressSaveContract.View> implements MarkAdressSaveContract.Presenter {

    private MarketAddressGetInteractor interactor = new MarkeAddressGetInteractorImpl();
    private MarkAdressSaveContract.View view;

    public MarkAdressSavePresenter(MarkAdressSaveContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void delAddress(String rid) {
        HashMap<String, String> params=new HashMap<>();
        // rid is sent exactly as the caller gives it, as the only parameter of the delete.
        params.put("rid",rid);
        Disposable d = interactor.deleteUserAddressId(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.delAddressSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Calling super first keeps the adapter's default error handling, and then the
                // view is told the delete failed.
                super.onError(resultCode, errorMsg);
                view.delAddressFailure();
            }
        });
        cacheDisposable.add(d);
    }

    @Override
    public void saveAddress(String name, String phone, String province, String city, String address, String postcode, int rid) {

        HashMap<String, String> params=new HashMap<>();
        params.put("name",name);
        params.put("phone",phone);
        params.put("province",province);
        params.put("city",city);
        params.put("address",address);
        params.put("postcode",postcode);
        // isDelete is sent as "0" on both the insert and the update path.
        params.put("isDelete","0");

        // A rid of 0 means a new address. For example, rid 0 goes to saveUserAddress without rid,
        // creator or createTime, while rid 57 sends "57" plus the stored creator and creation time
        // to updateUserAddress.
        if (rid!=0){
            params.put("rid",""+rid);
            // creator and createTime are pulled from the view at this moment, so the view must
            // already hold the values of the address being edited.
            params.put("creator",view.getCreator());
            params.put("createTime",""+view.getCreateTime());
            Disposable d = interactor.updateUserAddress(params, new RequestCallBackAdapter<NoDataBean>() {
                @Override
                public void success(NoDataBean data) {
                    view.saveAddressSuccess(data);
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    super.onError(resultCode, errorMsg);
                    view.saveAddressFailure();
                }
            });
            cacheDisposable.add(d);

        }else {
            Disposable d = interactor.saveUserAddress(params, new RequestCallBackAdapter<NoDataBean>() {
                @Override
                public void success(NoDataBean data) {
                    view.saveAddressSuccess(data);
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    super.onError(resultCode, errorMsg);
                    view.saveAddressFailure();
                }
            });
            cacheDisposable.add(d);
        }
    }

}
