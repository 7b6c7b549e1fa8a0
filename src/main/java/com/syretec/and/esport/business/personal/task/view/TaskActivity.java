/*
 * Task screen. It shows the user's avatar, level, experience bar and currency totals, a sign-in
 * button, and three task lists (new, daily, all), each in its own RecyclerView. onResume and every
 * successful action call refresh, which fires four independent presenter requests; their replies
 * fill the views as they arrive. The loading dialog opened in onResume is closed by the task list
 * reply. Task rows call back through the three adapter listener interfaces, either to open another
 * screen by jump type or to claim a bonus by task id.
 */
package com.syretec.and.esport.business.personal.task.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.adapter.TaskAllAdapter;
import com.syretec.and.esport.business.adapter.TaskDayAdapter;
import com.syretec.and.esport.business.adapter.TaskNewAdapter;
import com.syretec.and.esport.business.home.view.NewsActivity;
import com.syretec.and.esport.business.personal.currency.view.CurrencyExchangeActivity;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.business.personal.task.contract.TaskContract;
import com.syretec.and.esport.business.personal.task.presenter.TaskPresenterImpl;
import com.syretec.and.esport.business.personal.user.view.EditUserActivity;
import com.syretec.and.esport.data.bean.GradeBean;
import com.syretec.and.esport.data.bean.TaskBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.WealthBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.SmallDialog;

import java.util.List;

