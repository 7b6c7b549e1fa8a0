/*
 * Declares the contract for fetching the money change log: one request taking a parameter map and
 * a callback, returning a Disposable.
 */
package com.syretec.and.esport.data.interactor.moneyChangeLog;

import com.syretec.and.esport.data.bean.MoneyChangeLogBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface MoneyChangeLogInteractor {

    Disposable getMoneyLog(HashMap<String, Object> parames, RequestCallBack<MoneyChangeLogBean> callBack);
}
