/*
 * Implements the upload calls by passing the multipart parts to a Retrofit-generated UpdatePicApi
 * proxy. The resulting Observable goes to RetrofitInstance.getDisposable together with a
 * DefaultObserver that wraps the caller's callback.
 */
package com.syretec.and.esport.data.interactor.updatepic.impl;

import com.syretec.and.esport.data.api.UpdatePicApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.UpdateInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MultipartBody;

public class UpdatePicInteractorImpl  implements UpdateInteractor{
    /**
     * The proxy is created when the instance is constructed, so RetrofitInstance.getRetrofit()
     * must already work by then; each instance builds its own proxy.
     */
    private UpdatePicApi api = RetrofitInstance.getRetrofit().create(UpdatePicApi.class);
    @Override
    public Disposable updatePic(MultipartBody.Part Body, RequestCallBack<Url> callBack) {
        Observable<BaseBean<Url>> observable = api.updatePic(Body);
        return  RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable uploadMutfile(List<MultipartBody.Part> Body, RequestCallBack<Url> callBack) {
        // Same path as updatePic, but the whole list goes into one request and one Url result
        // comes back.
        Observable<BaseBean<Url>> observable = api.uploadMutfile(Body);
        return  RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }
}
