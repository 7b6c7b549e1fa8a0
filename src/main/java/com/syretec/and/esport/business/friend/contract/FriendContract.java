/*
 * Pairs a view and presenter for finding, recommending and following users. The view supplies the
 * search name and the current page, and receives results only through success callbacks, since the
 * contract declares no failure methods.
 */
package com.syretec.and.esport.business.friend.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.data.bean.UserRecommendList;

public interface FriendContract {

    interface View extends IBaseContract.View {

        String getName();

        void getFindUserListSucess(FindUserList data);

        void notRecommendFriendSucess();

        /**
         * Sent as the offset field of each paged request, whose limit is 20.
         */
        int currentpage();

        void getAllFindUserListSucess(FindUserList data);

        void getUserFocusAndFansListSucess(UserFocusAndFansList data);

        void getUserRecommendListSucess(UserRecommendList data);

        void userFocusSuccess(FocusSuccess data);
    }
    interface Presenter extends IBaseContract.Presenter<View> {


        void getFindUserList();

        void notRecommendFriend(String uuid);

        void getAllFindUserList();

        void getUserFocusAndFansList();
        void getUserRecommendList();
        void userFocus(String focusuuid);

    }

}
