/*
 * Declares the recharge and payment requests the app can make. Each takes a map of request
 * parameters and a callback typed to the expected response bean, and returns a Disposable the
 * caller can use to cancel the pending request.
 */
package com.syretec.and.esport.data.interactor.recharge;

import com.syretec.and.esport.data.bean.AlipayBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.RechargeBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface RechargeInteractor {
    Disposable getPrepayId(HashMap<String, Object> params, RequestCallBack<PayOrderBean> callBack);
    Disposable getPayConfigs(HashMap<String, Object> params, RequestCallBack<RechargeBean> callBack);
    Disposable createOrder(HashMap<String, Object> params, RequestCallBack<AlipayBean> callBack);
    /**
     * Unlike the other methods here, this one accepts only string parameter values.
     */
    Disposable aliCheckOrder(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack);
    Disposable getOrderStatus(HashMap<String, Object> params, RequestCallBack<NoDataBean> callBack);
}
