/*
 * Declares the request for a verification code, taking String-valued parameters and reporting a
 * VerficationCodeBean to the callback.
 */
package com.syretec.and.esport.data.interactor.setting;

import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface SettingInteractor {

    Disposable getVerificationCode(HashMap<String,String> parmas, RequestCallBack<VerficationCodeBean> callBack);
}
