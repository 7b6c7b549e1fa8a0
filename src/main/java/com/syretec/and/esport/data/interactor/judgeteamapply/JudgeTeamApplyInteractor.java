/*
 * Declares the check whether a user may sign up; its parameters are Object-valued and the answer
 * reaches a JudgeTeamApplyBean callback.
 */
package com.syretec.and.esport.data.interactor.judgeteamapply;

import com.syretec.and.esport.data.bean.JudgeTeamApplyBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface JudgeTeamApplyInteractor {
    //是否允许用户报名
    Disposable judgeTeamApply(HashMap<String, Object> map, RequestCallBack<JudgeTeamApplyBean> callBack);

}
