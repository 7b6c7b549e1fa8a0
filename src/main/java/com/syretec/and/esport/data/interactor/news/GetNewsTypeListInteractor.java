/*
 * Declares a news type list request that takes a String-valued parameter map and delivers a
 * NewsInfoListBean to its callback.
 */
package com.syretec.and.esport.data.interactor.news;

import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 获取资讯类型列表
 */

public interface GetNewsTypeListInteractor {
    Disposable getNewsTypeList(HashMap<String, String> parames, RequestCallBack<NewsInfoListBean> callBack);
}
