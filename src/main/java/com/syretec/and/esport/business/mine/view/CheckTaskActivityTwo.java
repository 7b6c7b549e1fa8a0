/*
 * Shows a task center that lists daily tasks and extra tasks in one refreshable list, under a
 * heading for a video red envelope task. init sets up pull-to-refresh, requests the task list,
 * prepares the recycler view and creates the red envelope presenter. Tapping an unfinished task
 * opens the page for its jump type; tapping a finished one claims its bonus, and a successful
 * claim reloads the list. The spinner started by a refresh or a claim stops in getTaskListSuccess.
 * The red envelope callback fills the video task name and description.
 */
package com.syretec.and.esport.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.mine.adapter.TaskCenterAdapterTwo;
import com.syretec.and.esport.business.mine.contract.TaskContractTwo;
import com.syretec.and.esport.business.mine.entity.TaskList;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.business.mine.presenter.TaskPresenterTwo;
import com.syretec.and.esport.business.personal.currency.view.CurrencyExchangeActivity;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.business.personal.setting.certification.view.CertificationActivity;
import com.syretec.and.esport.business.personal.user.view.EditUserActivity;
import com.syretec.and.esport.business.redenvelopetask.contract.RedEnvelopeTaskContract;
import com.syretec.and.esport.business.redenvelopetask.presenter.RedEnvelopeTaskPresenterImpl;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CheckTaskActivityTwo extends BaseActivity implements TaskContractTwo.View,
        RedEnvelopeTaskContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.taskcenter_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_video_taskname)
    TextView tv_video_taskname;//视频任务 - 任务名称
    @BindView(R.id.tv_video_taskdes)
    TextView tv_video_taskdes;// - 任务描述

    @BindView(R.id.rcl_task)
    MaxHeightRecyclerView rclMrTask;
    /**
     * Starts empty; getTaskListSuccess replaces its data.
     */
    private TaskCenterAdapterTwo adapterMrTask;//任务adapter

    private TaskContractTwo.Presenter mPresenter;
    private RedEnvelopeTaskContract.Presenter redEnvelopeTaskPresenter;

    /**
     * Starts this activity with pos stored in the "pos" extra.
     */
    public static void callActivity(Context activity, int pos) {
        Intent intent = new Intent(activity, CheckTaskActivityTwo.class);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until getTaskListSuccess turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getTaskList();
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new TaskPresenterTwo(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_check_task_two;
    }

    @Override
    protected void initTile() {
    }

    @Override
    protected void init() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));//设置刷新显示的颜色
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mPresenter.getTaskList();
        initRecycleView();

        // Red envelope results return through getRedEnvelppeTaskDataSuccess and
        // getRedEnvelppeTaskDataFailure.
        redEnvelopeTaskPresenter = new RedEnvelopeTaskPresenterImpl(this,this);
    }

    private void initRecycleView() {
        // This empty list is replaced on every successful list load.
        List<TaskList.TaskMoreListBean> beanListmr = new ArrayList<>();
        adapterMrTask = new TaskCenterAdapterTwo(R.layout.item_task_center_two, beanListmr, new TaskCenterAdapterTwo.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View v, TaskList.TaskMoreListBean item) {
                turn(item);
            }
        });
        LinearLayoutManager linearLayoutManagerMr = new LinearLayoutManager(this);
        linearLayoutManagerMr.setSmoothScrollbarEnabled(true);
        linearLayoutManagerMr.setAutoMeasureEnabled(true);
        rclMrTask.setLayoutManager(linearLayoutManagerMr);
        // Fixed size tells the RecyclerView that content changes do not resize the view itself.
        rclMrTask.setHasFixedSize(true);
        rclMrTask.setNestedScrollingEnabled(false);
        rclMrTask.setFocusable(false);
        rclMrTask.setAdapter(adapterMrTask);
    }

    private void turn(TaskList.TaskMoreListBean item) {
        // A task in any other finish state does nothing when tapped.
        if (item.getFinishState() == 0) {//0: 任务未完成 1: 任务已完成
            jumpTypeup(item.getJumpType());
        } else if (item.getFinishState() == 1) {
            // The task id is sent as a string by joining it to "".
            mPresenter.getTaskBonus("" + item.getTaskId());
        }
    }

    /**
     * Types 4, 6 and 7 open MainActivity and then close this screen. Type 4 passes 2, while 6 and
     * 7 both pass 0. Types 1, 2, 5 and 8 open their own pages on top of this screen. Any other
     * value, such as 3, does nothing.
     */
    private void jumpTypeup(int jumpType) {
        switch (jumpType) {
            case 1:
                EditUserActivity.callactivity(this); //个人信息
                break;
            case 2:
                RechargeActivity.callactivity(this); //充值页面
                break;
            case 4:
                MainActivity.callactivity(this, 2);
                finish();
                break;
            case 5:
                CurrencyExchangeActivity.callactivity(this);
                break;
            case 6:
                MainActivity.callactivity(this, 0);
                finish();
                break;
            case 7:
                MainActivity.callactivity(this, 0);
                finish();
                break;
            case 8:
                CertificationActivity.callactivity(this); //进入实名认证
                break;
        }
    }

    @Override
    public void getUserNextGradeSuccess(UserNextGrade rowsBean) {

    }

    @Override
    public void getTaskListSuccess(TaskList taskList) {
        // The daily tasks come first, with the extra tasks added after them. For example, 2 daily
        // tasks and 3 extra tasks give 5 rows, with the daily ones on top. The list shown is the
        // object returned by getTaskDayList, with the extra tasks added to it.
        List<TaskList.TaskMoreListBean> taskAllList = taskList.getTaskDayList();
        taskAllList.addAll(taskList.getTaskMoreList());
        adapterMrTask.setNewData(taskAllList);
        // Stops the spinner started by onRefresh or getTaskBonusSuccess.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getTaskBonusSuccess() {
        // The spinner shows while the list reloads, so the claimed task's new state appears.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getTaskList();
    }

    @Override
    public void getUserinfoSuccess(UserInfoBean rowsBean) {

    }

    @Override
    public void signSuccess() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getRedEnvelppeTaskDataSuccess(VideoRedEnvelopeTaskBean bean) {
        // A null bean is ignored. Each text is replaced only when the new value is not empty;
        // otherwise the current text stays.
        if (bean != null) {
            if (!bean.getTaskName().equals("")){
                tv_video_taskname.setText(bean.getTaskName());
            }
            if (!bean.getTaskDesc().equals("")){
                tv_video_taskdes.setText(bean.getTaskDesc());
            }
        }
    }

    @Override
    public void getRedEnvelppeTaskDataFailure(String msg) {

    }
}
