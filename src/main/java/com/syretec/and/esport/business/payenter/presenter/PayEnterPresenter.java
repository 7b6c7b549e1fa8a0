/*
 * Turns each PayEnterContract request into a parameter map, sends it through a PayEnterInteractor
 * and forwards the result to the matching view callback. Every method follows the same sequence:
 * build a HashMap, call the interactor with a RequestCallBackAdapter, then store the returned
 * Disposable in the inherited cacheDisposable. Failures go only to the adapter's default onError,
 * so the view gets no call on error. The view passed to the constructor is the only receiver of
 * results.
 */
package com.syretec.and.esport.business.payenter.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.payenter.contract.PayEnterContract;
import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.interactor.createorderextapp.CreateOrderExtAppInteractor;
import com.syretec.and.esport.data.interactor.createorderextapp.impl.CreateOrderExtAppInteractorImpl;
import com.syretec.and.esport.data.interactor.entermarket.EnterMarketInteractor;
import com.syretec.and.esport.data.interactor.entermarket.impl.EnterMarketInteractorImpl;
import com.syretec.and.esport.data.interactor.payenter.PayEnterInteractor;
import com.syretec.and.esport.data.interactor.payenter.impl.PayEnterInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PayEnterPresenter extends BasePresenterImpl<PayEnterContract.View> implements PayEnterContract.Presenter {
    private PayEnterInteractor interactor = new PayEnterInteractorImpl();
    private CreateOrderExtAppInteractor orderExtAppInteractor = new CreateOrderExtAppInteractorImpl();
    private EnterMarketInteractor enterMarketInteractor = new EnterMarketInteractorImpl();

    /**
     * Set once by the constructor and used by every success callback to deliver results.
     */
    private PayEnterContract.View view;

    public PayEnterPresenter(PayEnterContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void aliCheckOrder(String t, String sign) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("t", t);
        params.put("sign", sign);
        // Only the message string of the response reaches the view, and only when a response
        // object arrives; a null body produces no view call.
        Disposable disposable = interactor.aliCheckOrder(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                if (data != null) {
                    view.aliCheckOrderSuccess(data.getMsg());
                }

            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Delegates to the adapter's default handling; the view is not told about the
                // failure, here or in any method below.
                super.onError(resultCode, errorMsg);
            }
        });
        // Keeping the Disposable in cacheDisposable ties the request to the presenter instead of
        // leaving it untracked; each method below does the same.
        cacheDisposable.add(disposable);
    }

    @Override
    public void getPrepayIdExt(String sn, String spbillCreateIp, String type, String tid, String tmid, String pid) {
        HashMap<String, Object> params = new HashMap<>();
        // Map keys differ from the parameter names: tid goes out as matchId, sn as deviceInfo,
        // tmid as teamId and pid as preId. For example, tid 7, tmid 3 and pid 5 yield matchId=7,
        // teamId=3 and preId=5. The type argument is not put in the map.
        params.put("matchId", tid);
        params.put("deviceInfo", sn);
        params.put("spbillCreateIp", spbillCreateIp);
        // orderSource is sent here as an empty String, while the create-order methods send the
        // Integer 4, so the two kinds of request differ in value type as well.
        params.put("orderSource", "");
        params.put("teamId", tmid);
        params.put("preId", pid);
        Disposable disposable = interactor.getPrepayIdExt(params, new RequestCallBackAdapter<PayOrderBean>() {
            @Override
            public void success(PayOrderBean data) {
                // The data is forwarded without a null check, unlike in aliCheckOrder.
                view.getPrepayIdExtSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getOrderStatus(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the order id is sent, and the NoDataBean is passed to the view as received.
        params.put("orderId", orderId);

        Disposable disposable = interactor.getOrderStatus(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                view.getOrderStatusSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void createOrderExtApp(String tid, String tmid, String pid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("matchId", tid);
        // The body is a fixed text; createOrderApp sends a different fixed text and no teamId.
        params.put("body", "赛事报名");
        params.put("teamId", tmid);
        params.put("preId", pid);
        params.put("orderSource", 4);
        // Uses interactor.createOrderExt and answers through createOrderExtSuccess, keeping the
        // Ext path separate from createOrderApp.
        Disposable disposable = interactor.createOrderExt(params, new RequestCallBackAdapter<AlipayEnterBean>() {
            @Override
            public void success(AlipayEnterBean data) {
                view.createOrderExtSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getPrepayId(String sn, String spbillCreateIp, String type, String tid, String pid) {
        HashMap<String, Object> params = new HashMap<>();
        // Same mapping as getPrepayIdExt, but without teamId.
        params.put("matchId", tid);
        params.put("deviceInfo", sn);
        params.put("spbillCreateIp", spbillCreateIp);
        params.put("orderSource", "");
        params.put("preId", pid);
        Disposable disposable = interactor.getPrepayId(params, new RequestCallBackAdapter<PayOrderBean>() {
            @Override
            public void success(PayOrderBean data) {
                view.getPrepayIdSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void createOrderApp(String tid, String pid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("matchId", tid);
        params.put("body", "汽摩赛事报名");
        params.put("preId", pid);
        params.put("orderSource", 4);
        // Calls interactor.createOrder rather than createOrderExt and delivers the result through
        // createOrderSuccess.
        Disposable disposable = interactor.createOrder(params, new RequestCallBackAdapter<AlipayEnterBean>() {
            @Override
            public void success(AlipayEnterBean data) {
                view.createOrderSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
