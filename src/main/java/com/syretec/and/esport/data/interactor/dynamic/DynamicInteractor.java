/*
 * Declares three asynchronous news-list queries. Each takes a string-to-string parameter map,
 * delivers a NewsInfoListBean to the given callback, and returns a Disposable the caller can use
 * to cancel the request.
 */
package com.syretec.and.esport.data.interactor.dynamic;

import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface DynamicInteractor {

    Disposable getMyNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack);

    Disposable getMyLikeNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack);

    Disposable getMyShareNewsInfoList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack);

}
