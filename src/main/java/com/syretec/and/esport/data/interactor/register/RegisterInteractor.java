/*
 * Declares the registration request: string parameters go out, a LoginBean comes back through the
 * callback, and a Disposable is returned for cancelling.
 */
package com.syretec.and.esport.data.interactor.register;

import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface RegisterInteractor {
    Disposable Register(HashMap<String,String> params, RequestCallBack<LoginBean> callBack);

}
