/*
 * Contract for the wealth query: a parameter map goes in, a WealthBean arrives through the
 * callback, and a Disposable is returned for cancelling.
 */
package com.syretec.and.esport.data.interactor.wealth;

import com.syretec.and.esport.data.bean.WealthBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface WealthInteractor {
    Disposable getWealth(HashMap<String, String> parames, RequestCallBack<WealthBean> callBack);
}
