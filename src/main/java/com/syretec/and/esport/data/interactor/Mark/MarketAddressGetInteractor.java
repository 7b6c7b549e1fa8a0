/*
 * Declares the user-address reads and writes, plus shop-order saving. Each sends string parameters
 * and reports through a callback.
 */
package com.syretec.and.esport.data.interactor.Mark;

import com.syretec.and.esport.data.bean.MarketAddressListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface MarketAddressGetInteractor {

    /**
     * This is the only method typed with a list bean; the other four use NoDataBean as their
     * result type.
     */
    Disposable getUserAddress(HashMap<String, String> map, RequestCallBack<MarketAddressListBean> callBack);

    Disposable saveUserAddress(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack);

    /**
     * Sits with the address calls although it saves a shop order, so callers reach it through this
     * interface and not MarkHomeInteractor.
     */
    Disposable saveShopOrder(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack);

    Disposable updateUserAddress(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack);

    Disposable deleteUserAddressId(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack);
}
