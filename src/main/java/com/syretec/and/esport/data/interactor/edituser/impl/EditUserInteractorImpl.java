/*
 * Performs the user-info update by sending the parameter map through a Retrofit-generated
 * EditUserApi. The resulting Observable goes to RetrofitInstance.getDisposable with a
 * DefaultObserver wrapping the callback.
 */
package com.syretec.and.esport.data.interactor.edituser.impl;

import com.syretec.and.esport.data.api.EditUserApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.edituser.EditInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EditUserInteractorImpl implements EditInteractor {

    /**
     * Built from the shared Retrofit instance when this object is constructed.
     */
    private EditUserApi api = RetrofitInstance.getRetrofit().create(EditUserApi.class);

    @Override
    public Disposable updateUser(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack) {

        // Retrofit Observables are cold, so building this does not send anything; the request goes
        // out once the Observable is subscribed.
        Observable<BaseBean<NoDataBean>> observable = api.updateUserinfo(parames);

        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));

    }

}
