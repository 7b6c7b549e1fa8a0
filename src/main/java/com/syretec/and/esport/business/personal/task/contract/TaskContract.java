/*
 * Pairs a task screen with its presenter. Each Presenter method starts a request (wealth, user
 * info, sign-in check, task list, signing in, claiming a group bonus, grade), and the matching
 * View callback receives the result.
 */
package com.syretec.and.esport.business.personal.task.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.GradeBean;
import com.syretec.and.esport.data.bean.TaskBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.WealthBean;

public interface TaskContract {


    interface View extends IBaseContract.View {


        void getusrmoneySuccess(WealthBean wealthBean);

        void getUserInfoSuccess(UserInfoBean userInfoBean);

        //检测签到是否签到
        void checkSignSuccess(int code);

        void getTaskList(TaskBean taskBean);

        void signSuccess();

        void getTaskBonusSuccess();

        void getGradeSuccess(GradeBean gradeBean);
    }

    interface Presenter extends IBaseContract.Presenter<View> {

        void getusrmoney();

        void getUserInfo();

        void checkSign();

        void getTaskList();

        void sign();

        /**
         * taskGroup picks which task group's bonus to claim; success comes back through
         * getTaskBonusSuccess with no payload.
         */
        void getTaskBonus(int taskGroup);

        void getGrade();
    }
}
