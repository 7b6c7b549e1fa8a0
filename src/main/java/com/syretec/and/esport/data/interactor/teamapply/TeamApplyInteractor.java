/*
 * Declares a team application request that takes Object-valued parameters and reports a
 * TeamApplyBean to the callback.
 */
package com.syretec.and.esport.data.interactor.teamapply;

import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface TeamApplyInteractor {
    Disposable teamApply(HashMap<String, Object> parmas, RequestCallBack<TeamApplyBean> callBack);
}
