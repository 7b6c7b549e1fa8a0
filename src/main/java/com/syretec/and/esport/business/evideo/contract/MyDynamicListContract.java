/*
 * Declares the view and presenter for another user's page: load their info by uuid, follow them,
 * and mark or unmark them as not recommended. Each presenter call takes the target uuid. The
 * presenter method getOtherUserInfoSucess shares its name with the view callback but is the
 * request side.
 */
package com.syretec.and.esport.business.evideo.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;

public interface MyDynamicListContract {
    interface View extends IBaseContract.View {
        void getOtherUserInfoSucess(UserInfoBean bean);

        void getOtherUserFail();

        void userFocusSuccess(FocusSuccess focusSuccess);

        void notRecommendFriendFocusSuccess(NoDataBean noDataBean);

        void delNotRecommendFriendFocusSuccess(NoDataBean noDataBean);

    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getOtherUserInfoSucess(String uuid);

        void userFocus(String uuid);

        void notRecommendFriend(String uuid);

        void delNotRecommendFriend(String uuid);
    }
}
