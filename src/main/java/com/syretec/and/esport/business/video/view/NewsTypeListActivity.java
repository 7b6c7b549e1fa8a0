/*
 * Pages through news types loaded by NewsTypePresenterImpl and returns the one the user taps to
 * the calling activity. getListPage and getType expose currentPage and type through the view
 * contract, and each getNewsTypeList call is made after currentPage is set. Results arrive in
 * getNewsTypeListSuccess, which replaces the list on page 0 and appends on later pages. The total
 * reported with page 0 decides whether load-more asks for another page. Callers start the screen
 * through callactivity and read the chosen item from the "newstypes" extra of the result.
 */
package com.syretec.and.esport.business.video.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.video.adpter.NewsTypeListAdapter;
import com.syretec.and.esport.business.video.contract.NewsTypeContract;
import com.syretec.and.esport.business.video.presenter.NewsTypePresenterImpl;
import com.syretec.and.esport.data.bean.NewsTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class NewsTypeListActivity extends BaseActivity implements NewsTypeContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, NewsTypeListAdapter.IOnItemClickListener {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.order_list_recycleView)
    RecyclerView list_recycleView;
    @BindView(R.id.order_list_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;


    private NewsTypeListAdapter adapter;
    private List<NewsTypeListBean.RowsBean> beanList = new ArrayList<>();

    private NewsTypeContract.Presenter mPresenter;
    private boolean isRefresh = true;
    private int currentPage = 0;

    /**
     * Comes from the caller's "typeid" extra and is -1 when none was given.
     */
    int typeid = -1;
    /**
     * init replaces this with the intent's "type" extra. Both callactivity overloads put one, and
     * the short form passes "1".
     */
    String type = "1";

    /**
     * Same as the four-argument form, with type fixed to "1".
     */
    public static void callactivity(Activity context, int typeid, int requestCode) {
        callactivity(context, typeid, requestCode, "1");
    }

    /**
     * Starts the screen for a result, so the caller receives the chosen item under its
     * requestCode.
     */
    public static void callactivity(Activity context, int typeid, int requestCode, String type) {
        Intent toVideoMain = new Intent(context, NewsTypeListActivity.class);
        toVideoMain.putExtra("typeid", typeid);
        toVideoMain.putExtra("type", type);
        context.startActivityForResult(toVideoMain, requestCode);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {

        mPresenter = new NewsTypePresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_newstypes;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvRightCompetition.setVisibility(View.GONE);
        tvTitle.setText(R.string.news_type_select);
    }

    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    /**
     * The extras are read before initData because the adapter is given typeid there. The first
     * page then loads through onRefresh.
     */
    @Override
    protected void init() {
        typeid = this.getIntent().getIntExtra("typeid", -1);
        type = this.getIntent().getStringExtra("type");
        initData();
        onRefresh();
    }

    public void initData() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        list_recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsTypeListAdapter(R.layout.recycler_item_news_type, beanList, this);
        adapter.setOnLoadMoreListener(this, list_recycleView);
        adapter.setConstantPosition(typeid);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        list_recycleView.setLayoutManager(linearLayoutManager);
        list_recycleView.setHasFixedSize(true);
        list_recycleView.setNestedScrollingEnabled(false);
        list_recycleView.setAdapter(adapter);

    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 0;
        // When there is no presenter, nothing is requested.
        if (mPresenter != null) {
            // The spinner is switched on here only when rows are already shown.
            if (adapter != null && adapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            mPresenter.getNewsTypeList();
        }
    }


    @Override
    public int getListPage() {
        return currentPage;
    }

    /**
     * Holds the total row count reported with page 0. onLoadMoreRequested compares it against the
     * rows already loaded.
     */
    int totalAll = 0;

    @Override
    public void getNewsTypeListSuccess(List<NewsTypeListBean.RowsBean> newsList, int total) {
        // Only page 0's total is kept, so later pages cannot change the limit.
        if (currentPage == 0) {
            totalAll = total;
        }
        // An empty or null page clears the list and stops the spinner when it is page 0. On any
        // page it marks load-more as ended.
        if (newsList == null || newsList.size() == 0) {
            if (currentPage == 0) {
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.setNewData(new ArrayList<NewsTypeListBean.RowsBean>());
            }
            adapter.loadMoreEnd();
            return;
        }

        // Page 0 replaces all rows, while later pages append and end the load-more spinner.
        if (currentPage == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            adapter.setNewData(newsList);
        } else {
            adapter.addData(newsList);
            adapter.loadMoreComplete();
        }
    }


    @Override
    public String getType() {
        return type;
    }

    @Override
    public void getNewsTypeListFailure() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Example: with totalAll 25 and 20 rows loaded, currentPage goes up by one and the next
        // page is fetched. Once 25 rows are loaded, 25 > 25 fails and load-more is switched off.
        if (totalAll > adapter.getData().size()) {
            currentPage = currentPage + 1;
            mPresenter.getNewsTypeList();
        } else {
            adapter.setEnableLoadMore(false);

        }
    }

    /**
     * The whole item is returned under "newstypes", which needs RowsBean to be Serializable or
     * Parcelable for putExtra to accept it.
     */
    @Override
    public void onNewsItemClick(View view, NewsTypeListBean.RowsBean item) {

        int typeId = item.getTypeId();
        typeid = typeId;
        Intent intent = new Intent();
        intent.putExtra("newstypes", item);
        setResult(RESULT_OK, intent);
        finish();
    }
}
