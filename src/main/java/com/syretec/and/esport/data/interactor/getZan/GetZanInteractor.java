/*
 * Declares the request for the list typed ZanBean: it takes a string parameter map and a callback,
 * and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.getZan;

import com.syretec.and.esport.data.bean.ZanBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface GetZanInteractor {

    Disposable getZanList(HashMap<String, String> parames, RequestCallBack<ZanBean> callBack);
}
