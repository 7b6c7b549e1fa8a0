/*
 * Pairs a view and presenter that fetch one friend's profile by user id and return either the
 * FriendInfoBean or an error message.
 */
package com.syretec.and.esport.business.friend.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.FriendInfoBean;

/**
 * 好友详情 模块
 */

public interface FriendDetailContract {
    interface View extends IBaseContract.View {

        void friendInfoSuccess(FriendInfoBean data);

        void friendInfoFail(String errorMsg);
    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void friendInfo(String userId);
    }
}
