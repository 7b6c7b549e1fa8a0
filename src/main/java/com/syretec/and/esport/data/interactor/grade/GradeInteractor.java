/*
 * Declares one request, for the user's next grade, which takes string parameters and reports a
 * GradeBean to the callback.
 */
package com.syretec.and.esport.data.interactor.grade;

import com.syretec.and.esport.data.bean.GradeBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface GradeInteractor {
    //获取下个等级
    Disposable getUserNextGrade(HashMap<String, String> map, RequestCallBack<GradeBean> callBack);
}
