/*
 * Declares the view and presenter pair for searching friends and users. The presenter pulls the
 * query text from the view through its getters, and each search reports back through a matching
 * success or failure callback.
 */
package com.syretec.and.esport.business.friend.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.SearchFriendsBean;
import com.syretec.and.esport.data.bean.SearchUserBean;

/**
 * 搜索好友主页 模块
 */

public interface AddFriendContract {


    interface View extends IBaseContract.View {
        /**
         * Read by the presenter when searchFriend runs and sent as the nickname field.
         */
        String getNickName();

        void searchFriendSuccess(SearchFriendsBean data);

        void searchFriendFail(String errorMsg);

        String getKeyword();

        void searchUserSuccess(SearchUserBean data);

        void searchUserFail(String errorMsg);
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void searchFriend();

        void searchUser();
    }
}
