/*
 * Declares four asynchronous order calls as two pairs, a plain form and an Ext form. Each takes a
 * String-to-String parameter map and a typed callback, and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.android;

import com.syretec.and.esport.data.bean.PayOrderBean;
import com.syretec.and.esport.data.bean.WxOrder;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface AndroidInteractor {
	/**
	 * The PayOrderBean result goes to the callback, not back to the caller as a return value.
	 */
	Disposable getPrepayId(HashMap<String, String> parames,
                           RequestCallBack<PayOrderBean> callBack);

	/**
	 * The WxOrder result goes to the callback, as in createOrderExt.
	 */
	Disposable createOrder(HashMap<String, String> parames,
                           RequestCallBack<WxOrder> callBack);

	Disposable getPrepayIdExt(HashMap<String, String> parames,
                              RequestCallBack<PayOrderBean> callBack);

	Disposable createOrderExt(HashMap<String, String> parames,
                              RequestCallBack<WxOrder> callBack);

}
