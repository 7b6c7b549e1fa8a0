/*
 * Declares the find-phone call: string parameters go in, a FindPhoneBean arrives at the callback,
 * and a Disposable comes back.
 */
package com.syretec.and.esport.data.interactor.forgetpassword;

import com.syretec.and.esport.data.bean.FindPhoneBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface ForgetPasswordInteractor {

    Disposable findphone(HashMap<String, String> params, RequestCallBack<FindPhoneBean> requestCallBack);
}
