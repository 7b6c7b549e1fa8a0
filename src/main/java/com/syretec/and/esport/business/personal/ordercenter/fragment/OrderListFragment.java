/*
 * Shows a paged, pull-to-refresh list of orders, choosing between two order queries by its type
 * string. The first load and each pull reset or keep currentPage and call order(). Both success
 * callbacks feed source(), which replaces or appends adapter data, records the total from a page-0
 * reply and advances the page only when more rows may follow. Copy clicks go to the system
 * clipboard, and check clicks open CodeListActivity for that order.
 */
package com.syretec.and.esport.business.personal.ordercenter.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.ordercenter.adapter.OrderListAdapter;
import com.syretec.and.esport.business.personal.ordercenter.contract.OrderContract;
import com.syretec.and.esport.business.personal.ordercenter.presenter.OrderPresenter;
import com.syretec.and.esport.business.personal.ordercenter.view.CodeListActivity;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment implements OrderContract.View {
    /**
     * Tells source() whether a reply replaces the list (true) or is appended to it (false).
     */
    private boolean isRefresh = true;//是否刷新

    /**
     * Zero-based page index that the view hands out through getListPage; source() increments it
     * after each full page.
     */
    private int currentPage = 0;//默认第一页
    /**
     * "1" selects the shop-order query and other values the order-list query; the adapter gets
     * this value only once, in init, so setType must come before init to affect row layout.
     */
    private String type = "1";

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.empty)
    RelativeLayout empty;


    private OrderListAdapter adapter;
    /**
     * Row total from the latest page-0 reply, compared with the loaded rows when loading more.
     */
    int total;
    private OrderPresenter orderPresenter;

    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;

    public OrderListFragment newInstance() {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        orderPresenter = new OrderPresenter(this);
        return orderPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return orderPresenter;
    }

    @Override
    public void init(View view) {
        List<MarketOrderListBean.RowsBean> listBeans = new ArrayList<>();

        //设置上啦刷新是否可用
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);
        //设置下啦加载是否可用
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setHasMore(true);
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // A pull refresh resets to page 0 so the reply replaces the list.
                pullLoadMoreRecyclerView.setRefreshing(true);
                currentPage = 0;
                order();
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                // Load-more keeps currentPage, which source() has already advanced past the last
                // full page.
                pullLoadMoreRecyclerView.setRefreshing(false);
                order();
            }
        });

        adapter = new OrderListAdapter(getActivity(), R.layout.item_orderlist, listBeans, new OrderListAdapter.IOnItemClickListener() {
            @Override
            public void onCopyItemClick(View v, String key) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", key);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(getActivity(), "已复制到剪贴板", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onItemClick(View itemView, MarketOrderListBean.RowsBean item) {
                CodeListActivity.callActivity(getActivity(), item.getRid() + "", item.getUuid());
            }
        }, type);
        pullLoadMoreRecyclerView.setAdapter(adapter);

        // Marks the first load as a refresh so its reply replaces the empty list.
        isRefresh = true;

        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        // onRefresh only resets the page, so the first load relies on the isRefresh value set
        // above.
        onRefresh(); // 加载
    }

    private void order() {
        if (type.equals("1")) {
            orderPresenter.getShopOrders();
        } else {
            orderPresenter.getOrderList();
        }
    }

    public void onClickView(View v) {
        switch (v.getId()) {
        }

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * 刷新
     */
    public void onRefresh() {
        currentPage = 0;
        order();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail request code with RESULT_OK reloads from page 0; other results leave the
        // list as it is.
        switch (requestCode) {
            case EVIDEO_DETAIL_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    currentPage = 0;
                    onRefresh();
                    break;
                }
        }
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void getShopOrdersSuccess(MarketOrderListBean bean) {
        source(bean);
    }

    private void source(MarketOrderListBean newsInfoListBean) {
        // A null row list is treated as empty, so the checks below need no null test.
        List<MarketOrderListBean.RowsBean> newsList = newsInfoListBean.getRows();
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        // The total is taken only from a page-0 reply, before currentPage can be advanced below.
        if (currentPage == 0) {
            total = newsInfoListBean.getTotal();
        }
        if (isRefresh) {
            // An empty refresh shows the empty view and hides the list, leaving the old adapter
            // data, page and has-more flag unchanged.
            if (newsList.size() == 0) {
                empty.setVisibility(View.VISIBLE);
                pullLoadMoreRecyclerView.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.GONE);
                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                adapter.setNewData(newsList);
                pullLoadMoreRecyclerView.setRefreshing(false);
                pullLoadMoreRecyclerView.setIsRefresh(false);
                // After a refresh, a full page of 20 offers the next page, as after a load-more.
                if (newsList.size() < 20) {
                    pullLoadMoreRecyclerView.setHasMore(false);
                } else {
                    pullLoadMoreRecyclerView.setHasMore(true);
                    currentPage++;
                }
            }

        } else {

            // Rows are appended, and paging stops when the page is short or the adapter holds the
            // total: with total 45, a refresh of 20 and a load of 20 bring currentPage to 2, and a
            // third reply of 5 rows ends paging.
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            adapter.addData(newsList);
            if (newsList.size() < 20 || total <= adapter.getData().size()) {
                pullLoadMoreRecyclerView.setHasMore(false);
            } else {
                pullLoadMoreRecyclerView.setHasMore(true);
                currentPage++;
            }
        }
    }

    @Override
    public void getShopOrdersFailure() {
        // Failure only ends the pull or load animation; the page and data stay as they were, so
        // the next pull asks for the same page.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void getOrderListSuccess(MarketOrderListBean bean) {
        source(bean);
    }

    @Override
    public void getOrderListFailure() {
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }


}
