/*
 * Builds the parameter map for the two PayEnterContractNew requests, sends it through a
 * PayEnterInteractor and hands the result to the view given at construction. Both methods store
 * the returned Disposable in the inherited cacheDisposable. Errors stop at the adapter's default
 * onError and reach no view callback.
 */
package com.syretec.and.esport.business.payenter.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.payenter.contract.PayEnterContractNew;
import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.interactor.createorderextapp.CreateOrderExtAppInteractor;
import com.syretec.and.esport.data.interactor.createorderextapp.impl.CreateOrderExtAppInteractorImpl;
import com.syretec.and.esport.data.interactor.entermarket.EnterMarketInteractor;
import com.syretec.and.esport.data.interactor.entermarket.impl.EnterMarketInteractorImpl;
import com.syretec.and.esport.data.interactor.payenter.PayEnterInteractor;
import com.syretec.and.esport.data.interactor.payenter.impl.PayEnterInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PayEnterPresenterNew extends BasePresenterImpl<PayEnterContractNew.View> implements PayEnterContractNew.Presenter {
    private PayEnterInteractor interactor = new PayEnterInteractorImpl();
    private CreateOrderExtAppInteractor orderExtAppInteractor = new CreateOrderExtAppInteractorImpl();
    private EnterMarketInteractor enterMarketInteractor = new EnterMarketInteractorImpl();

    /**
     * Set once by the constructor; both success callbacks deliver through it.
     */
    private PayEnterContractNew.View view;

    public PayEnterPresenterNew(PayEnterContractNew.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void createAPPEOrder(Long tid) {
        HashMap<String, Object> params = new HashMap<>();
        // The Long tid is sent under the key activityId and is the only parameter.
        params.put("activityId", tid);
        Disposable disposable = interactor.createAPPEOrder(params, new RequestCallBackAdapter<AlipayEnterBean>() {
            @Override
            public void success(AlipayEnterBean data) {
                // The AlipayEnterBean is passed through as received, with no null check.
                view.createAPPEOrderSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getAPPEPrepayId(Long sn, String spbillCreateIp, String type) {
        HashMap<String, Object> params = new HashMap<>();
        // Arguments are mapped by position, not by name: sn becomes activityId and type becomes
        // deviceInfo. For example, getAPPEPrepayId(12L, ip, "d") sends activityId=12,
        // spbillCreateIp=ip and deviceInfo="d".
        params.put("activityId", sn);
        params.put("spbillCreateIp", spbillCreateIp);
        params.put("deviceInfo", type);
        Disposable disposable = interactor.getAPPEPrepayId(params, new RequestCallBackAdapter<PayOrderBean>() {
            @Override
            public void success(PayOrderBean data) {
                // The PayOrderBean is forwarded without a null check.
                view.getAPPEPrepayIdSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);

    }

}
