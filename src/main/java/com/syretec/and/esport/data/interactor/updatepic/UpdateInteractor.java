/*
 * Declares upload calls for one multipart part or a list of parts; each reports a Url through the
 * callback and returns a Disposable for cancelling.
 */
package com.syretec.and.esport.data.interactor.updatepic;

import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MultipartBody;

public interface UpdateInteractor {

    Disposable updatePic(MultipartBody.Part Body, RequestCallBack<Url> callBack);

    Disposable uploadMutfile(List<MultipartBody.Part> Body, RequestCallBack<Url> callBack);
}
