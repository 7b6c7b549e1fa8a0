/*
 * Shows a paged, pull-to-refresh list of money-change records, filtered by a radio group and a
 * popup currency menu. A refresh resets the page to 0 and replaces the list, and reaching the end
 * of the list requests the next page and appends it. Both paths pass the current selectPosition
 * and currency to the presenter. The shared isRefresh flag tells the success and failure callbacks
 * which path the reply belongs to; because the presenter cancels older requests, only the latest
 * request can reply.
 */
package com.syretec.and.esport.business.personal.consumption.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.ConsumptionAdapter;
import com.syretec.and.esport.business.personal.consumption.contract.MoneyLogContract;
import com.syretec.and.esport.business.personal.consumption.presenter.MoneyLogPresenterImpl;
import com.syretec.and.esport.data.bean.MoneyChangeLogBean;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.widget.PopConsumptionList;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionActivity extends BaseActivity implements
        MoneyLogContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_diamond)
    RadioButton rbDiamond;
    @BindView(R.id.rb_gold)
    RadioButton rbGold;
    @BindView(R.id.rb_group)
    RadioGroup rbGroup;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private MoneyLogPresenterImpl presenter;
    /**
     * Set just before each request and read by the callbacks to choose between replacing the list
     * and appending to it.
     */
    private boolean isRefresh = true;
    private int currentPage = 0;
    private ConsumptionAdapter consumptionAdapter;
    private List<MoneyChangeLogBean.RowsBean> newsData;
    private View notDataView;
    private List<String> popListData = new ArrayList<>();
    private PopConsumptionList popConsumptionList;

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, ConsumptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The presenter is also kept in a field so onRefresh and onLoadMoreRequested can call it;
        // onRefresh skips the request while this field is still null.
        presenter = new MoneyLogPresenterImpl(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_consumption;
    }

    @Override
    protected void initTile() {
        tvTitle.setText(R.string.records_title);
    }

    @Override
    protected void init() {
        initData();
        initListener();
    }

    private void initData() {
        swipeLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        swipeLayout.setOnRefreshListener(this);
        // newsData is still null at this point, so the adapter starts with no rows and shows the
        // empty view until the first reply.
        consumptionAdapter = new ConsumptionAdapter(this, R.layout.item_consumption, newsData);
        consumptionAdapter.setOnLoadMoreListener(this, rvList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(consumptionAdapter);
        notDataView = ViewHelper.getEmptyView(this, rvList);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();   //空布局的点击刷新
            }
        });
        consumptionAdapter.setEmptyView(notDataView);
        // Starts the first load as soon as the list is set up; it runs before initListener, so
        // selectPosition and currency hold their field defaults of 1 and 0.
        onRefresh();

    }

    private void initListener() {
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        selectPosition = 1;
                        onRefresh();
                        break;
                    case R.id.rb_diamond:
                        selectPosition = 2;
                        onRefresh();
                        break;
                    case R.id.rb_gold:
                        selectPosition = 3;
                        onRefresh();
                        break;

                }
            }
        });

        // If this changes the checked button, the listener above fires and issues a second refresh
        // with selectPosition 1; the presenter then cancels the load started in initData.
        rbAll.setChecked(true);

    }

    @OnClick({R.id.btnLeft, R.id.tv_right_competition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_right_competition:
                //筛选
                if (popListData == null || popListData.size() == 0) {
                    popListData.add("全部");
                    popListData.add("金币记录");
                    popListData.add("E券记录");
                }
                String selectStr = tvRightCompetition.getText().toString().trim();
                // The popup position comes from the label now in the header text: gold records
                // give 1, E-voucher records 2, and anything else, including text matching no
                // label, stays 0.
                int pos = 0;
                if (selectStr.equals("金币记录")) {
                    pos = 1;
                } else if (selectStr.equals("E券记录")) {
                    pos = 2;
                } else if (selectStr.equals("全部")) {
                    pos = 0;
                }
                if (popConsumptionList == null) {
                    popConsumptionList = new PopConsumptionList(this, popListData, false);
                    popConsumptionList.setSelectPosition(pos);
                    // The popup and its click handler are built once. A click maps the chosen
                    // label to currency: gold records give 2, E-voucher records 1, all records 0.
                    // For example, position 1 gives currency 2, so the position and currency
                    // numbers differ.
                    popConsumptionList.setItemclick(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            //刷新货币类型
                            currency = popListData.get(position).equals("金币记录") ? 2 : (popListData.get(position).equals("E券记录") ? 1 : 0);
                            onRefresh();
                            popConsumptionList.dismiss();
                            tvRightCompetition.setText(popListData.get(position));
                        }
                    });
                }
                // The highlight is set again on every open, because the header text may have
                // changed since the popup was built.
                popConsumptionList.setSelectPosition(pos);
                popConsumptionList.show(tvRightCompetition, 0, 10);
                break;
        }
    }

    @Override
    public void showProgress() {

    }


    @Override
    public void hideProgress() {

    }

    /**
     * Values 1, 2 and 3 come from the radio group and are sent as the dateId string.
     */
    private int selectPosition = 1;
    private int currency = 0;

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (presenter != null) {
            // The spinner is turned on only when rows are already shown; with an empty list, the
            // empty view stays visible instead.
            if (consumptionAdapter != null && consumptionAdapter.getData().size() > 0) {
                swipeLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is turned off while the first page loads, so reaching the end of the old
            // list cannot request a page that does not match the new offset.
            consumptionAdapter.setEnableLoadMore(false);
            presenter.getMoneyLog(currentPage, "" + selectPosition, currency + "");
        }

    }

    @Override
    public void getMoneyLogSuccess(MoneyChangeLogBean bean) {
        List<MoneyChangeLogBean.RowsBean> newsList=bean.getRows();
        // When a refresh returns nothing, the list is cleared and the empty view is set again.
        // When a load-more returns nothing, the adapter is told there are no further pages.
        if (newsList == null || newsList.size() == 0) {
            //没有数据
            if (isRefresh) {
                consumptionAdapter.setNewData(newsList);
                swipeLayout.setRefreshing(false);
                consumptionAdapter.setEmptyView(notDataView);
            } else {
                consumptionAdapter.loadMoreEnd();
            }
            return;
        } else {
            if (isRefresh) {
                consumptionAdapter.setNewData(newsList);
                swipeLayout.setRefreshing(false);
            } else {
                consumptionAdapter.addData(newsList);
                consumptionAdapter.loadMoreComplete(); //完成加载更多

            }

            // A full page suggests more rows may follow: 20 rows enable load-more, and 13 rows
            // disable it.
            if (newsList.size() % 20 == 0) {
                consumptionAdapter.setEnableLoadMore(true); // 加载更多
            } else {
                consumptionAdapter.setEnableLoadMore(false); //关闭加载更多
            }
            // Holds only the latest page received, not the whole list shown.
            newsData = newsList;
        }
    }

    @Override
    public void getMoneyLogFail() {
        if (isRefresh) {
            swipeLayout.setRefreshing(false);
        } else {
            // A failed load-more ends loading, so scrolling to the bottom no longer requests pages
            // until a refresh enables it again.
            consumptionAdapter.loadMoreEnd();
        }
    }

    @Override
    public int getSelectType() {
        return currency;
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // The page index goes up before the request and is sent as the offset; a refresh later
        // sets it back to 0.
        currentPage++;
        swipeLayout.setRefreshing(false);
        presenter.getMoneyLog(currentPage, "" + selectPosition, "" + currency);
    }
}
