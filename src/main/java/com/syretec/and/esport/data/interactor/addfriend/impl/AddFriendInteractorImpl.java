/*
 * Sends the add-friend request through AddFriendApi. RetrofitInstance.getDisposable subscribes its
 * Observable of a BaseBean-wrapped NoDataBean with a DefaultObserver around the callback.
 */
package com.syretec.and.esport.data.interactor.addfriend.impl;

import com.syretec.and.esport.data.api.AddFriendApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.addfriend.AddFriendInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AddFriendInteractorImpl implements AddFriendInteractor {

    /**
     * A proxy is created per instance from RetrofitInstance.getRetrofit().
     */
    private AddFriendApi api = RetrofitInstance.getRetrofit().create(AddFriendApi.class);

    @Override
    public Disposable addFriend(HashMap<String, Object> map, RequestCallBack<NoDataBean> callBack) {
        Observable<BaseBean<NoDataBean>> observable = api.addFriend(map);
        // This uses the BaseBean path, unlike partyId and collectParty, whose NoDataBean responses
        // come unwrapped.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }
}
