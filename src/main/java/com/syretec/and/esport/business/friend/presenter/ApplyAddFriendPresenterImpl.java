/*
 * Sends a friend request. addFriend combines the target id with the note typed in the view and
 * passes both to the add-friend interactor. It then tells the view whether the request went
 * through, and keeps the subscription in cacheDisposable.
 */
package com.syretec.and.esport.business.friend.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.friend.contract.ApplyAddFriendContract;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.addfriend.AddFriendInteractor;
import com.syretec.and.esport.data.interactor.addfriend.impl.AddFriendInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 申请加为好友 模块
 */

public class ApplyAddFriendPresenterImpl extends BasePresenterImpl<ApplyAddFriendContract.View> implements ApplyAddFriendContract.Presenter {

    private ApplyAddFriendContract.View view;
    private AddFriendInteractor interactor = new AddFriendInteractorImpl();

    public ApplyAddFriendPresenterImpl(ApplyAddFriendContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void addFriend(String friendId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("friendId", friendId);
        // The message comes from the view at call time rather than from the caller, so whatever
        // getMessage returns, empty or not, is sent.
        params.put("message", view.getMessage());

        Disposable disposable = interactor.addFriend(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // The NoDataBean reply is dropped, and the view learns only that the call
                // succeeded.
                view.addFriendSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.addFriendFail(errorMsg);
                // The view is notified before the adapter's default error handling runs.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
