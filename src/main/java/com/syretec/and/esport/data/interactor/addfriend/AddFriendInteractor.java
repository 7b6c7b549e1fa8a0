/*
 * Declares the add-friend request: it takes Object-valued parameters, reports a NoDataBean result
 * through the callback and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.addfriend;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface AddFriendInteractor {


    Disposable addFriend(HashMap<String, Object> map, RequestCallBack<NoDataBean> callBack);
}
