/*
 * Declares the friend verification request. Unlike the other interactors, its map holds Object
 * values rather than strings.
 */
package com.syretec.and.esport.data.interactor.getfriendverification;

import com.syretec.and.esport.data.bean.GetFriendVerificationBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface GetFriendVerificationInteractor {
    Disposable getFriendVerification(HashMap<String, Object> body, RequestCallBack<GetFriendVerificationBean> callBack);
}
