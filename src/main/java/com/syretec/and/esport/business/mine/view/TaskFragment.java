/*
 * Shows two task lists and lets the user act on each task. init hooks up pull-to-refresh, asks
 * TaskPresenter for the task list and builds both adapters. getTaskListSuccess puts getTaskDayList
 * into rclMrTask and getTaskMoreList into rclXsTask. A tap goes through turn: an unfinished task
 * opens the screen for its jumpType, while a finished one asks the presenter to pay its bonus. A
 * successful payout reloads the list so the task states update.
 */
package com.syretec.and.esport.business.mine.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.mine.adapter.TaskCenterAdapter;
import com.syretec.and.esport.business.mine.contract.TaskContract;
import com.syretec.and.esport.business.mine.entity.TaskList;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.business.mine.presenter.TaskPresenter;
import com.syretec.and.esport.business.personal.currency.view.CurrencyExchangeActivity;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.business.personal.setting.certification.view.CertificationActivity;
import com.syretec.and.esport.business.personal.user.view.EditUserActivity;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment implements TaskContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_xs_task)
    LinearLayout llXsTask;
    @BindView(R.id.rcl_xs_task)
    MaxHeightRecyclerView rclXsTask;
    @BindView(R.id.ll_mr_task)
    LinearLayout llMrTask;
    @BindView(R.id.rcl_mr_task)
    MaxHeightRecyclerView rclMrTask;
    @BindView(R.id.taskcenter_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set in createPresenter, and also returned by getBasePresenter.
     */
    private TaskContract.Presenter mPresenter;
    private TaskCenterAdapter adapterXsTask;
    private TaskCenterAdapter adapterMrTask;

    /**
     * Attaches an empty Bundle, so the fragment carries no arguments.
     */
    public static TaskFragment newInstance() {

        TaskFragment fragment = new TaskFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new TaskPresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mPresenter.getTaskList();
        initadapter();
    }

    private void initadapter() {
        //限时任务
        ArrayList<TaskList.TaskMoreListBean> beanListXs = new ArrayList<>();
        // Both adapters use the same item layout and send taps to turn, so the two lists differ
        // only in the data they hold.
        adapterXsTask = new TaskCenterAdapter(R.layout.item_task_center, beanListXs, new TaskCenterAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, TaskList.TaskMoreListBean item) {
                turn(item);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rclXsTask.setLayoutManager(linearLayoutManager);
        rclXsTask.setHasFixedSize(true);
        rclXsTask.setNestedScrollingEnabled(false);
        rclXsTask.setFocusable(false);

        rclXsTask.setAdapter(adapterXsTask);

        //每日任务
        ArrayList<TaskList.TaskMoreListBean> beanListmr = new ArrayList<>();
        adapterMrTask = new TaskCenterAdapter(R.layout.item_task_center, beanListmr, new TaskCenterAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, TaskList.TaskMoreListBean item) {
                turn(item);
            }
        });
        LinearLayoutManager linearLayoutManagerMr = new LinearLayoutManager(getActivity());
        linearLayoutManagerMr.setSmoothScrollbarEnabled(true);
        linearLayoutManagerMr.setAutoMeasureEnabled(true);
        rclMrTask.setLayoutManager(linearLayoutManagerMr);
        rclMrTask.setHasFixedSize(true);
        rclMrTask.setNestedScrollingEnabled(false);
        rclMrTask.setFocusable(false);
        rclMrTask.setAdapter(adapterMrTask);
    }

    private void turn(TaskList.TaskMoreListBean item) {
        // finishState 0 means navigate, and 1 means claim the bonus, with the task id sent as a
        // string. Any other state is ignored.
        if (item.getFinishState() == 0) {
            jumpTypeup(item.getJumpType());
        } else if (item.getFinishState() == 1) {
            mPresenter.getTaskBonus(item.getTaskId() + "");
        }
    }

    private void jumpTypeup(int jumpType) {
        // Types 4, 6 and 7 open MainActivity with argument 2 or 0 and then finish the host
        // activity. Values not listed here, such as 3, do nothing.
        switch (jumpType) {
            case 1:
                //填写资料
                EditUserActivity.callactivity(getActivity());
                break;
            case 2:
                RechargeActivity.callactivity(getActivity());
                break;
            case 4:
                MainActivity.callactivity(getActivity(), 2);
                getActivity().finish();
                break;
            case 5:
                //去兑换库
                CurrencyExchangeActivity.callactivity(getActivity());
                break;
            case 6:
            case 7:
                MainActivity.callactivity(getActivity(), 0);
                getActivity().finish();
                break;
            case 8:
                CertificationActivity.callactivity(getActivity());
                //实名认证
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }


    @Override
    public void onRefresh() {
        // The spinner is cleared in getTaskListSuccess.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getTaskList();
    }

    @Override
    public void getTaskListSuccess(TaskList taskList) {
        // Each list is replaced with the lists exactly as they come in the response.
        List<TaskList.TaskMoreListBean> taskDayList = taskList.getTaskDayList();
        adapterMrTask.setNewData(taskDayList);
        List<TaskList.TaskMoreListBean> taskMoreList = taskList.getTaskMoreList();
        adapterXsTask.setNewData(taskMoreList);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getTaskBonusSuccess() {
        // Reloads the whole list after a payout so the claimed task shows its new state.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getTaskList();
    }

    @Override
    public void signSuccess() {

    }

    @Override
    public void getUserNextGradeSuccess(UserNextGrade rowsBean) {

    }

    @Override
    public void getUserinfoSuccess(UserInfoBean rowsBean) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
