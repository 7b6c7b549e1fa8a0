/*
 * Declares two asynchronous user requests. Each takes a string parameter map, hands its typed
 * result to a RequestCallBack and returns a Disposable that the caller can dispose.
 */
package com.syretec.and.esport.data.interactor.mine;

import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface MineInteractor {
     Disposable getUserNextGrade(HashMap<String, String> params, RequestCallBack<UserNextGrade> cb);
     Disposable getUserInfo(HashMap<String, String> params, RequestCallBack<UserInfoBean> cb);
}
