/*
 * Declares two asynchronous calls, bindPhone and verifySecurityCode. Each takes a String-to-String
 * parameter map and a typed callback, and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.bindPhone;

import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface BindPhoneInteractor{
    /**
     * The callback here is typed to BaseBean itself rather than to a specific data bean.
     */
    Disposable bindPhone(HashMap<String, String> parames, RequestCallBack<BaseBean> callBack);
    Disposable verifySecurityCode(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);
}
