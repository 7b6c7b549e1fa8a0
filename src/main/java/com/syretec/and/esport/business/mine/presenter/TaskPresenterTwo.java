/*
 * Follows the same flow as TaskPresenter but is wired to TaskContractTwo's view and a TaskImplTwo
 * interactor. Five request methods each build a parameter map, call the matching interactor method
 * and pass successful results back to the view given to the constructor. Apart from getTaskBonus,
 * which sends taskId, every request goes out with an empty map. Each Disposable is added to the
 * inherited cacheDisposable, and the interactor is built in an instance initializer that runs
 * before the constructor body.
 */
package com.syretec.and.esport.business.mine.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.mine.contract.TaskContractTwo;
import com.syretec.and.esport.business.mine.entity.TaskList;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.bean.Sign;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.interactor.mine.TaskInteractorTwo;
import com.syretec.and.esport.data.interactor.mine.impl.TaskImplTwo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TaskPresenterTwo extends BasePresenterImpl<TaskContractTwo.View> implements TaskContractTwo.Presenter {

    private TaskInteractorTwo interactor;
    /**
     * Assigned only in the constructor and dereferenced inside every success callback. A null view
     * would therefore fail only when a response arrives, not when the request is made.
     */
    private TaskContractTwo.View view;

    {
        interactor = new TaskImplTwo() {
        };
    }

    public TaskPresenterTwo(TaskContractTwo.View view) {
        this.view = view;
    }

    @Override
    public void getUserNextGrade() {
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getUserNextGrade(params, new RequestCallBackAdapter<UserNextGrade>() {
            @Override
            public void success(UserNextGrade data) {
                view.getUserNextGradeSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getTaskList() {
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getTaskList(params, new RequestCallBackAdapter<TaskList>() {
            @Override
            public void success(TaskList data) {
                view.getTaskListSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getTaskBonus(String taskId) {
        HashMap<String, String> params = new HashMap<>();
        // Only the task id is sent. The Integer in the reply is ignored, and getTaskBonusSuccess
        // takes no arguments.
        params.put("taskId", taskId);
        Disposable taskBonus = interactor.getTaskBonus(params, new RequestCallBackAdapter<Integer>() {
            @Override
            public void success(Integer data) {
                view.getTaskBonusSuccess();
            }
        });
        cacheDisposable.add(taskBonus);
    }

    @Override
    public void getUserinfo() {
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getUserInfo(params, new RequestCallBackAdapter<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                view.getUserinfoSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void sign() {
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.sign(params, new RequestCallBackAdapter<Sign>() {
            @Override
            public void success(Sign data) {
                // The returned Sign is discarded, and the view receives only a bare success
                // signal.
                view.signSuccess();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void onStart() {

    }
}
