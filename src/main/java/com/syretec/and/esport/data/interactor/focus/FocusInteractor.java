/*
 * Declares the follow operations: listing the users someone follows, listing their fans, and
 * following a user. Each operation returns a Disposable that the caller can dispose.
 */
package com.syretec.and.esport.data.interactor.focus;

import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface FocusInteractor {

    Disposable getUserFocusList(HashMap<String, String> parames, RequestCallBack<FocusListBean> callBack);

    /**
     * The fan list uses the same FocusListBean payload as the follow list.
     */
    Disposable getUserFanList(HashMap<String, String> parames, RequestCallBack<FocusListBean> callBack);

    Disposable userFocus(HashMap<String, String> parames, RequestCallBack<FocusSuccess> callBack);
}
