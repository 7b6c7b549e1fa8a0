/*
 * Declares the payment calls used around entering a match. The calls cover fetching entry fees,
 * creating orders in plain, Ext and APPE variants, obtaining prepay data in matching variants, and
 * checking order results. Each takes an Object-valued parameter map and a typed callback and
 * returns a Disposable for cancellation.
 */
package com.syretec.and.esport.data.interactor.payenter;

import com.syretec.and.esport.data.bean.AlipayEnterBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PayEnterBean;
import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public interface PayEnterInteractor {
    Disposable entryFee(HashMap<String, Object> parames, RequestCallBack<List<PayEnterBean>> callBack);

    Disposable createOrderExt(HashMap<String, Object> parames, RequestCallBack<AlipayEnterBean> callBack);

    /**
     * This check call delivers a NoDataBean instead of a payload bean, as does getOrderStatus.
     */
    Disposable aliCheckOrder(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack);

    Disposable getPrepayIdExt(HashMap<String, Object> parames, RequestCallBack<PayOrderBean> callBack);


    Disposable getOrderStatus(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack);


    /**
     * Along with createOrder and createOrderExt, this yields an AlipayEnterBean; the three differ
     * only in which endpoint they reach.
     */
    Disposable createAPPEOrder(HashMap<String, Object> parames, RequestCallBack<AlipayEnterBean> callBack);

    Disposable getAPPEPrepayId(HashMap<String, Object> parames, RequestCallBack<PayOrderBean> callBack);

    Disposable createOrder(HashMap<String, Object> parames, RequestCallBack<AlipayEnterBean> callBack);

    Disposable getPrepayId(HashMap<String, Object> parames, RequestCallBack<PayOrderBean> callBack);
}
