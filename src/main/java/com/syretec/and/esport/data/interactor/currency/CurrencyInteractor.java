/*
 * Declares one conversion request whose params map is sent as given and whose callback is typed on
 * NoDataBean.
 */
package com.syretec.and.esport.data.interactor.currency;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface CurrencyInteractor {
    Disposable diamondToGold(HashMap<String,Object> params, RequestCallBack<NoDataBean>callBack);
}
