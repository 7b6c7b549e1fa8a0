/*
 * Declares the friend-application count call: mixed-type parameters go in and a
 * FriendApplyCountBean is delivered to the callback.
 */
package com.syretec.and.esport.data.interactor.friendapplycount;

import com.syretec.and.esport.data.bean.FriendApplyCountBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface FriendApplyCountInteractor {
    Disposable friendApplyCount(HashMap<String,Object> params, RequestCallBack<FriendApplyCountBean> requestCallBack);
}
