/*
 * Declares the topic operations: fetching the topic list, fetching one topic's details, and adding
 * or removing a topic. Each operation takes a string parameter map and a callback typed to its
 * payload, and returns a Disposable that the caller keeps so it can dispose the request.
 */
package com.syretec.and.esport.data.interactor.ez.topic;

import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TopicalInfoBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface EzTopicInteractor {
    Disposable getTopical(HashMap<String, String> parames, RequestCallBack<EzToPicListBean> callBack);

    Disposable getTopicalInfo(HashMap<String, String> parames, RequestCallBack<TopicalInfoBean> callBack);

    /**
     * Adding and deleting a topic both expect a NoDataBean payload rather than topic data.
     */
    Disposable addTopical(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    Disposable delTopical(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

}
