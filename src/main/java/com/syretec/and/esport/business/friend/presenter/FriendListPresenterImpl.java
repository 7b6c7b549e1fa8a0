/*
 * Drives the friend list page. friendList fetches the list and deleteFriend removes one friend by
 * id, each through its own interactor. Results or error messages go back to the view, and each
 * subscription is stored in cacheDisposable.
 */
package com.syretec.and.esport.business.friend.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.friend.contract.FriendListContract;
import com.syretec.and.esport.data.bean.FriendsListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.deletefriend.DeleteFriendInteractor;
import com.syretec.and.esport.data.interactor.deletefriend.impl.DeleteFriendInteractorImpl;
import com.syretec.and.esport.data.interactor.friendapplycount.FriendApplyCountInteractor;
import com.syretec.and.esport.data.interactor.friendapplycount.impl.FriendApplyCountInteractorImpl;
import com.syretec.and.esport.data.interactor.friendslist.FriendsListInteractor;
import com.syretec.and.esport.data.interactor.friendslist.impl.FriendsListInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 好友列表主页 模块
 */

public class FriendListPresenterImpl extends BasePresenterImpl<FriendListContract.View> implements FriendListContract.Presenter {

    private FriendListContract.View view;
    private FriendsListInteractor interactor = new FriendsListInteractorImpl();
    private FriendApplyCountInteractor applyCountInteractor = new FriendApplyCountInteractorImpl();
    private DeleteFriendInteractor deleteFriendInteractor = new DeleteFriendInteractorImpl();

    public FriendListPresenterImpl(FriendListContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void friendList() {
        // The map stays empty, so the request carries no paging fields.
        HashMap<String, Object> params = new HashMap<>();

        Disposable disposable = interactor.friendList(params, new RequestCallBackAdapter<FriendsListBean>() {
            @Override
            public void success(FriendsListBean data) {
                view.friendListSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.friendListFail(errorMsg);
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void friendApplyAccount() {

    }

    @Override
    public void deleteFriend(String friendId) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent under friendId exactly as the caller passed it.
        params.put("friendId", friendId);

        Disposable disposable = deleteFriendInteractor.deleteFriend(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {
                // Nothing here reloads the list after a delete; the view gets only this signal.
                view.deleteFriendSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.deleteFriendFail(errorMsg);
                // The view is notified first, and then the adapter's default handling runs.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

}
