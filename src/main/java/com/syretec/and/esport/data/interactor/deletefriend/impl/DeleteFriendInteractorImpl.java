/*
 * Sends the deleteFriend request through a Retrofit-built DeleteFriendApi. The params map is
 * passed unchanged, and the BaseBean<NoDataBean> reply is routed to the callback through a
 * DefaultObserver.
 */
package com.syretec.and.esport.data.interactor.deletefriend.impl;

import com.syretec.and.esport.data.api.DeleteFriendApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.deletefriend.DeleteFriendInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class DeleteFriendInteractorImpl implements DeleteFriendInteractor {
    /**
     * Built when the instance is constructed, from the Retrofit object returned by
     * RetrofitInstance.getRetrofit(). Each new interactor therefore creates its own api proxy.
     */
    private DeleteFriendApi api = RetrofitInstance.getRetrofit().create(DeleteFriendApi.class);
    @Override
    public Disposable deleteFriend(HashMap<String, Object> params, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.deleteFriend(params);
        return RetrofitInstance.getDisposable(observable,new DefaultObserver<>(callBack));
    }
}
