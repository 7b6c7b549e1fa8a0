/*
 * Contract for fetching the video red-envelope task; unlike the other interactors here, its
 * parameter map takes Object values.
 */
package com.syretec.and.esport.data.interactor.videoRedEnvelopeTask;

import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface VideoRedEnvelppeTaskInteractor {
    Disposable getTaskVideo(HashMap<String, Object> parames, RequestCallBack<VideoRedEnvelopeTaskBean> callBack);
}
