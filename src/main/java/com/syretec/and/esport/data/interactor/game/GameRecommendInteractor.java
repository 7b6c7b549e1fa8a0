/*
 * Declares the request for the game recommendation list: it takes a string parameter map and a
 * GameRecommendListBean callback, and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.game;

import com.syretec.and.esport.data.bean.GameRecommendListBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface GameRecommendInteractor {

    Disposable getGameRecommendList(HashMap<String, String> parames, RequestCallBack<GameRecommendListBean> callBack);
}
