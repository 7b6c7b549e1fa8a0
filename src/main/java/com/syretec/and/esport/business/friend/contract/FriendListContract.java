/*
 * Pairs a view and presenter for the friend list page: fetching the list, counting pending
 * requests and deleting a friend, each with a success and a failure callback.
 */
package com.syretec.and.esport.business.friend.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FriendApplyCountBean;
import com.syretec.and.esport.data.bean.FriendsListBean;

/**
 * 好友列表主页 模块
 */

public interface FriendListContract {
    interface View extends IBaseContract.View {


        void friendListSuccess(FriendsListBean data);

        void friendListFail(String errorMsg);

        void friendApplyCountSuccess(FriendApplyCountBean data);

        void friendApplyCountFail(String errorMsg);

        void deleteFriendSuccess();

        void deleteFriendFail(String errorMsg);
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void friendList();
        void friendApplyAccount();

        /**
         * The id is passed through unchanged as the friendId request field, and success carries no
         * data.
         */
        void deleteFriend(String friendId);


    }
}
