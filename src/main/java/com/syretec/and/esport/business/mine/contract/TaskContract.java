/*
 * Contract for a task screen. The presenter claims task bonuses, loads the TaskList, next-grade
 * and user info data, and signs in. The view gets the loaded objects through the matching
 * callbacks and gets plain completion signals for bonus and sign.
 */
package com.syretec.and.esport.business.mine.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.mine.entity.TaskList;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.bean.UserInfoBean;

public interface TaskContract {
    interface View extends IBaseContract.View{
        void getTaskBonusSuccess();
        void getTaskListSuccess(TaskList response);
        void getUserNextGradeSuccess(UserNextGrade response);
        void getUserinfoSuccess(UserInfoBean response);
        void signSuccess();
    }
    interface Presenter extends IBaseContract.Presenter<View>{
        void getTaskBonus(String taskId);
        void getTaskList();
        void getUserNextGrade();
        void getUserinfo();
        void sign();
    }
}
