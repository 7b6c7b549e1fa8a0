/*
 * Declares four task requests, sign, signCheck, getTaskList and getTaskBonus, each returning a
 * Disposable.
 */
package com.syretec.and.esport.data.interactor.task;

import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TaskBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface TaskInteractor {
    Disposable sign(HashMap<String, String> parmas, RequestCallBack<NoDataBean> callBack);

    /**
     * Reports a plain Integer to the callback rather than a bean.
     */
    Disposable signCheck(HashMap<String, String> parmas, RequestCallBack<Integer> callBack);

    Disposable getTaskList(HashMap<String, String> parmas, RequestCallBack<TaskBean> callBack);

    /**
     * The only method here that takes Object-valued parameters; the other three take String
     * values.
     */
    Disposable getTaskBonus(HashMap<String, Object> parmas, RequestCallBack<NoDataBean> callBack);
}
