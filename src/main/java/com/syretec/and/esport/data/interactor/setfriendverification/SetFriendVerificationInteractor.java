/*
 * Declares the contract for sending a friend-verification setting request with an Object-valued
 * parameter map and getting back a Disposable.
 */
package com.syretec.and.esport.data.interactor.setfriendverification;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface SetFriendVerificationInteractor {
    Disposable setFriendVerification(HashMap<String, Object> parmas, RequestCallBack<NoDataBean> callBack);
}
