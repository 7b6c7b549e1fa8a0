/*
 * Declares the request that submits a user complaint from string parameters. The callback receives
 * a NoDataBean, and the returned Disposable allows cancelling.
 */
package com.syretec.and.esport.data.interactor.saveUserComplaint;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface SaveUserComplaintInteractor {
    Disposable saveUserComplaint(HashMap<String, String> params, RequestCallBack<NoDataBean> callBack);
}
