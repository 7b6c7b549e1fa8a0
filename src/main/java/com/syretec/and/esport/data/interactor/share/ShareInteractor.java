/*
 * Declares a share request that takes String-valued parameters and reports a NoDataBean result to
 * the callback.
 */
package com.syretec.and.esport.data.interactor.share;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface ShareInteractor {
    Disposable share(HashMap<String, String> parmas, RequestCallBack<NoDataBean> callBack);
}
