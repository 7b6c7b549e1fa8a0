/*
 * Presenter for the task screen. Each public method builds a parameter map, passes it with a
 * callback to one of four interactors, and sends the decoded result to the view given to the
 * constructor. Requests run independently, so the view has to cope with replies arriving in any
 * order. Every returned Disposable goes into cacheDisposable, inherited from the base presenter.
 * sign and getTaskBonus show progress first and hide it themselves only on error; on success the
 * view's own handler takes over.
 */
package com.syretec.and.esport.business.personal.task.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.task.contract.TaskContract;
import com.syretec.and.esport.data.bean.GradeBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TaskBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.WealthBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.grade.impl.GradeInteractorImpl;
import com.syretec.and.esport.data.interactor.task.impl.TaskInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;
import com.syretec.and.esport.data.interactor.wealth.impl.WealthInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TaskPresenterImpl extends BasePresenterImpl<TaskContract.View> implements TaskContract.Presenter {
    /**
     * The view given to the constructor; every callback below reports through this field without a
     * null check.
     */
    private TaskContract.View view;
    private TaskInteractorImpl taskInteractor;
    private WealthInteractormpl wealthInteractor;
    private UserInteractormpl userInteractormpl;
    private GradeInteractorImpl gradeInteractor;

    /**
     * Creates one interactor per data area. None of them is shared with any other object in this
     * code.
     */
    public TaskPresenterImpl(TaskContract.View view) {
        taskInteractor = new TaskInteractorImpl();
        wealthInteractor = new WealthInteractormpl();
        userInteractormpl = new UserInteractormpl();
        gradeInteractor = new GradeInteractorImpl();
        this.view = view;
    }


    /**
     * Nothing is loaded here; the activity starts loading itself from onResume.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void sign() {
        // On success the dialog stays open: signSuccess calls refresh, and the task list reply
        // then dismisses it.
        view.showProgress();
        // Sent empty; the client adds no parameters to this request.
        HashMap<String, String> params = new HashMap<>();
        Disposable d = taskInteractor.sign(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.signSuccess();
            }

            @Override
            public void onError(int resultCode, String error) {
                // Base error handling runs first, then the dialog is closed so a failed sign does
                // not leave it open.
                super.onError(resultCode, error);
                view.hideProgress();
            }
        });
        cacheDisposable.add(d);
    }

    @Override
    public void checkSign() {
        HashMap<String, String> params = new HashMap<>();
        // The reply is an Integer flag; the view treats 1 as already signed.
        Disposable d = taskInteractor.signCheck(params, new RequestCallBackAdapter<Integer>() {

            @Override
            public void success(Integer isSign) {
                view.checkSignSuccess(isSign);
            }

            @Override
            public void onError(int resultCode, String error) {
                super.onError(resultCode, error);
            }
        });
        cacheDisposable.add(d);
    }

    @Override
    public void getTaskList() {
        HashMap<String, String> params = new HashMap<>();
        Disposable d = taskInteractor.getTaskList(params, new RequestCallBackAdapter<TaskBean>() {

            @Override
            public void success(TaskBean task) {
                view.getTaskList(task);
            }

            @Override
            public void onError(int resultCode, String error) {
                super.onError(resultCode, error);
            }
        });
        cacheDisposable.add(d);
    }

    @Override
    public void getUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        Disposable d = userInteractormpl.getUserInfo(params, new RequestCallBackAdapter<UserInfoBean>() {

            @Override
            public void success(UserInfoBean userInfoBean) {
                // The shared user holder is updated before the view is told, so getGradeSuccess
                // can read the new score from it.
                UserHelper.getInstance().updateUser(userInfoBean);
                view.getUserInfoSuccess(userInfoBean);
            }

            @Override
            public void onError(int resultCode, String error) {
            }
        });
        cacheDisposable.add(d);
    }

    @Override
    public void getTaskBonus(int id) {
        view.showProgress();
        // Values are Object because the task id is stored as a boxed Integer, not as a String.
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId",id);
        Disposable d = taskInteractor.getTaskBonus(params, new RequestCallBackAdapter<NoDataBean>() {

            @Override
            public void success(NoDataBean data) {
                view.getTaskBonusSuccess();
            }

            @Override
            public void onError(int resultCode, String error) {
                super.onError(resultCode, error);
                view.hideProgress();
            }
        });
        cacheDisposable.add(d);
    }

    @Override
    public void getGrade() {
        HashMap<String, String> params = new HashMap<>();
        Disposable d = gradeInteractor.getUserNextGrade(params, new RequestCallBackAdapter<GradeBean>() {

            @Override
            public void success(GradeBean data) {
                // A null grade reply is ignored, so the view keeps its previous experience text
                // and bar.
                if (data != null)
                    view.getGradeSuccess(data);
            }

            @Override
            public void onError(int resultCode, String error) {
                super.onError(resultCode, error);
            }
        });
        cacheDisposable.add(d);
    }

    @Override
    public void getusrmoney() {
        HashMap<String, String> params = new HashMap<>();
        // The reply is a bean whose diamond and gold amounts the view displays.
        Disposable d = wealthInteractor.getWealth(params, new RequestCallBackAdapter<WealthBean>() {

            @Override
            public void success(WealthBean wealthBeanResponse) {
                view.getusrmoneySuccess(wealthBeanResponse);
            }

            @Override
            public void onError(int resultCode, String error) {
                super.onError(resultCode, error);
            }
        });
        cacheDisposable.add(d);
    }

}
