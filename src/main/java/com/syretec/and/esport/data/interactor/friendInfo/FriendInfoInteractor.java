/*
 * Declares the friend-info lookup: a map of mixed-type parameters goes in, and a FriendInfoBean is
 * delivered to the callback.
 */
package com.syretec.and.esport.data.interactor.friendInfo;

import com.syretec.and.esport.data.bean.FriendInfoBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 获取好友信息
 */
public interface FriendInfoInteractor {
    Disposable friendInfo(HashMap<String,Object> params, RequestCallBack<FriendInfoBean> requestCallBack);
}
