/*
 * Declares one friend-removal request that takes a String-to-Object params map and reports to a
 * NoDataBean callback.
 */
package com.syretec.and.esport.data.interactor.deletefriend;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface DeleteFriendInteractor {
    Disposable deleteFriend(HashMap<String,Object>params, RequestCallBack<NoDataBean>callBack);
}
