/*
 * Turns recharge-screen actions into network requests. Each method builds a parameter map, partly
 * from values the view supplies, calls an interactor with an anonymous callback adapter, and
 * forwards a successful result back to the stored view. Three interactors cover pay options and
 * payment orders, the user profile, and wealth. Every request's Disposable is added to the
 * inherited cacheDisposable, the one container all methods share. The calls do not depend on each
 * other, and ordering between them, such as creating an order only after an option is picked, is
 * left to the view.
 */
package com.syretec.and.esport.business.personal.recharge.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.recharge.contract.RechargeContract;
import com.syretec.and.esport.data.bean.AlipayBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.RechargeBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.WealthBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.recharge.impl.RechargeInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;
import com.syretec.and.esport.data.interactor.wealth.impl.WealthInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RechargePresenterImpl extends BasePresenterImpl<RechargeContract.View> implements RechargeContract.Presenter {
    private RechargeInteractorImpl rechargeInteractor = new RechargeInteractorImpl();
    /**
     * Set once by the constructor and kept apart from the base class; every callback below reports
     * through this reference.
     */
    private RechargeContract.View view;
    private UserInteractormpl userInteractormpl = new UserInteractormpl();
    private WealthInteractormpl wealthInteractor = new WealthInteractormpl();

    public RechargePresenterImpl(RechargeContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getPayConfigs() {
        // offset carries the view's page counter, which is 0 after a refresh and grows by one per
        // load-more, so the second extra page sends offset 2 with limit "20" and shopType 3.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("offset",view.getListPage());
        params.put("limit","20");
        params.put("shopType",3);

        Disposable disposable = rechargeInteractor.getPayConfigs(params, new RequestCallBackAdapter<RechargeBean>() {

            @Override
            public void success(RechargeBean data) {
                // A null response or a null rows list is dropped silently, so in that case the
                // view gets no callback at all.
                if(data != null){
                    if(data.getRows() != null){
                        view.getPayConfigsSuccess(data);
                    }
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getPrepayId() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // activityId is the rid of the option picked in the view, sent with the device's Android
        // ID and the local IP address, both read from the view.
        params.put("activityId",view.getRid());
        params.put("deviceInfo",view.getDevice_id());
        params.put("spbillCreateIp",view.getIP());
        Disposable disposable = rechargeInteractor.getPrepayId(params, new RequestCallBackAdapter<PayOrderBean>() {

            @Override
            public void success(PayOrderBean data) {
                // The result is forwarded even when null; the view's handler does the null check.
                view.getPrepayIdDateSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCreateOrder() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The order body is a fixed label, the same one the view prints before the diamond
        // balance.
        params.put("body","E券");
        params.put("activityId",view.getRid());
        Disposable disposable = rechargeInteractor.createOrder(params, new RequestCallBackAdapter<AlipayBean>() {

            @Override
            public void success(AlipayBean data) {
                view.getCreateOrderSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getUserInfo() {
        HashMap<String, String> params = new HashMap<String, String>();
        Disposable disposable = userInteractormpl.getUserInfo(params, new RequestCallBackAdapter<UserInfoBean>() {

            @Override
            public void success(UserInfoBean data) {
                if(data != null){
                    // The cached user is updated before the view is told, so later UserHelper
                    // reads see the fresh profile.
                    UserHelper.getInstance().updateUser(data);
                    view.getUserInfoSuccess(data);
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void aliCheckOrder(String t, String sign) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Both values come straight from the view's Alipay result handling and are sent unchanged.
        params.put("t",t);
        params.put("sign",sign);
        Disposable disposable = rechargeInteractor.aliCheckOrder(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                if(data != null){
                    view.alicheckOrderSuccess(data.getMsg());
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getOrderStatus(String orderid) {
        HashMap<String, Object> params = new HashMap<>();
        // The order id is the one the view stored when the WeChat prepay order came back.
        params.put("orderId",orderid);
        Disposable disposable = rechargeInteractor.getOrderStatus(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                if(data != null){
                    view.getOrderStatusSuccess(data.getMsg());
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getWeath() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Unlike the other requests, a successful wealth response triggers no view callback.
        Disposable disposable = wealthInteractor.getWealth(params, new RequestCallBackAdapter<WealthBean>() {

            @Override
            public void success(WealthBean data) {
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