public class TaskActivity extends BaseActivity implements TaskContract.View, TaskNewAdapter.JumpNewListener,
        TaskDayAdapter.JumpDayListener, TaskAllAdapter.JumpAllListener {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.task_currency)
    AppCompatTextView task_currency;
    @BindView(R.id.task_sign)
    AppCompatTextView task_sign;
    @BindView(R.id.recycleView_new_task)
    RecyclerView new_task_recycleView;
    /**
     * Adapter and backing list for new tasks. The list is null until the first non-empty reply
     * replaces it; the day and all pairs below work the same way.
     */
    private TaskNewAdapter new_adapter;
    private List<TaskBean.TaskNewBean> new_List;
    @BindView(R.id.recycleView_task_all)
    RecyclerView task_all_rechycleView;
    private TaskAllAdapter all_adapter;
    private List<TaskBean.TaskAllBean> all_List;
    @BindView(R.id.recycleView_task_day)
    RecyclerView day_task_recycleView;
    private TaskDayAdapter day_adapter;
    private List<TaskBean.TaskDayBean> day_List;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.task_grade)
    TextView grade;
    @BindView(R.id.task_name)
    TextView task_name;
    @BindView(R.id.diamonds)
    TextView diamonds;
    @BindView(R.id.gold)
    TextView gold;
    @BindView(R.id.firstBar)
    ProgressBar progressBar;
    @BindView(R.id.task_lv)
    TextView lv;

    /**
     * The one loading dialog used by onResume, showProgress, hideProgress and the task list reply.
     */
    private SmallDialog smallDialog;


    /**
     * Typed reference to the presenter, set in createPresenter so contract methods can be called
     * without casts.
     */
    private TaskContract.Presenter presenter;

    /**
     * Starts this screen from the given Context. No new-task flag is added, so callers pass an
     * Activity context.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, TaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Assigns the field and returns the same instance to the base class.
        return presenter = new TaskPresenterImpl(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_task;
    }

    @Override
    protected void initTile() {
        // The right toolbar button has no use on this screen, so it is hidden.
        btnRight.setVisibility(View.GONE);
        tvTitle.setText(R.string.task_title);
    }

    @Override
    protected void init() {
        // Created once here; every show and dismiss below checks it for null first.
        smallDialog = new SmallDialog(this, getString(R.string.please_wait));
        initAdapter();
    }

    void initAdapter() {
        // The lists are still null at this point; data arrives later through setNewData in
        // getTaskList.
        new_adapter = new TaskNewAdapter(R.layout.adaper_task_item, new_List,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        new_task_recycleView.setFocusableInTouchMode(false);
        new_task_recycleView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is disabled so each list scrolls with the enclosing page rather than on
        // its own.
        new_task_recycleView.setHasFixedSize(true);
        new_task_recycleView.setNestedScrollingEnabled(false);
        new_task_recycleView.setAdapter(new_adapter);

        day_adapter = new TaskDayAdapter(R.layout.adaper_task_item, day_List,this);
        LinearLayoutManager linearLayoutManager_day = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        day_task_recycleView.setFocusableInTouchMode(false);
        day_task_recycleView.setLayoutManager(linearLayoutManager_day);
        day_task_recycleView.setHasFixedSize(true);
        day_task_recycleView.setNestedScrollingEnabled(false);
        day_task_recycleView.setAdapter(day_adapter);

        all_adapter = new TaskAllAdapter(R.layout.adaper_task_item, all_List,this);
        LinearLayoutManager linearLayoutManager_all = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        task_all_rechycleView.setFocusableInTouchMode(false);
        task_all_rechycleView.setLayoutManager(linearLayoutManager_all);
        task_all_rechycleView.setHasFixedSize(true);
        task_all_rechycleView.setNestedScrollingEnabled(false);
        task_all_rechycleView.setAdapter(all_adapter);
    }

    /**
     * One handler for the three clickable bound views; any other id falls through and does
     * nothing.
     */
    @OnClick({R.id.btnLeft, R.id.task_currency, R.id.task_sign})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;

            case R.id.task_currency:
                // Opens the main screen at index 3 and closes this one, the same as jump type 3
                // below.
                MainActivity.callactivity(this, 3);
                finish();
                break;

            case R.id.task_sign:
                presenter.sign();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while no presenter exists. Otherwise the sign state and all screen data are
        // reloaded every time the screen resumes.
        if (presenter != null) {
            // Dismissed when the task list reply reaches getTaskList.
            if (smallDialog != null) smallDialog.shows();

            presenter.checkSign();

            refresh();
        }
    }

    /**
     * The four requests are issued together and may complete in any order. getGradeSuccess reads
     * the user that getUserInfo stores.
     */
    private void refresh() {
        presenter.getTaskList();
        presenter.getUserInfo();
        presenter.getusrmoney();
        presenter.getGrade();
    }


    @Override
    public void showProgress() {
        if (smallDialog != null) {
            smallDialog.shows();
        }
    }

    @Override
    public void hideProgress() {
        if (smallDialog != null && smallDialog.isShowing()) {
            smallDialog.dismisss();
        }
    }

    @Override
    public void signSuccess() {
        // Shows a confirmation dialog, switches the button to its signed look, then reloads the
        // screen data.
        showText("已签到!");
        task_sign.setText(getString(R.string.task_signed));
        task_sign.setBackgroundResource(R.drawable.bg_gray_retangle_270dp);
        task_sign.setTextColor(BaseApplication.getResource().getColor(R.color.white));
        refresh();
    }

    @Override
    public void checkSignSuccess(int isSign) {
        // Only 1 marks the user as signed. Any other value leaves the button as it is; nothing in
        // this code resets it to unsigned.
        if (isSign == 1) {
            task_sign.setText(getString(R.string.task_signed));
            task_sign.setBackgroundResource(R.drawable.bg_gray_retangle_270dp);
            task_sign.setTextColor(BaseApplication.getResource().getColor(R.color.white));
        }
    }

    @Override
    public void getTaskList(TaskBean taskBeanResponse) {
        // Closes the dialog opened by onResume, sign or getTaskBonus.
        if (smallDialog != null && smallDialog.isShowing()) smallDialog.dismisss();

        if (taskBeanResponse != null) {
            // Each section is replaced only when its list is non-empty; a null or empty list keeps
            // the rows from the previous load.
            if (taskBeanResponse.getTaskNew() != null && taskBeanResponse.getTaskNew().size() > 0) {
                new_List = taskBeanResponse.getTaskNew();
                new_adapter.setNewData(new_List);
                new_adapter.notifyDataSetChanged();
            }
            if (taskBeanResponse.getTaskDay() != null && taskBeanResponse.getTaskDay().size() > 0) {
                day_List = taskBeanResponse.getTaskDay();
                day_adapter.setNewData(day_List);
                day_adapter.notifyDataSetChanged();
            }
            if (taskBeanResponse.getTaskAll() != null && taskBeanResponse.getTaskAll().size() > 0) {
                all_List = taskBeanResponse.getTaskAll();
                all_adapter.setNewData(all_List);
                all_adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getusrmoneySuccess(WealthBean wealthBeanResponse) {
        if (wealthBeanResponse != null) {
            diamonds.setText("E券：" + wealthBeanResponse.getDiamond());
            gold.setText("金币 : " + wealthBeanResponse.getGold());
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            // Glide loads the avatar cropped to a circle and shows the placeholder while it loads.
            GlideApp.with(this).load(userInfoBean.getHeadAddr()).placeholder(R.mipmap.icon_touxiang).transform(new CircleCrop()).into(header);
            task_name.setText(userInfoBean.getNickname());
            lv.setText("LV" + userInfoBean.getGrade());
            // Temporary target of 100. If the grade reply is handled after this one,
            // getGradeSuccess overwrites the text with the real next-grade score.
            grade.setText("经验值 " + userInfoBean.getScore() + "/" + "100");
        }
    }

    @Override
    public void getTaskBonusSuccess() {
        showText("领取成功!");
        refresh();
    }

    @Override
    public void getGradeSuccess(GradeBean date) {
        // Needs the stored user and a bound view. grade becomes null after unbinding, so a late
        // reply is dropped.
        if (UserHelper.getInstance().getUser() == null || grade == null) return;

        // Example: stored score 40 and next-grade score 150 give the text "经验值 40/150", a bar
        // maximum of 150 and progress 40. If this reply is handled before the user info reply, the
        // score comes from the previously stored user.
        grade.setText("经验值 " + UserHelper.getInstance().getUser().getScore() + "/" +date.getScore());
        progressBar.setMax(date.getScore());
        // Cast to int because setProgress takes an int.
        progressBar.setProgress((int) UserHelper.getInstance().getUser().getScore());
    }

    @Override
    public void intentNew(int jumpType) {
        intentType(jumpType);
    }

    /**
     * Bonus claims from all three lists go to the same presenter call, keyed only by task id.
     */
    @Override
    public void intentBonuNew(int id) {
        presenter.getTaskBonus(id);
    }

    @Override
    public void intentDay(int jumpType) {
        intentType(jumpType);
    }

    @Override
    public void intentBonuDay(int id) {
        presenter.getTaskBonus(id);
    }

    @Override
    public void intentAll(int jumpType) {
        intentType(jumpType);
    }

    @Override
    public void intentBonuAll(int id) {
        presenter.getTaskBonus(id);
    }

    /**
     * Maps a row's jump type to a screen: 1 EditUserActivity, 2 RechargeActivity, 3 and 4
     * MainActivity at index 3 or 1 (closing this one), 5 CurrencyExchangeActivity, 6 NewsActivity.
     * Any other value does nothing.
     */
    private void intentType(int type) {
        switch (type){
            case 1:
                EditUserActivity.callactivity(this);
                break;
            case 2:
                RechargeActivity.callactivity(this);
                break;
            case 3:
                MainActivity.callactivity(this, 3);
                finish();
                break;
            case 4:
                MainActivity.callactivity(this, 1);
                finish();
                break;
            case 5:
                CurrencyExchangeActivity.callactivity(this);
                break;
            case 6:
                NewsActivity.callactivity(this);
                break;
        }

    }

    /**
     * Success-style dialog with its button hidden and an empty callback, so it only informs the
     * user.
     */
    private void showText(String content){
        CustomDialog delDialog = new CustomDialog(this, new CustomDialog.CallListener() {
            @Override
            public void call() {

            }
        });
        delDialog.setContent(content);
        delDialog.setTipImage(R.mipmap.icon_feed_success);
        delDialog.setButtonVisible(View.GONE);
        delDialog.show();
    }
}
