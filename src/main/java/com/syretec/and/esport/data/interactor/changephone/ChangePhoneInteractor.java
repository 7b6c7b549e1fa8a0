/*
 * Declares the phone-number change request: the params map is sent as given, and the callback is
 * typed on NoDataBean.
 */
package com.syretec.and.esport.data.interactor.changephone;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface ChangePhoneInteractor {
    Disposable changePhone(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack);
}
