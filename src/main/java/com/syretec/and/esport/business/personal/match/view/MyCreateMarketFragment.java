/*
 * Shows the matches the user created as a paged, pull-to-refresh list backed by
 * AdapterMyCreateMarket. onRefresh resets currentPage to 0 and onLoadMoreRequested raises it; each
 * sets isRefresh before calling myCreateMatch on the presenter, which reads the page back through
 * getListPage. myCreateMatchSuccess then replaces or appends the adapter data depending on
 * isRefresh, and decides whether further pages may load. Only rows with audit state 1 open the
 * detail screen on tap.
 */
package com.syretec.and.esport.business.personal.match.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.AdapterMyCreateMarket;
import com.syretec.and.esport.business.competition.view.CompetitionDetailActivity;
import com.syretec.and.esport.business.personal.match.contract.MyCreateMarketContract;
import com.syretec.and.esport.business.personal.match.presenter.MyCreateMarketPresenter;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.MyCreateMarketBean;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我创建的赛事
 */

public class MyCreateMarketFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, MyCreateMarketContract.View {

    private MyCreateMarketContract.Presenter presenter;
    private List<MyCreateMarketBean.RowsBean> rewardList = new ArrayList<>();
    private AdapterMyCreateMarket orderAdapter;
    /**
     * True sends the next result to setNewData, false to addData; it is set before each request.
     */
    private boolean isRefresh = true;
    private View notDataView;

    /**
     * Zero-based page index passed to the presenter as offset.
     */
    private int currentPage = 0;

    @BindView(R.id.create_market_list_recycleView)
    RecyclerView recycleView;
    @BindView(R.id.create_market_SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public static MyCreateMarketFragment newInstance() {
        MyCreateMarketFragment fragment = new MyCreateMarketFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new MyCreateMarketPresenter(this);
        return presenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    public void initData() {
        swipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        swipeRefreshLayout.setOnRefreshListener(this);
        // rewardList is only the starting data; later pages arrive through setNewData and addData.
        orderAdapter = new AdapterMyCreateMarket(R.layout.adapter_my_create_market, rewardList);
        orderAdapter.setOnLoadMoreListener(this, recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(orderAdapter);

        notDataView = ViewHelper.getEmptyView(getActivity(), recycleView);
        notDataView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onRefresh();
            }
        });

        // The empty view also works as a retry: tapping it runs onRefresh.
        orderAdapter.setEmptyView(notDataView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                MyCreateMarketBean.RowsBean marketBean = (MyCreateMarketBean.RowsBean) adapter.getData().get(position);
                // Taps on rows whose audit state is not 1 do nothing. Only the match id is copied,
                // so the detail screen gets no type, name or picture.
                if(marketBean != null && marketBean.getAuditState() == 1){
                    CompetitionRowBean rowBean = new CompetitionRowBean();
                    rowBean.setMatchId(marketBean.getMatchId());

                    CompetitionDetailActivity.callActivity(getActivity(),rowBean);

                }
            }
        });

    }

    @Override
    public void init(android.view.View view) {
        // initData must run first, since the request's callbacks use orderAdapter and
        // swipeRefreshLayout.
        initData();
        presenter.myCreateMatch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_create_market;
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (presenter != null) {
            // The spinner is shown only when rows are listed; an empty list keeps its empty view
            // instead.
            if (orderAdapter != null && orderAdapter.getData().size() > 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more stays off until a full refreshed page turns it back on, so no load-more
            // request overlaps the refresh.
            orderAdapter.setEnableLoadMore(false);
            presenter.myCreateMatch();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Incremented before the call, so getListPage already reports the next page; for example,
        // 0 becomes 1.
        currentPage = currentPage + 1;
        swipeRefreshLayout.setRefreshing(false);
        presenter.myCreateMatch();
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
    public void myCreateMatchSuccess(List<MyCreateMarketBean.RowsBean> list) {
        // An empty page on refresh clears the list and shows the empty view; an empty page on
        // load-more ends paging.
        if (list == null || list.size() == 0) {
            if (isRefresh) {
                orderAdapter.setNewData(list);
                swipeRefreshLayout.setRefreshing(false);
                orderAdapter.setEmptyView(notDataView);
            } else {
                orderAdapter.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                orderAdapter.setNewData(list);
                swipeRefreshLayout.setRefreshing(false);
            } else {
                orderAdapter.addData(list);
                orderAdapter.loadMoreComplete();
            }
            // A page of exactly 20 rows, the presenter's limit, allows another load. For example,
            // 20 rows enable load-more and 7 rows disable it.
            if (list.size() % 20 == 0) {
                orderAdapter.setEnableLoadMore(true);
            } else {
                orderAdapter.setEnableLoadMore(false);
            }

        }

    }

    @Override
    public void myCreateMatchFailed() {
        // On a refresh failure the current items stay and only the spinner stops.
        if (isRefresh) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            orderAdapter.loadMoreEnd();
        }
    }
}
