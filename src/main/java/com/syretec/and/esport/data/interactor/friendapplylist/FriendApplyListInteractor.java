/*
 * Declares the friend-application list call: mixed-type parameters go in, a FriendApplyListBean
 * reaches the callback, and a Disposable is returned.
 */
package com.syretec.and.esport.data.interactor.friendapplylist;

import com.syretec.and.esport.data.bean.FriendApplyListBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface FriendApplyListInteractor {
    Disposable friendApplyList(HashMap<String,Object> params, RequestCallBack<FriendApplyListBean> requestCallBack);

}
