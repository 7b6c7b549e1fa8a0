/*
 * Declares the login request, which takes string parameters and reports a LoginBean to the
 * callback.
 */
package com.syretec.and.esport.data.interactor.login;

import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface LoginInteractor {
    //登录
    Disposable Login(HashMap<String, String> map, RequestCallBack<LoginBean> callBack);

}
