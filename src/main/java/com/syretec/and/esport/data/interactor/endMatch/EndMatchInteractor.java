/*
 * Declares one asynchronous request that takes a mixed-type parameter map, delivers an
 * EndMatchBean to the callback and returns a Disposable for cancelling it.
 */
package com.syretec.and.esport.data.interactor.endMatch;

import com.syretec.and.esport.data.bean.EndMatchBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface EndMatchInteractor {

    /**
     * 我的赛车完赛信息
     */
    Disposable getMyMatch(HashMap<String, Object> parames, RequestCallBack<EndMatchBean> callBack);


}
