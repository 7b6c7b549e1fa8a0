/*
 * Declares one asynchronous invate request that takes a string parameter map, reports a NoDataBean
 * through a callback and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.mine;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface InvateIteractor {
     Disposable invate(HashMap<String, String> params, RequestCallBack<NoDataBean> cb);}
