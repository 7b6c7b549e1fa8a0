/*
 * Declares the request for a comment list: it takes a string parameter map and a CommentBean
 * callback, and returns a Disposable.
 */
package com.syretec.and.esport.data.interactor.getComment;

import com.syretec.and.esport.data.bean.CommentBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface GetCommentInteractor {

    Disposable getCommentList(HashMap<String, String> parames, RequestCallBack<CommentBean> callBack);
}
