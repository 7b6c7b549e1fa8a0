/*
 * Shows forecast records in a paged list with pull-to-refresh and load-more. Refresh and load-more
 * each set isRefresh and currentPage before asking the presenter to fetch. The presenter reads
 * currentPage back through getPage, and loadForecastListSuccess uses isRefresh to either replace
 * or append the rows. More pages are offered only when a non-empty result holds a multiple of 20
 * rows, matching the presenter's page size. The empty placeholder doubles as a retry button that
 * runs a refresh.
 */
package com.syretec.and.esport.business.forecast.view;

import android.content.Context;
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
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.ForecastAdapter;
import com.syretec.and.esport.business.forecast.contract.ForecastContract;
import com.syretec.and.esport.business.forecast.presenter.ForecastPresenterImpl;
import com.syretec.and.esport.data.bean.CompetitionBetUserRecoidBean;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.List;

public class ForecastActivity extends BaseActivity implements ForecastContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private ForecastContract.Presenter mPresenter;
    /**
     * True while the pending request is a page-1 refresh; loadForecastListSuccess uses it to
     * replace the data rather than append to it.
     */
    private boolean isRefresh = true;
    /**
     * Page index starting at 1, read by the presenter through getPage; reset to 1 on refresh and
     * incremented before each load-more.
     */
    private int currentPage = 1;
    private ForecastAdapter forecastAdapter;
    @BindView(R.id.forecast_list_recycleView)
    RecyclerView list_recycleView;
    @BindView(R.id.forecast_list_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private View notDataView;
    @BindView(R.id.btnRight)
    AppCompatImageView rightTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Opens this screen from any context, with no extras.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, ForecastActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Also assigned to basePresneter so the base activity holds the same instance.
        mPresenter = new ForecastPresenterImpl(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_forecast;
    }

    @Override
    protected void initTile() {
        // This screen has no right-hand title button.
        rightTitle.setVisibility(View.GONE);
        tvTitle.setText(R.string.forecast_title);
    }

    @Override
    protected void init() {
        initData();
    }

    /**
     * 初始化列表
     */
    private void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        forecastAdapter = new ForecastAdapter(R.layout.adapter_forecast_item);

        // Binds load-more to the recycler view; the adapter calls onLoadMoreRequested when the
        // user scrolls to the end of the list.
        forecastAdapter.setOnLoadMoreListener(this, list_recycleView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        list_recycleView.setFocusableInTouchMode(false);
        list_recycleView.setLayoutManager(linearLayoutManager);
        list_recycleView.setHasFixedSize(true);
        list_recycleView.setNestedScrollingEnabled(false);
        list_recycleView.setAdapter(forecastAdapter);
        // The placeholder shown when the adapter has no rows; tapping it runs the same path as a
        // pull-to-refresh.
        notDataView = ViewHelper.getEmptyView(this, list_recycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        forecastAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is forced on only when rows are already showing.
            if (forecastAdapter != null && forecastAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 1;
            // Load-more is turned off while page 1 reloads; loadForecastListSuccess turns it back
            // on only for a full page.
            forecastAdapter.setEnableLoadMore(false);
            mPresenter.getForecastList();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Incremented before the fetch so that getPage returns the next page, for example 1
        // becomes 2.
        currentPage++;
        // Clears any pull-to-refresh spinner while the next page loads.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.getForecastList();
    }

    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public void loadForecastListSuccess(List<CompetitionBetUserRecoidBean> beanList) {
        // Null or empty result: on refresh the list is cleared and the placeholder shown again; on
        // load-more the adapter is told that no more data exists.
        if (beanList == null || beanList.size() == 0) {
            if (isRefresh) {
                forecastAdapter.setNewData(beanList);
                mSwipeRefreshLayout.setRefreshing(false);
                forecastAdapter.setEmptyView(notDataView);
            } else {
                forecastAdapter.loadMoreEnd();
            }
            return;
        }
        if (isRefresh) {
            forecastAdapter.setNewData(beanList);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            forecastAdapter.addData(beanList);
            forecastAdapter.loadMoreComplete();
        }
        // A full page means more may follow: 20 rows gives 20 % 20 == 0 and keeps load-more on,
        // while 13 rows turns it off.
        if (beanList.size() % 20 == 0) {
            forecastAdapter.setEnableLoadMore(true);
        } else {
            forecastAdapter.setEnableLoadMore(false);
        }

    }
}
