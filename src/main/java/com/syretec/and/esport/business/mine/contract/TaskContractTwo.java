/*
 * Task-screen contract that declares the same view callbacks and presenter requests as
 * TaskContract, under a separate type. The presenter claims bonuses, loads the TaskList, grade and
 * user info, and signs in. The view receives the loaded objects or plain completion signals.
 */
package com.syretec.and.esport.business.mine.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.mine.entity.TaskList;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.bean.UserInfoBean;

public interface TaskContractTwo {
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
