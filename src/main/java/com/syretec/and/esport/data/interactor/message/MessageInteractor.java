/*
 * Declares the request for the push message list, which takes string parameters and reports a
 * JpushListBean to the callback.
 */
package com.syretec.and.esport.data.interactor.message;

import com.syretec.and.esport.data.bean.JpushListBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface MessageInteractor {
    //获取极光推送消息列表
    Disposable getJpushList(HashMap<String, String> map, RequestCallBack<JpushListBean> callBack);
}
