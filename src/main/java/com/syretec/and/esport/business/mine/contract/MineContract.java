/*
 * Contract for the profile screen, linking MinePresenter to its view. The presenter reads paging
 * and identity values from the view, sends requests for grade, user info, news lists, competitions
 * and unread counts, and hands each response to the matching view callback. Only the grade request
 * has a failure callback.
 */
package com.syretec.and.esport.business.mine.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.MessageUnreadCount;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;

public interface MineContract {


    public interface View extends IBaseContract.View {
        void login();

        /**
         * getUuid and getPage are read by the presenter when it builds the three news-list
         * requests. An empty uuid leaves the uuid parameter out.
         */
        String getUuid();

        String getType();

        int getPage();

        void DynamicListSuccess(NewsInfoListBean response);

        void LikeListSuccess(NewsInfoListBean response);

        void MyShareNewsInfoList(NewsInfoListBean response);

        void getUserNextGradeFailure();


        void getUserNextGradeSuccess(UserNextGrade response);

        void getUserinfoSuccess(UserInfoBean response);

        void getUserinfoFailure();

        void CompetitionListSuccess(CompetitionBean response);

        void getMessageUnreadCountSuccess(MessageUnreadCount response);
    }


    public interface Presenter extends IBaseContract.Presenter<View> {
        void login();

        void getUserNextGrade();

        void getUserinfo();

        void getDynamicList();

        void getLikeList();

        void getMyShareNewsInfoList();

        void getCompetitionList();

        void getMessageUnreadCount();

    }
}
