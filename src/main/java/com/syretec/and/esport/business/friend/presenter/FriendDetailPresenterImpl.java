/*
 * Loads one friend's profile. friendInfo wraps the given user id in a request map and calls the
 * friend info interactor. It then passes either the FriendInfoBean or the error message to the
 * view, keeping the subscription in cacheDisposable.
 */
package com.syretec.and.esport.business.friend.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.friend.contract.FriendDetailContract;
import com.syretec.and.esport.data.bean.FriendInfoBean;
import com.syretec.and.esport.data.interactor.friendInfo.FriendInfoInteractor;
import com.syretec.and.esport.data.interactor.friendInfo.impl.FriendInfoInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 好友详情模块
 */

public class FriendDetailPresenterImpl extends BasePresenterImpl<FriendDetailContract.View> implements FriendDetailContract.Presenter {

    private FriendDetailContract.View view;
    private FriendInfoInteractor interactor = new FriendInfoInteractorImpl();

    public FriendDetailPresenterImpl(FriendDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void friendInfo(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        // The userId is put as given; a null id goes into the map unchanged, since HashMap accepts
        // null values.
        params.put("userId", userId);

        Disposable disposable = interactor.friendInfo(params, new RequestCallBackAdapter<FriendInfoBean>() {
            @Override
            public void success(FriendInfoBean data) {
                view.friendInfoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.friendInfoFail(errorMsg);
                // After the view shows the failure, the adapter's own error handling still runs.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
