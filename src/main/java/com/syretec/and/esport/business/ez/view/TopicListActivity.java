/*
 * Shows a paged, searchable list of topics and, when opened in selection mode, returns the tapped
 * topic to the caller. Every load goes through the presenter's getTopical, which reads the page
 * number from getListPage and the search text from getTopicName; the page of results comes back in
 * getTopicalBack. The shared isRefresh flag decides whether that page replaces the list
 * (pull-to-refresh, search, clear, first load) or is appended (scroll to bottom). A loading dialog
 * shown in init is dismissed when a result arrives.
 */
package com.syretec.and.esport.business.ez.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.ez.adapter.TopicListAdapter;
import com.syretec.and.esport.business.ez.contract.TopicContract;
import com.syretec.and.esport.business.ez.presenter.TopicPresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.widget.SmallDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 话题列表
 */
public class TopicListActivity extends BaseActivity implements TopicContract.View, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Created in createPresenter and used for every fetch on this screen.
     */
    private TopicContract.Presenter mPresenter;
    @BindView(R.id.srl_es)
    SwipeRefreshLayout srlTopic;
    @BindView(R.id.rcl_es)
    RecyclerView rclEs;

    //搜索框
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_addtopic)
    TextView tvAddtopic;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    private TopicListAdapter adapter;
    /**
     * True makes the next result replace the adapter's data, false makes it append. Each trigger
     * sets it before calling getTopical.
     */
    private boolean isRefresh = true; //是否刷新
    /**
     * Zero-based page index that the presenter reads through getListPage. It is reset to 0 for
     * every replacing load and incremented by one for each load-more.
     */
    private int currentPage = 0;
    /**
     * Backing list handed to the adapter, then reassigned to adapter.getData() after each result
     * so it reflects what is shown.
     */
    List<HotSearchResult.TopicBean> focusListBeans = new ArrayList<>();

    private SmallDialog photosmallDialog;

    /**
     * 1 puts the screen in pick mode, where tapping a topic finishes with it as the result. Any
     * other value leaves item taps without effect.
     */
    private int isselect = 0;

    public static void callActivity(Context context) {
        Intent intent = new Intent(context, TopicListActivity.class);
        context.startActivity(intent);
    }
    /**
     * Opens the list in pick mode with request code 10, so the caller receives topicalName and
     * topicalId in its onActivityResult.
     */
    public static void callActivity(Activity context, int isselect) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra("isselect", 1);
        context.startActivityForResult(intent,10);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new TopicPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected void initTile() {
        // Defaults to 0 when the extra is absent, as with the plain callActivity.
        isselect = getIntent().getIntExtra("isselect", 0);
    }

    @Override
    protected void init() {
        srlTopic.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srlTopic.setOnRefreshListener(this);

        initrecy();

        //搜索框输入完成事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For IME actions the key event can be null, hence the null check before reading
                // the Enter key code.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //关闭手机键盘
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                    // A new search restarts from page 0 and replaces the current rows.
                    isRefresh = true;
                    currentPage = 0;
                    mPresenter.getTopical();
                    return true;
                }
                return false;
            }
        });
        // Initial load of page 0. The dialog created below stays up until getTopicalBack dismisses
        // it.
        currentPage = 0;
        mPresenter.getTopical();
        if (photosmallDialog == null) {
            photosmallDialog = new SmallDialog(this, "正在加载中...");
            photosmallDialog.setCanceledOnTouchOutside(false);
        }
        photosmallDialog.shows();
    }


    private void initrecy(){
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rclEs.setLayoutManager(staggeredGridLayoutManager);
        adapter = new TopicListAdapter(R.layout.item_topiclist, focusListBeans, new TopicListAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, HotSearchResult.TopicBean item) {
                // Only in pick mode does a tap return the topic's name and id with RESULT_OK and
                // close the screen.
                if(isselect == 1){
                    Intent result = new Intent();
                    result.putExtra("topicalName", item.getTopicalName());
                    result.putExtra("topicalId", item.getTopicalId());
                    setResult(RESULT_OK,result);
                    finish();
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Appends the next page. For example, after pages 0 and 1 this requests page 2.
                isRefresh = false;
                currentPage = currentPage + 1;
                mPresenter.getTopical();
            }
        }, rclEs);
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public String getTopicName() {
        return etSearch.getText().toString();
    }

    @Override
    public void getTopicalBack(EzToPicListBean ezToPicListBean) {
        // A null rows list is treated the same as an empty one.
        List<HotSearchResult.TopicBean> focusListBean = ezToPicListBean.getRows();
        srlTopic.setRefreshing(false);
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }
        // An empty page clears the list on a replacing load, or marks load-more as finished when
        // appending.
        if (focusListBean.size() == 0) {
            if (isRefresh) {
                adapter.setNewData(focusListBean);
                srlTopic.setRefreshing(false);
            } else {
                adapter.loadMoreEnd();
            }
            focusListBeans = adapter.getData();
            if(photosmallDialog!=null&&photosmallDialog.isShowing()){
                photosmallDialog.dismisss();
            }
            return;
        }

        if (isRefresh) {
            adapter.setNewData(focusListBean);
            srlTopic.setRefreshing(false);
        } else {
            adapter.addData(focusListBean);
            adapter.loadMoreComplete();
        }
        focusListBeans = adapter.getData();
        //每页20条，满页时才可能还有更多
        if (focusListBeans.size() % 20 == 0) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }
        if(photosmallDialog!=null&&photosmallDialog.isShowing()){
            photosmallDialog.dismisss();
        }
    }

    @Override
    public void getTopicalHotBack(EzToPicListBean ezToPicListBean) {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is set explicitly only when rows are already shown.
            if (adapter != null && adapter.getData().size() > 0) {
                srlTopic.setRefreshing(true);
            }
            // Load-more is switched off during a refresh so it cannot advance currentPage while
            // page 0 is being fetched. getTopicalBack re-enables it based on the row count.
            adapter.setEnableLoadMore(false);
            currentPage = 0;
            mPresenter.getTopical();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_close)
    public void onViewCloseClicked(){
        // Clearing the box reloads page 0 with an empty search text.
        etSearch.setText("");
        isRefresh = true;
        currentPage = 0;
        mPresenter.getTopical();
    }

    @OnClick(R.id.tv_addtopic)
    public void onViewTopicClicked(){
        // Adding a topic requires a logged-in user; without one the login screen opens instead.
        UserInfoBean user = UserHelper.getInstance().getUser();
        if (user != null) {
            TopicAddActivity.callActivity(this);
        } else {
            LoginActivity.callactivity(this, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a launched screen returns RESULT_OK under request code 1, the list reloads from
        // page 0.
        if (resultCode == RESULT_OK && requestCode == 1) {
            isRefresh = true;
            currentPage = 0;
            mPresenter.getTopical();
        }
    }
}
