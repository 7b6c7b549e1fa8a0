/*
 * Shows a pageable list of topics, with a horizontal strip of hot topics in the list's header;
 * tapping an entry in either list opens that topic's detail screen by its id. initTile sets
 * everything up and starts both requests to the presenter. The presenter reads the page to fetch
 * through getListPage and answers in getTopicalBack and getTopicalHotBack. Swipe-to-refresh and
 * the empty view reset to page 0 and replace the data, load-more moves to the next page and
 * appends, and isRefresh tells the callback which of the two to do.
 */
package com.syretec.and.esport.business.ez.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.adapter.TopicAdpter;
import com.syretec.and.esport.business.ez.adapter.TopicHotListAdapter;
import com.syretec.and.esport.business.ez.contract.TopicContract;
import com.syretec.and.esport.business.ez.presenter.TopicPresenter;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.widget.SmallDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题
 */

public class TopicActivity extends BaseActivity implements TopicContract.View, SwipeRefreshLayout.OnRefreshListener {
    private TopicContract.Presenter mPresenter;
    @BindView(R.id.srl_topic)
    SwipeRefreshLayout srlTopic;
    @BindView(R.id.rcl_topic)
    RecyclerView rclEs;
    /**
     * Found inside the inflated header view rather than bound, so it is set only after initrecy
     * runs.
     */
    RecyclerView rcl_topichot;

    private TopicAdpter adapter;
    private TopicHotListAdapter adapterhot;

    private View notDataView;

    private SmallDialog photosmallDialog;
    /**
     * True when the next page reply should replace the list and false when it should be appended;
     * it is set before each request is made.
     */
    private boolean isRefresh = true;

    /**
     * Zero-based page index that the presenter reads through getListPage; load-more increments it
     * and search resets it to 0.
     */
    private int currentPage = 0;
    List<HotSearchResult.TopicBean> focusListBeans = new ArrayList<>();


    public static void callActivity(Context context) {
        Intent intent = new Intent(context, TopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new TopicPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initTile() {
        try {
            srlTopic.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
            srlTopic.setOnRefreshListener(this);
            // initrecy must run first, because it inflates the header that holds the hot-topic
            // list which initrecyhot sets up.
            initrecy();
            initrecyhot();
            mPresenter.getTopical();
            mPresenter.getTopicalHot();
            if (photosmallDialog == null) {
                photosmallDialog = new SmallDialog(this, "正在加载中...");
                // 点击外部区域时Dialog不消失
                photosmallDialog.setCanceledOnTouchOutside(false);
            }
            // The loading dialog is closed only in getTopicalBack, so it stays up until the first
            // page of the main list arrives.
            photosmallDialog.shows();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            Log.e("catches", Log.getStackTraceString(e));
        }
    }

    private void initrecy() {
        //热点头部
        View viewheader = LayoutInflater.from(this).inflate(R.layout.topic_header, null);
        rcl_topichot = (RecyclerView) viewheader.findViewById(R.id.rcl_topichot);

        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rclEs.setLayoutManager(staggeredGridLayoutManager);
        adapter = new TopicAdpter(R.layout.item_search_topic, focusListBeans, new TopicAdpter.IOnItemClickListener() {
            public void info(View v, HotSearchResult.TopicBean focusListBean) {
                infoSource(focusListBean);
            }
        }, this, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page index is raised before the request, so the presenter reads the next
                // page and the reply is appended.
                isRefresh = false;
                currentPage++;
                mPresenter.getTopical();
            }
        }, rclEs);

        adapter.setHeaderView(viewheader);

        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);

        notDataView = ViewHelper.getEmptyView(this, rclEs);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        adapter.setEmptyView(notDataView);
    }

    private void initrecyhot() {
        // This local list shadows the field, so the hot strip owns its own list and never shares
        // data with the main list.
        List<HotSearchResult.TopicBean> focusListBeans = new ArrayList<>();
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcl_topichot.setLayoutManager(staggeredGridLayoutManager);
        adapterhot = new TopicHotListAdapter(R.layout.item_ez_hot, focusListBeans, new TopicHotListAdapter.IOnItemClickListener() {
            @Override
            public void info(View v, HotSearchResult.TopicBean focusListBean) {
                infoSource(focusListBean);
            }
        }, this);
        rcl_topichot.setHasFixedSize(true);
        rcl_topichot.setNestedScrollingEnabled(false);
        rcl_topichot.setAdapter(adapterhot);
    }

    @Override
    protected void init() {

    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public String getTopicName() {
        return null;
    }

    @Override
    public void getTopicalBack(EzToPicListBean ezToPicListBean) {
        try {
            List<HotSearchResult.TopicBean> focusListBean = ezToPicListBean.getRows();
            srlTopic.setRefreshing(false);
            if (focusListBean == null) {
                focusListBean = new ArrayList<>();
            }
            // An empty page shows the empty view on a refresh; during load-more it marks the end,
            // which stops further load-more calls.
            if (focusListBean.size() == 0) {
                if (isRefresh) {
                    adapter.setNewData(focusListBean);
                    srlTopic.setRefreshing(false);
                    adapter.setEmptyView(notDataView);
                } else {
                    adapter.loadMoreEnd();
                }
                focusListBeans = adapter.getData();
                if (photosmallDialog != null && photosmallDialog.isShowing()) {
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
            // Load-more stays on only while the total is a multiple of 20, which treats a full
            // 20-item page as a sign that more may follow. For example, 40 items keeps it on,
            // while 35 turns it off.
            if (focusListBeans.size() % 20 == 0) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.setEnableLoadMore(false);
            }
            if (photosmallDialog != null && photosmallDialog.isShowing()) {
                photosmallDialog.dismisss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("catches", Log.getStackTraceString(e));
        }
    }

    @Override
    public void getTopicalHotBack(EzToPicListBean ezToPicListBean) {
        List<HotSearchResult.TopicBean> focusListBean = ezToPicListBean.getRows();
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }
        // The hot strip is always replaced whole; it has no paging.
        adapterhot.setNewData(focusListBean);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is forced on only when rows are already shown. Load-more is turned off
            // so that a page append cannot land during the refresh, and getTopicalBack turns it
            // back on from the new size.
            if (adapter != null && adapter.getData().size() > 0) {
                srlTopic.setRefreshing(true);
            }
            adapter.setEnableLoadMore(false);
            search();
        }
    }

    /**
     * Starts again from the first page; combined with isRefresh being true, the reply replaces the
     * list. The empty view also calls this, so tapping it retries the load.
     */
    private void search() {
        currentPage = 0;
        mPresenter.getTopical();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void infoSource(HotSearchResult.TopicBean focusListBean) {
        // The topic id is passed as a string, made by concatenating it with an empty string.
        com.syretec.and.esport.business.ez.view.TopicInfoActivity.callActivity(this, focusListBean.getTopicalId() + "");
    }
}
