/*
 * Turns the four order and prepay requests into string-keyed parameter maps, hands each map to the
 * order interactor and forwards the result to the view's matching success callback. Each request
 * returns a Disposable that goes into cacheDisposable from the base presenter. Beyond that, the
 * calls share only the view and interactor fields.
 */
package com.syretec.and.esport.business.personal.empty.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.empty.contract.AndroidContract;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.WxOrder;
import com.syretec.and.esport.data.interactor.android.AndroidInteractor;
import com.syretec.and.esport.data.interactor.android.impl.AndroidInteractorInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AndroidPresenter extends BasePresenterImpl<AndroidContract.View> implements AndroidContract.Presenter {

    /**
     * View reference captured in the constructor; every success callback below reports through it.
     */
    private AndroidContract.View view;
    /**
     * Each presenter instance creates its own interactor, and all four requests go through it.
     */
    private AndroidInteractor interactor = new AndroidInteractorInteractorImpl();

    public AndroidPresenter(AndroidContract.View view) {
        this.view = view;
    }


    /**
     * Nothing is requested on start; work begins only when the view calls one of the request
     * methods.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void createOrder(String activityId, String orderSource, String returnUrl) {
        // Map keys are the request parameter names; a null argument is stored as a null value,
        // since HashMap accepts null.
        HashMap<String, String> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("orderSource", orderSource);
        map.put("returnUrl", returnUrl);
        // Only success is overridden, so the view hears nothing on any other outcome beyond what
        // RequestCallBackAdapter itself does.
        Disposable mdisposable = interactor.createOrder(map, new RequestCallBackAdapter<WxOrder>() {
            @Override
            public void success(WxOrder data) {
                view.createOrderSuccess(data);
            }
        });
        // Keeping the Disposable lets the request be cancelled along with the presenter's other
        // cached subscriptions.
        cacheDisposable.add(mdisposable);
    }

    @Override
    public void createOrderExt(String matchId, String preId, String teamId, String orderSource, String returnUrl, String deviceInfo, String spbillCreateIp) {
        // Besides the match, pre and team ids, the Ext order also carries the device info and
        // client IP.
        HashMap<String, String> map = new HashMap<>();
        map.put("matchId", matchId);
        map.put("preId", preId);
        map.put("returnUrl", returnUrl);
        map.put("teamId", teamId);
        map.put("orderSource", orderSource);
        map.put("deviceInfo", deviceInfo);
        map.put("spbillCreateIp", spbillCreateIp);

        Disposable mdisposable = interactor.createOrderExt(map, new RequestCallBackAdapter<WxOrder>() {
            @Override
            public void success(WxOrder data) {
                view.createOrderExtSuccess(data);
            }
        });
        cacheDisposable.add(mdisposable);
    }

    @Override
    public void getPrepayId(String activityId, String orderSource, String openId, String deviceInfo, String spbillCreateIp) {
        // Prepay requests send the openId in place of the returnUrl that order creation uses.
        HashMap<String, String> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("orderSource", orderSource);
        map.put("openId", openId);
        map.put("deviceInfo", deviceInfo);
        map.put("spbillCreateIp", spbillCreateIp);

        Disposable mdisposable = interactor.getPrepayId(map, new RequestCallBackAdapter<PayOrderBean>() {
            @Override
            public void success(PayOrderBean data) {
                view.getPrepayIdSuccess(data);
            }
        });
        cacheDisposable.add(mdisposable);
    }

    @Override
    public void getPrepayIdExt(String matchId, String preId, String teamId, String orderSource, String openId, String deviceInfo, String spbillCreateIp) {
        HashMap<String, String> map = new HashMap<>();
        map.put("matchId", matchId);
        map.put("preId", preId);
        map.put("teamId", teamId);
        map.put("orderSource", orderSource);
        map.put("openId", openId);
        map.put("deviceInfo", deviceInfo);
        map.put("spbillCreateIp", spbillCreateIp);

        Disposable mdisposable = interactor.getPrepayIdExt(map, new RequestCallBackAdapter<PayOrderBean>() {
            @Override
            public void success(PayOrderBean data) {
                view.getPrepayIdExtSuccess(data);
            }
        });
        cacheDisposable.add(mdisposable);
    }
}
