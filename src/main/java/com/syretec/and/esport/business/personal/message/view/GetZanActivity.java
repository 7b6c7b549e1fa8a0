/*
 * Shows a paged, pull-to-refresh list of likes for the uuid passed in the launching intent, and
 * acts as the view for GetZanPresenter. init builds the list and calls onRefresh at once to fetch
 * page 0. Later swipes or a tap on the empty view reload page 0, and scrolling to the end fetches
 * the next page. isRefresh and currentPage are set before each request, and ZanListSuccess reads
 * them to replace or append rows and to allow further pages.
 */
package com.syretec.and.esport.business.personal.message.view;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.ZanListAdapter;
import com.syretec.and.esport.business.personal.message.contract.GetZanContract;
import com.syretec.and.esport.business.personal.message.presenter.GetZanPresenter;
import com.syretec.and.esport.data.bean.ZanBean;
import com.syretec.and.esport.data.bean.ZanRowBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class GetZanActivity extends BaseActivity implements GetZanContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.zan_recycleView)
    RecyclerView zanRecycleView;
    @BindView(R.id.zan_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True for a reload from page 0 and false for a load-more; ZanListSuccess reads it when the
     * response arrives.
     */
    private boolean isRefresh = true;
    private ZanListAdapter zanListAdapter;
    private int currentPage = 0;
    private GetZanContract.Presenter mPresenter;
    /**
     * This is the initial backing list given to the adapter; ZanListSuccess later reassigns the
     * field to the newest non-empty page.
     */
    private List<ZanRowBean> beanList = new ArrayList<>();
    /**
     * Read from the intent in initRecycleView and sent with every request; it starts as an empty
     * string.
     */
    private String uuid = "";

    public static void callactivity(Context context, String uuid) {
        Intent intent = new Intent(context, GetZanActivity.class);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new GetZanPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_get_zan;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        layoutRightCustom.setVisibility(View.GONE);
        tvRightCompetition.setVisibility(View.GONE);
        // Unlike the comment screen, title setup here loads no data; loading starts from init.
        tvTitle.setText("赞我");
    }

    @OnClick({R.id.btnLeft, R.id.tv_right_competition})
    public void onClickView(View v) {
        if (v.getId() == R.id.btnLeft) {
            finish();
        }
    }

    @Override
    protected void init() {
        initRecycleView();
    }

    private View notDataView;

    private void initRecycleView() {
        // uuid must be read here, before the onRefresh at the end of this method sends it.
        uuid = getIntent().getStringExtra("uuid");

        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        zanListAdapter = new ZanListAdapter(R.layout.adapter_zan_list, beanList, this);
        zanListAdapter.setOnLoadMoreListener(this, zanRecycleView);
        GlideUtil.getInstance().iNeedLoadImageFunction(this, zanRecycleView.hashCode());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        zanRecycleView.setLayoutManager(linearLayoutManager);
        zanRecycleView.setHasFixedSize(true);
        zanRecycleView.setNestedScrollingEnabled(false);
        zanRecycleView.setAdapter(zanListAdapter);
        notDataView=ViewHelper.getEmptyView(this,zanRecycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        zanListAdapter.setEmptyView(notDataView);
        // Loads the first page; onRefresh does nothing if mPresenter is still null at this point.
        onRefresh();

    }


    @Override
    public int getPage() {
        return currentPage;
    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is switched on by hand only when rows are already listed.
            if (zanListAdapter != null && zanListAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more stays off until a full page arrives, so a scroll to the end cannot advance
            // currentPage during the reload.
            zanListAdapter.setEnableLoadMore(false);
            mPresenter.getZanList(uuid);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;

        // Advancing the page before the request makes the presenter send the next page; for
        // example, 1 after the first 20 rows.
        currentPage++;

        mSwipeRefreshLayout.setRefreshing(false);

        mPresenter.getZanList(uuid);
    }

    @Override
    public void ZanListSuccess(ZanBean zanBean) {
        List<ZanRowBean> zanRowBeans = zanBean.getRows();
        if (zanRowBeans != null && zanRowBeans.size() != 0) {
            if (isRefresh) {
                zanListAdapter.setNewData(zanRowBeans);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                zanListAdapter.addData(zanRowBeans);
                zanListAdapter.loadMoreComplete();
            }
            // 20 matches the presenter's limit, so a page of 20 rows keeps load-more on and a page
            // of 7 turns it off.
            if (zanRowBeans.size() % 20 == 0) {
                zanListAdapter.setEnableLoadMore(true);
            } else {
                zanListAdapter.setEnableLoadMore(false);
            }
            beanList = zanRowBeans;
        } else {
            // An empty or null page on refresh clears the list and shows the empty view again. On
            // load-more, loadMoreEnd marks the end of the data.
            if (isRefresh) {
                zanListAdapter.setNewData(zanRowBeans);
                mSwipeRefreshLayout.setRefreshing(false);
                zanListAdapter.setEmptyView(notDataView);
            } else {
                zanListAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Left empty, since progress shows through the swipe spinner and the adapter's load-more
     * state.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
