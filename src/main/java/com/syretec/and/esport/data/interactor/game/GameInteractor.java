/*
 * Declares the request for fetching a game list: the caller passes a string parameter map and a
 * callback typed to GameListBean, and gets back a Disposable.
 */
package com.syretec.and.esport.data.interactor.game;

import com.syretec.and.esport.data.bean.GameListBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface GameInteractor {

    Disposable getGameList(HashMap<String, String> parames, RequestCallBack<GameListBean> callBack);
}
