/*
 * Implements the tag-list request. It passes the parameter map to a Retrofit-generated TagApi and
 * subscribes through RetrofitInstance, with a DefaultObserver passing results to the callback.
 */
package com.syretec.and.esport.data.interactor.video.impl;

import com.syretec.and.esport.data.api.TagApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.TagBack;
import com.syretec.and.esport.data.interactor.video.TagInterctor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TagImpl implements TagInterctor {

    /**
     * Package-private and built at construction, so each TagImpl holds its own proxy.
     */
    TagApi api = RetrofitInstance.getRetrofit().create(TagApi.class);

    @Override
    public Disposable getNewsInfoTagList(HashMap<String, String> parames, RequestCallBack<TagBack> callBack) {
        // The API emits results wrapped in BaseBean, while the callback is typed on the bare
        // TagBack.
        Observable<BaseBean<TagBack>> observable = api.getNewsInfoTagList(parames);
        return RetrofitInstance.getDisposable(observable,
                new DefaultObserver<>(callBack));
    }



}
