/*
 * Pairs a view and presenter for the incoming friend request list. Loading the list, accepting one
 * request and marking requests read each have their own success and failure callback on the view.
 */
package com.syretec.and.esport.business.friend.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FriendApplyListBean;
import com.syretec.and.esport.data.bean.NoDataBean;

/**
 * 好友请求列表页 模块
 */

public interface ApplyFriendListContract {
    interface View extends IBaseContract.View {
        void friendApplyListSuccess(FriendApplyListBean data);

        void friendApplyListFail(String errorMsg);

        void agreeFriendSuccess(NoDataBean data);

        void agreeFriendFail(String errorMsg);

        void friendApplyReadSuccess();

        void friendApplyReadFail(String errorMsg);
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void friendApplyList();

        /**
         * The implementation sends this int as text under the friendApplyId request field.
         */
        void agreeFriend(int friendName);

        void friendApplyRead();
    }
}
