/*
 * Declares the logout request, which takes string parameters and reports a NoDataBean to the
 * callback.
 */
package com.syretec.and.esport.data.interactor.loginout;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface LoginOutInteractor {
    //用户退出登录
    Disposable loginOut(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack);
}
