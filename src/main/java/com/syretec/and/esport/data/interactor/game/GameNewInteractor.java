/*
 * Declares seven game requests, covering type, centres, home, info, the comment list, sending a
 * comment, and like or cancel. Each one takes a string parameter map and a callback typed to its
 * payload. Each one returns a Disposable that the caller can dispose to stop receiving the result.
 */
package com.syretec.and.esport.data.interactor.game;

import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.data.bean.GameHome;
import com.syretec.and.esport.data.bean.GameInfo;
import com.syretec.and.esport.data.bean.GameType;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface GameNewInteractor {

    Disposable getGameType(HashMap<String, String> parames, RequestCallBack<GameType> callBack);

    Disposable getGameCentres(HashMap<String, String> parames, RequestCallBack<GameCentres> callBack);

    Disposable getGameHome(HashMap<String, String> parames, RequestCallBack<GameHome> callBack);

    Disposable getGameInfo(HashMap<String, String> parames, RequestCallBack<GameInfo> callBack);

    Disposable getCommentList(HashMap<String, String> parames, RequestCallBack<CommentListBean> callBack);
    /**
     * Sending a comment and like or cancel both report only a NoDataBean, so their callbacks carry
     * no other typed payload.
     */
    Disposable sendComment(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);
    Disposable likeOrCancel(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);
}
