/*
 * Pairs a View and a Presenter for selecting a friend. friendList and searchFriend each report
 * either to a success callback with its own bean or to a failure callback with a message string.
 * The View also exposes getNickName.
 */
package com.syretec.and.esport.business.competition.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FriendsListBean;
import com.syretec.and.esport.data.bean.SearchFriendsBean;

public interface CompetitionFriendSelectContract {

    interface View extends IBaseContract.View{

        void friendListSuccess(FriendsListBean friendsListBean);

        void friendListFail(String msg);

        void searchFriendSuccess(SearchFriendsBean searchFriendsBean);

        void searchFriendFail(String msg);

        String getNickName();
    }

    interface Presenter extends IBaseContract.Presenter<CompetitionFriendSelectContract.View> {

        void friendList();

        void searchFriend();


    }
}
