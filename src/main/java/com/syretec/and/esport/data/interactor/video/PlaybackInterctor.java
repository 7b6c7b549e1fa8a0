/*
 * Contract for the video calls: submitting a recorded video, uploading a file and fetching a
 * token. Each takes a string parameter map and reports through a typed callback.
 */
package com.syretec.and.esport.data.interactor.video;

import com.syretec.and.esport.business.video.entity.LoadFile;
import com.syretec.and.esport.business.video.entity.Token;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface PlaybackInterctor {
    Disposable uploadVideo(HashMap<String, String> parames, RequestCallBack<NoDataBean> callBack);

    Disposable uploadfile(HashMap<String, String> parames, RequestCallBack<LoadFile> callBack);

    Disposable getToken(HashMap<String, String> parames, RequestCallBack<Token> callBack);
}
