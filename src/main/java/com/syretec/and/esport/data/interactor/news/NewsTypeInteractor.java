/*
 * Declares a news type list request taking an Object-valued map and delivering NewsTypeListBean,
 * unlike GetNewsTypeListInteractor's same-named method.
 */
package com.syretec.and.esport.data.interactor.news;

import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface NewsTypeInteractor {
    Disposable getNewsTypeList( HashMap<String, Object> parames, final RequestCallBack<NewsTypeListBean> callBack);
}
