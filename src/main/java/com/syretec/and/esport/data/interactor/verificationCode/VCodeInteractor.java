/*
 * Contract for requesting a verification code: parameters go in, the result arrives through the
 * callback, and the returned Disposable lets callers cancel.
 */
package com.syretec.and.esport.data.interactor.verificationCode;

import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface VCodeInteractor {
    Disposable getVerificationCode(HashMap<String, String> parames, RequestCallBack<VerficationCodeBean> callBack);
}
