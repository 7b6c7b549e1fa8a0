/*
 * Pairs a view and presenter for sending a friend request: the presenter reads the note from
 * getMessage and answers with addFriendSuccess or addFriendFail.
 */
package com.syretec.and.esport.business.friend.contract;

import com.syretec.and.esport.base.IBaseContract;

/**
 * 申请加为好友 模块
 */

public interface ApplyAddFriendContract {
    interface View extends IBaseContract.View {

        void addFriendSuccess();

        void addFriendFail(String errorMsg);

        String getMessage();
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void addFriend(String friendId);

    }

}
