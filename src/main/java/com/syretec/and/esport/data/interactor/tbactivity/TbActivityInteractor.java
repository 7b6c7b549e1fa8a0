/*
 * Declares the request for activity information, taking String-valued parameters and reporting an
 * ActivityBean to the callback.
 */
package com.syretec.and.esport.data.interactor.tbactivity;

import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface TbActivityInteractor {
    Disposable getActivityInfos(HashMap<String, String> parmas, RequestCallBack<ActivityBean> callBack);
}
