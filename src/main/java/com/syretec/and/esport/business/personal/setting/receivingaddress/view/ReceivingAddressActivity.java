/*
 * Lists the user's receiving addresses with pull-to-refresh, and opens AddressAddActivity to add a
 * new one or edit a tapped one. Loads go through the presenter's getAddress. Results arrive in
 * getAddressSuccess or getAddressFailure, which replace the adapter data and stop the refresh
 * spinner. Add and edit both launch with request code 2, and a RESULT_OK reply carrying data
 * triggers a reload.
 */
package com.syretec.and.esport.business.personal.setting.receivingaddress.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.market.contract.MarketAddressGetContract;
import com.syretec.and.esport.business.market.presenter.MarketAdressGetPresenter;
import com.syretec.and.esport.business.personal.setting.receivingaddress.adapter.AddressAdapter;
import com.syretec.and.esport.data.bean.MarketAddressListBean;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ReceivingAddressActivity  extends BaseActivity implements MarketAddressGetContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.btnLeft_head)
    AppCompatImageView btnLeftHead;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.addaddress_tvTitle)
    TextView addaddress_tvTitle;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.title_tv_unread)
    TextView titleTvUnread;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.receiving_swipeRefresh)
    SwipeRefreshLayout receiving_swipeRefresh;
    @BindView(R.id.rl_list_receiving)
    RecyclerView rl_list_receiving;

    AddressAdapter adapter = null;
    MarketAddressGetContract.Presenter presenter = null;

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, ReceivingAddressActivity.class);
         context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new MarketAdressGetPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_receiving_address;
    }

    @Override
    protected void initTile() {
        tvTitle.setText(getString(R.string.receiving_setting));
        addaddress_tvTitle.setVisibility(View.VISIBLE);
        addaddress_tvTitle.setText(getString(R.string.add_setting));
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        List<MarketAddressListBean.RowsBean> listBeans = new ArrayList<>();
        // The adapter starts with an empty list. The edit callback passes both rid and the bean,
        // which AddressAddActivity needs to enter edit mode.
        adapter = new AddressAdapter(R.layout.item_address, listBeans, new AddressAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, MarketAddressListBean.RowsBean item) {
             //item.getRid()  编辑
                AddressAddActivity.callactivity(ReceivingAddressActivity.this,2 ,item.getRid(),item);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rl_list_receiving.setLayoutManager(linearLayoutManager);
        rl_list_receiving.setHasFixedSize(true);
        rl_list_receiving.setNestedScrollingEnabled(false);
        rl_list_receiving.setAdapter(adapter);
        receiving_swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        receiving_swipeRefresh.setOnRefreshListener(this);
        presenter.getAddress();
       initData();
    }

    //无数据界面
    private View notDataView;

    private void initData() {
        // The adapter shows this view when its data is empty, and tapping it runs the same reload
        // as a pull-to-refresh.
        notDataView = ViewHelper.getEmptyView(this, rl_list_receiving);
        notDataView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onRefresh();
            }
        });
        // The empty view is attached before onRefresh, so an empty first result shows it.
        adapter.setEmptyView(notDataView);
       onRefresh();
    }


    int currentPage = 0;

    @Override
    public void onRefresh() {
        currentPage = 0;
        presenter.getAddress();
        // The spinner is turned on here and turned off only in getAddressSuccess or
        // getAddressFailure. The null check covers the field after the binding has been cleared.
        if (receiving_swipeRefresh != null)
            receiving_swipeRefresh.setRefreshing(true);
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getAddressSuccess(List<MarketAddressListBean.RowsBean> newsList) {
        List<MarketAddressListBean.RowsBean> list = newsList;
        // A null or empty result becomes a fresh empty list, so setNewData never gets null and the
        // empty view appears.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }
        // setNewData replaces the whole list and does not append to it.
        adapter.setNewData(list);
        if (receiving_swipeRefresh != null)
            receiving_swipeRefresh.setRefreshing(false);

    }

    @Override
    public void getAddressFailure() {
        if (receiving_swipeRefresh != null)
            receiving_swipeRefresh.setRefreshing(false);
    }



    @OnClick({R.id.btnLeft,R.id.addaddress_tvTitle  })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.addaddress_tvTitle:
                AddressAddActivity.callactivity(this, 2);
                break;


        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor's success paths always return a non-null Intent. A plain finish without
        // setResult, such as a back press, comes back with null data and does not reload.
        if (data == null) {
            return;
        }
        // Code 2 matches both the add and the edit launch, so either result refreshes the list.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            currentPage = 0;
            presenter.getAddress();
        }
    }
}
