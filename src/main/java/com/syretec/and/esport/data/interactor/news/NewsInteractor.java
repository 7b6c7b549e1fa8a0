/*
 * Declares the news list request: a String-valued parameter map in, a NewsInfoListBean to the
 * callback, and a Disposable back.
 */
package com.syretec.and.esport.data.interactor.news;

import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface NewsInteractor {
    Disposable getNewsList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack);
}
