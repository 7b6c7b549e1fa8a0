/*
 * Declares two asynchronous password-change calls, one ending in Byphone and one ending in
 * Bypassword. Both take a String-to-String map and a NoDataBean callback, and return a Disposable.
 */
package com.syretec.and.esport.data.interactor.changepassword;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface ChangePasswordInteractor {
    /**
     * Only success or failure reaches the callback, since NoDataBean is the result type.
     */
    Disposable changePasswordByphone(HashMap<String, String> parames,
                                   RequestCallBack<NoDataBean> callBack);

    Disposable changePasswordBypassword(HashMap<String, String> parames,
                                   RequestCallBack<NoDataBean> callBack);

}
