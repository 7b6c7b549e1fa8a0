/*
 * Shows the user's shop orders in a pull-to-refresh list with paged loading, and lets the user
 * filter them by order state through a popup on the title bar's right-hand text. init builds the
 * list, attaches the filter listener and starts the first refresh. onRefresh and
 * onLoadMoreRequested set isRefresh and currentPage before calling getShopOrders, and the success
 * and failure callbacks read those same fields to decide whether to replace or append rows and
 * whether to step the page back. The popup position is sent as order_state, and the other three
 * filters are always "0".
 */
package com.syretec.and.esport.business.personal.order.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.OrderAdapter;
import com.syretec.and.esport.business.personal.order.contract.OrderContract;
import com.syretec.and.esport.business.personal.order.presenter.OrderPresenter;
import com.syretec.and.esport.data.bean.MarketOrderListBean;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.widget.PopComPetitionList;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OrderContract.View {
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.order_list_recycleView)
    RecyclerView list_recycleView;
    @BindView(R.id.order_list_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;

    /**
     * Created the first time tvRightCompetition is tapped, together with its four labels.
     */
    private PopComPetitionList popComPetitionList;
    private List<String> popList = new ArrayList<>();
    /**
     * Index of the selected popup entry: 0 all orders, 1 not shipped, 2 shipped, 3 received,
     * matching the order of the labels. It is sent as order_state.
     */
    private int orderState = 0;
    private View notDataView;
    private OrderAdapter orderAdapter;
    private OrderPresenter orderPresenter;
    private List<MarketOrderListBean.RowsBean> beanList = new ArrayList<>();

    /**
     * true after onRefresh and false after onLoadMoreRequested. Both result callbacks branch on
     * it.
     */
    private boolean isRefresh = true;
    private int currentPage = 0;

    @Override
    protected IBaseContract.Presenter createPresenter() {
       // onRefresh skips its request while this field is still null.
       orderPresenter = new OrderPresenter(this);
        return orderPresenter;
    }


    protected int getLayoutID() {
        return R.layout.activity_order;
    }

    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        layoutRightCustom.setVisibility(View.VISIBLE);

        tvRightCompetition.setVisibility(View.VISIBLE);
        tvRightCompetition.setText("所有订单");
        tvTitle.setText(R.string.mark_order);
    }

    /**
     * Only btnLeft has a branch here. The filter popup is opened by the listener installed in
     * initListener.
     */
    @OnClick({R.id.btnLeft, R.id.tv_right_competition})
    public void onClickView(View view) {
        if (view.getId() == R.id.btnLeft) {
            finish();
        }
    }

    /**
     * Order matters: initData creates the adapter and empty view that onRefresh and the callbacks
     * use, so it must run before them.
     */
    protected void init() {
       initData();
        initListener();
       onRefresh();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getShopOrdersSuccess(List<MarketOrderListBean.RowsBean> datalist) {

        // Null or empty page: a refresh clears the list and shows the empty view; a load-more
        // marks the end of data.
        if (datalist == null || datalist.size() == 0) {
            if (isRefresh) {
                orderAdapter.setNewData(datalist);
                mSwipeRefreshLayout.setRefreshing(false);
                orderAdapter.setEmptyView(notDataView);
            } else {
                orderAdapter.loadMoreEnd();
            }
            return;
        }
        if (isRefresh) {
            orderAdapter.setNewData(datalist);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            orderAdapter.addData(datalist);
            orderAdapter.loadMoreComplete();
        }
        // This checks the size of the page just received, not of the whole list. A full page of 20
        // rows keeps load-more on, and a page of 12 rows turns it off.
        if (datalist.size() % 20 == 0) {
            orderAdapter.setEnableLoadMore(true);
        } else {
            orderAdapter.setEnableLoadMore(false);
        }
        // Holds only the latest page, not every row shown.
        beanList = datalist;

    }

    @Override
    public void getShopOrdersFailure() {
        Log.i("999", "getShopOrdersFailure");
        // The pull-to-refresh spinner is stopped and the list keeps its current rows. A failed
        // load-more also marks the footer as failed and steps the page back.
        mSwipeRefreshLayout.setRefreshing(false);
        if (!isRefresh) {
            // Undoes the increment made in onLoadMoreRequested, so the next load-more asks for the
            // same page again.
            currentPage--;
            orderAdapter.loadMoreFail();
        }


    }

    @Override
    public int getListPage() {
        return currentPage;
    }


    public void initData(){
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        orderAdapter = new OrderAdapter(R.layout.adapter_order_item, beanList);
        orderAdapter.setOnLoadMoreListener(this, list_recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        list_recycleView.setLayoutManager(linearLayoutManager);
        list_recycleView.setHasFixedSize(true);
        list_recycleView.setNestedScrollingEnabled(false);
        list_recycleView.setAdapter(orderAdapter);
        // The empty view doubles as a retry button that reloads from page 0.
        notDataView = ViewHelper.getEmptyView(this, list_recycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderActivity.this.onRefresh();
            }
        });
        orderAdapter.setEmptyView(notDataView);

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 0;
        if (orderPresenter != null) {
            // The spinner is forced on only when rows are already shown.
            if (orderAdapter != null && orderAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            currentPage = 0;
            // Load-more is paused during the refresh. getShopOrdersSuccess sets it again from the
            // size of the new page.
            orderAdapter.setEnableLoadMore(false);
            orderPresenter.getShopOrders("0","0","0",orderState+"");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh=false;
        // Moves to the next page index, for example from 0 to 1 on the first load-more. The
        // presenter sends this value as offset.
        currentPage++;
        // Stops any pull-to-refresh spinner, so only the list footer shows this request's
        // progress.
        mSwipeRefreshLayout.setRefreshing(false);
        orderPresenter.getShopOrders("0","0","0",orderState+"");
    }

    public void initListener(){

        tvRightCompetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("999", "tvRightCompetition");
                // The labels are added only when the popup is first created, so popList keeps
                // exactly four entries across taps.
                if (popComPetitionList == null) {
                    popList.add("所有订单");
                    popList.add("未发货");
                    popList.add("已发货");
                    popList.add("已收货");

                    popComPetitionList = new PopComPetitionList(OrderActivity.this, popList);
                    popComPetitionList.setSelectPosition(orderState);
                    popComPetitionList.setItemclick(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped position becomes the new order_state filter, the button
                            // text shows its label, and the list reloads from page 0.
                            orderState = position;
                            popComPetitionList.dismiss();
                            tvRightCompetition.setText(popList.get(position));
                            onRefresh();

                        }
                    });
                }
                // Set again on every tap so the popup marks the current filter before it is shown
                // anchored to layoutRightCustom.
                popComPetitionList.setSelectPosition(orderState);
                popComPetitionList.show(layoutRightCustom);




            }
        });
    }


}
