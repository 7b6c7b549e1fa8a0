/*
 * Screen that shows the codes of one order in a three-column grid, together with the order's draw
 * status. callActivity puts the order id and uuid into the intent, initTile reads them back, and
 * init sets up an empty grid and asks the presenter to load. The presenter reads the order id
 * through getOrderId and calls CodeListSuccess, which fills the header views and replaces the
 * adapter's rows.
 */
package com.syretec.and.esport.business.personal.ordercenter.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.ordercenter.adapter.CodeListAdapter;
import com.syretec.and.esport.business.personal.ordercenter.contract.CodeListContract;
import com.syretec.and.esport.business.personal.ordercenter.presenter.CodeListPresenter;
import com.syretec.and.esport.data.bean.CodeList;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CodeListActivity extends BaseActivity implements CodeListContract.View {


    CodeListAdapter adapter = null;
    /**
     * Set in createPresenter; init calls CodeList on it, so it must be non-null by then.
     */
    CodeListContract.Presenter presenter = null;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_show1)
    TextView tvShow1;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    String orderId;
    String uuid;

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }



    public static void callActivity(Context context, String orderId, String uuid) {
        Intent intent = new Intent(context, CodeListActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new CodeListPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_codelist;
    }

    @Override
    protected void initTile() {
        // These extras use the same keys that callActivity writes; orderId is what getOrderId
        // later returns to the presenter.
        orderId = getIntent().getStringExtra("orderId");
        uuid = getIntent().getStringExtra("uuid");
    }

    @Override
    protected void init() {
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(this, 3);
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(staggeredGridLayoutManager);

        // The adapter starts with no rows and only gets them from CodeListSuccess.
        List<CodeList.RowsBean> listBeans = new ArrayList<>();
        adapter = new CodeListAdapter(R.layout.item_codelist, listBeans);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        // The request needs orderId, so it relies on initTile having already read the extras.
        presenter.CodeList();
    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void CodeListSuccess(CodeList bean) {
        // State 3 shows the winning number and also passes it to the adapter. States 1 and 2 each
        // get their own status text, and every other value gets the third text.
        if (bean.getState() == 3) {
            tvShow1.setVisibility(View.GONE);
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(bean.getWinningNumber());
            adapter.setType(bean.getWinningNumber());
        } else {
            tvShow1.setVisibility(View.VISIBLE);
            tvShow1.setText(bean.getState() == 1 ? "未开奖" : bean.getState() == 2 ? "开奖中" : "已取消");
            tvNumber.setVisibility(View.GONE);
        }

        // The row count goes into tvNum; for example, five rows show "5". Each row then gets its
        // index as its position, 0 to 4 here, before the list is handed to the adapter.
        List<CodeList.RowsBean> bs = bean.getLotteryOrderDetailDOList();
        int j = bs.size();
        tvNum.setText(j + "");
        // bean.getTime() is taken as milliseconds since the epoch, the unit Date(long) expects.
        tvTime.setText(TimeFormat.formatData("yyyy-MM-dd HH:mm:ss", new Date(bean.getTime())));
        for (int i = 0; i < j; i++) {
            bs.get(i).setPos(i);
        }

        adapter.setNewData(bean.getLotteryOrderDetailDOList());


    }

    @Override
    public void CodeListFailure() {

    }



    @Override
    public String getOrderId() {
        return orderId;
    }
}
