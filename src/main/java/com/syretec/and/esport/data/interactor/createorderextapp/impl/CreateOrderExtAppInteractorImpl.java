/*
 * Sends the order-creation request through a Retrofit-built CreateOrderExtAppApi. The reply
 * reaches the callback through a DefaultObserver.
 */
package com.syretec.and.esport.data.interactor.createorderextapp.impl;

import com.syretec.and.esport.data.api.CreateOrderExtAppApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CreateOrderExtAppBean;
import com.syretec.and.esport.data.interactor.createorderextapp.CreateOrderExtAppInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CreateOrderExtAppInteractorImpl implements CreateOrderExtAppInteractor {
    private CreateOrderExtAppApi api = RetrofitInstance.getRetrofit().create(CreateOrderExtAppApi.class);

    @Override
    public Disposable createOrderExtApp(HashMap<String, Object> params, RequestCallBack<CreateOrderExtAppBean> callBack) {
        // The Observable yields a BaseBean wrapping the bean, while the callback is typed on the
        // bean alone. getDisposable with DefaultObserver bridges the two. The params map is
        // String-to-Object, so non-text values are forwarded unchanged.
        Observable<BaseBean<CreateOrderExtAppBean>> observable = api.createOrderExtApp(params);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }
}
