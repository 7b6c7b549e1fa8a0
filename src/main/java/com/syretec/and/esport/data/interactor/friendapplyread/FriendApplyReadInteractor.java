/*
 * Declares the call that marks invitation messages: mixed-type parameters go in and the callback
 * receives a NoDataBean.
 */
package com.syretec.and.esport.data.interactor.friendapplyread;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 修改邀请消息标记
 */
public interface FriendApplyReadInteractor {
    Disposable friendApplyRead(HashMap<String,Object> params, RequestCallBack<NoDataBean> requestCallBack);
}
