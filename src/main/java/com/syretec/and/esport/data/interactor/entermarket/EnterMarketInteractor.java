/*
 * Declares one asynchronous submission that takes a mixed-type parameter map, delivers a
 * TeamApplyBean to the callback and returns a cancellable Disposable.
 */
package com.syretec.and.esport.data.interactor.entermarket;

import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface EnterMarketInteractor {

    /**
     * 赛车入市
     */
    Disposable matchApplyCar(HashMap<String, Object> parames, RequestCallBack<TeamApplyBean> callBack);


}
