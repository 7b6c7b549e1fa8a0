/*
 * Declares the friend-list call: mixed-type parameters go in, a FriendsListBean is delivered to
 * the callback, and a Disposable is returned.
 */
package com.syretec.and.esport.data.interactor.friendslist;

import com.syretec.and.esport.data.bean.FriendsListBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 获取好友列表
 */
public interface FriendsListInteractor {
    Disposable friendList(HashMap<String,Object> params, RequestCallBack<FriendsListBean> requestCallBack);
}
