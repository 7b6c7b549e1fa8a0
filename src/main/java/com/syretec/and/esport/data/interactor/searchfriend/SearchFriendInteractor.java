/*
 * Declares the friend search request. It takes parameters of any value type, delivers a
 * SearchFriendsBean to the callback, and returns a Disposable for cancelling.
 */
package com.syretec.and.esport.data.interactor.searchfriend;

import com.syretec.and.esport.data.bean.SearchFriendsBean;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public interface SearchFriendInteractor {
    Disposable searchFriend(HashMap<String, Object> params, RequestCallBack<SearchFriendsBean> callBack);
}
