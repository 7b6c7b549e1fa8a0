/*
 * Drives a friend-picking screen for competitions with two requests, a nickname search and a full
 * friend list. Each method builds a parameter map and passes it to its own interactor, along with
 * a callback. The callback forwards the returned bean or the error message to the view, and the
 * returned Disposable goes into the inherited cacheDisposable. The two requests share only the
 * view and that container, so they can be called in any order.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionFriendSelectContract;
import com.syretec.and.esport.data.bean.FriendsListBean;
import com.syretec.and.esport.data.bean.SearchFriendsBean;
import com.syretec.and.esport.data.interactor.friendslist.FriendsListInteractor;
import com.syretec.and.esport.data.interactor.friendslist.impl.FriendsListInteractorImpl;
import com.syretec.and.esport.data.interactor.searchfriend.SearchFriendInteractor;
import com.syretec.and.esport.data.interactor.searchfriend.impl.SearchFriendInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompetitionFriendSelectPresenterImpl extends BasePresenterImpl<CompetitionFriendSelectContract.View>
        implements CompetitionFriendSelectContract.Presenter {
    /**
     * Set once in the constructor; every success and failure callback below reports through this
     * reference.
     */
    private CompetitionFriendSelectContract.View view;

    private SearchFriendInteractor interactor = new SearchFriendInteractorImpl();
    private FriendsListInteractor friendsListInteractor = new FriendsListInteractorImpl();

    public CompetitionFriendSelectPresenterImpl(CompetitionFriendSelectContract.View v) {
        view = v;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void searchFriend() {
        // The map is Object-valued, unlike the String maps in the competition presenters. The
        // nickname is read from the view at call time, so the view must already hold the typed
        // text when this is called.
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("nickname",view.getNickName());
        Disposable disposable = interactor.searchFriend(map, new RequestCallBackAdapter<SearchFriendsBean>() {
            @Override
            public void success(SearchFriendsBean data) {
                view.searchFriendSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // The view learns of the failure before the adapter's own onError runs.
                view.searchFriendFail(errorMsg);
                super.onError(resultCode, errorMsg);
            }
        });
        // Stores the request's Disposable in the inherited cacheDisposable, with the presenter's
        // other requests.
        cacheDisposable.add(disposable);

    }

    @Override
    public void friendList() {
        // The list request sends an empty map, so this presenter passes no filter or paging values
        // to the interactor.
        HashMap<String,Object> map = new HashMap<String,Object>();
        Disposable disposable = friendsListInteractor.friendList(map, new RequestCallBackAdapter<FriendsListBean>() {
            @Override
            public void success(FriendsListBean data) {
                view.friendListSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Same order as in searchFriend: the view callback first, then the adapter's
                // default handling.
                view.friendListFail(errorMsg);
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);

    }
}
