/*
 * Shows a paged news list with pull-to-refresh and load-more. init sets up the adapter and asks
 * the presenter for the list, and the presenter's results come back through newsListSuccess or
 * newsListFailure. currentPage is the shared state that getListPage exposes: refresh resets it to
 * 0, load-more increments it before requesting, and a failure steps it back. Page 0 replaces the
 * adapter data and later pages are appended. Tapping a row opens ProtocolActivity with that news
 * item's URL and share data.
 */
package com.syretec.and.esport.business.home.view;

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
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.HomeNewsAdapter;
import com.syretec.and.esport.business.home.contract.NewsContract;
import com.syretec.and.esport.business.home.presenter.NewsPresenter;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.utils.H5AddressUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表: all news, paged, with pull-to-refresh; a row opens the news page.
 */
public class NewsActivity extends BaseActivity implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Set only in createPresenter; init and the refresh callbacks use it, so they need
     * createPresenter to have run first.
     */
    private NewsContract.Presenter mPresenter;
    private HomeNewsAdapter adapter;
    private int currentPage = 0;
    /**
     * Total row count from the latest successful response; load-more fetches another page only
     * while this exceeds the rows already shown.
     */
    private int totalAll = 0;

    public static void callactivity(Context context) {
        context.startActivity(new Intent(context, NewsActivity.class));
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new NewsPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_news;
    }

    @Override
    protected void initTile() {
        tvTitle.setText("资讯");
        btnRight.setVisibility(View.GONE);
        layoutRightCustom.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        swipeLayout.setOnRefreshListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeNewsAdapter(R.layout.item_home_news, new ArrayList<NewsInfoListBean.RowsBean>());
        adapter.setOnLoadMoreListener(this, rvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The row is read from the adapter's data at the clicked position, and the share
                // data and the URL are both built from that same row.
                NewsInfoListBean.RowsBean row = adapter.getData().get(position);
                ProtocolActivity.callActivity(NewsActivity.this, getResources().getString(R.string.news_detial), H5AddressUtils.getNewsInfo(row.getNewsId()), 2, null, getShareBean(row));
            }
        });
        rvList.setAdapter(adapter);
        mPresenter.getNewsList();
    }

    @OnClick({R.id.btnLeft, R.id.btnRight})
    public void onCLickView(View view) {
        // btnRight is hidden in initTile, and only btnLeft has an action, which closes the screen.
        if (view.getId() == R.id.btnLeft) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 0;
        mPresenter.getNewsList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with a total of 25 and 20 rows shown, the next page is requested; with 25
        // shown, loadMoreEnd stops further requests. totalAll is 0 until the first response, so an
        // earlier request ends at once.
        if (totalAll > adapter.getData().size()) {
            currentPage++;
            mPresenter.getNewsList();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public int getNewsTypeId() {
        return 0;
    }

    @Override
    public void newsListSuccess(NewsInfoListBean data) {
        swipeLayout.setRefreshing(false);
        totalAll = data.getTotal();
        List<NewsInfoListBean.RowsBean> rows = data.getRows();
        // A null rows list is treated as empty, so on page 0 the list is cleared and on a later
        // page nothing is appended.
        if (rows == null) {
            rows = new ArrayList<>();
        }
        // currentPage is 0 after the first load or a refresh, so the list is replaced; any other
        // page is appended and the load-more state is reset for the next request.
        if (currentPage == 0) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void newsListFailure() {
        swipeLayout.setRefreshing(false);
        // Undoes the increment from onLoadMoreRequested so that the same page is requested again
        // next time; page 0 stays 0.
        if (currentPage > 0) {
            currentPage--;
        }
        adapter.loadMoreComplete();
    }

    private ShareBean getShareBean(NewsInfoListBean.RowsBean rowsBean) {
        ShareBean shareBean = new ShareBean();
        // The share id is the news id as a string, and the target URL is the same one that is
        // opened on click.
        shareBean.setShareID("" + rowsBean.getNewsId());
        shareBean.setShareImageUrl(rowsBean.getPictureAddr());
        shareBean.setShareTitle(rowsBean.getTitle());
        shareBean.setShareContent(rowsBean.getShowTitle());
        shareBean.setTargetUrl(H5AddressUtils.getNewsInfo(rowsBean.getNewsId()));
        return shareBean;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
