/*
 * Declares the contract for loading the list of matches the user created: one call taking request
 * parameters and a callback, returning a Disposable.
 */
package com.syretec.and.esport.data.interactor.mycreatemarket;

import com.syretec.and.esport.data.bean.MyCreateMarketBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 我创建的比赛列表协议层
 */

public interface MyCreateMarketInteractor {
    Disposable myCreateMatch(HashMap<String, Object> parames, RequestCallBack<MyCreateMarketBean> callBack);

}
