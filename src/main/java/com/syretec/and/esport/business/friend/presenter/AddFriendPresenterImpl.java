/*
 * Runs the two searches of the add-friend screen. Each method builds a request map from a value
 * read off the view and hands it with a callback to its own interactor. The callback relays the
 * result or the error message back to the view. The returned Disposable is added to the base
 * class's cacheDisposable, so the pending request stays tied to this presenter.
 */
package com.syretec.and.esport.business.friend.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.friend.contract.AddFriendContract;
import com.syretec.and.esport.data.bean.SearchFriendsBean;
import com.syretec.and.esport.data.bean.SearchUserBean;
import com.syretec.and.esport.data.interactor.searchfriend.SearchFriendInteractor;
import com.syretec.and.esport.data.interactor.searchfriend.impl.SearchFriendInteractorImpl;
import com.syretec.and.esport.data.interactor.searchuser.SearchUserInteractor;
import com.syretec.and.esport.data.interactor.searchuser.impl.SearchUserInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 搜索好友主页 模块
 */

public class AddFriendPresenterImpl extends BasePresenterImpl<AddFriendContract.View> implements AddFriendContract.Presenter {

    /**
     * Set once in the constructor; every callback reports to this reference.
     */
    private AddFriendContract.View view;
    private SearchFriendInteractor interactor = new SearchFriendInteractorImpl();
    private SearchUserInteractor userInteractor = new SearchUserInteractorImpl();

    public AddFriendPresenterImpl(AddFriendContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void searchFriend() {
        HashMap<String, Object> params = new HashMap<>();
        // The nickname is read at call time, so the view must hold the current input when
        // searchFriend runs.
        params.put("nickname", view.getNickName());

        Disposable disposable = interactor.searchFriend(params, new RequestCallBackAdapter<SearchFriendsBean>() {
            @Override
            public void success(SearchFriendsBean data) {
                view.searchFriendSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.searchFriendFail(errorMsg);
                // The view hears of the failure first, and then the adapter's own onError handling
                // still runs.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void searchUser() {
        HashMap<String, Object> params = new HashMap<>();
        // Same flow as searchFriend, but keyed by the keyword field and routed through the user
        // search interactor to the user callbacks.
        params.put("keyword", view.getKeyword());

        Disposable disposable = userInteractor.searchUser(params, new RequestCallBackAdapter<SearchUserBean>() {
            @Override
            public void success(SearchUserBean data) {
                view.searchUserSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.searchUserFail(errorMsg);
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
