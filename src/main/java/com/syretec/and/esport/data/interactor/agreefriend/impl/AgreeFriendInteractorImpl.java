/*
 * Implements agreeFriend by passing the caller's parameter map to a Retrofit-generated
 * AgreeFriendApi proxy. It then hands the resulting Observable, together with the caller's
 * callback wrapped in a DefaultObserver, to RetrofitInstance.getDisposable.
 */
package com.syretec.and.esport.data.interactor.agreefriend.impl;

import com.syretec.and.esport.data.api.AgreeFriendApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.agreefriend.AgreeFriendInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AgreeFriendInteractorImpl implements AgreeFriendInteractor {
    /**
     * The proxy is created from the shared Retrofit setup when each instance is constructed, and
     * every call on that instance reuses it.
     */
    private AgreeFriendApi api = RetrofitInstance
            .getRetrofit().create(AgreeFriendApi.class);

    @Override
    public Disposable agreeFriend(HashMap<String, Object> parames, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.agreeFriend(parames);
        // The callback receives results only through DefaultObserver. The Disposable that comes
        // back is the caller's handle on this request.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver(callBack));
    }

}
