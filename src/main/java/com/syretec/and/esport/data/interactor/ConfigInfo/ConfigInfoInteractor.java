/*
 * Contract for fetching config info asynchronously. The result goes to the callback, and the
 * returned Disposable lets the caller cancel.
 */
package com.syretec.and.esport.data.interactor.ConfigInfo;

import com.syretec.and.esport.data.bean.ConfigInfoBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

public interface ConfigInfoInteractor {
    Disposable getConfigInfo(RequestCallBack<ConfigInfoBean> callBack);
}
