/*
 * Declares one asynchronous agreeFriend call that takes an Object-valued parameter map and a
 * NoDataBean callback, and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.agreefriend;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface AgreeFriendInteractor {
    Disposable agreeFriend(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack);

}
