/*
 * Declares four market-home requests: code list, order list, shop orders and product list. Each
 * takes string query parameters, delivers its result to the callback, and returns a Disposable
 * whose dispose stops that delivery.
 */
package com.syretec.and.esport.data.interactor.Mark;

import com.syretec.and.esport.data.bean.CodeList;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface MarkHomeInteractor {


    Disposable getCodeList(HashMap<String, String> map, RequestCallBack<CodeList> callBack);

    Disposable getOrderList(HashMap<String, String> map, RequestCallBack<MarketOrderListBean> callBack);

    Disposable getShopOrders(HashMap<String, String> map, RequestCallBack<MarketOrderListBean> callBack);

    Disposable getMarketList(HashMap<String, String> map, RequestCallBack<ProductBean> callBack);
}
