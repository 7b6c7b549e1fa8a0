/*
 * Shows a pull-to-refresh list of JpushListBean.RowsBean rows under a related-matches title,
 * reusing the message layout, MessageAdapter and MessagePresenter. BaseActivity is given its
 * presenter through createPresenter and its layout through getLayoutID. initTile fills the header
 * and init builds the list. A pull or a tap on the empty view triggers onRefresh, which resets the
 * page to 0 and pauses load-more, and getListPage reports that page through the view contract.
 * Glide requests are grouped under the adapter's hash code from init until onDestroy removes them.
 */
package com.syretec.and.esport.business.game.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.syretec.and.esport.business.adapter.MessageAdapter;
import com.syretec.and.esport.business.personal.message.contract.MessageContract;
import com.syretec.and.esport.business.personal.message.presenter.MessagePresenter;
import com.syretec.and.esport.data.bean.JpushListBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class RelatedMatchesActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View, SwipeRefreshLayout.OnRefreshListener {

    public static final String EXTRA_MATCH_TYPE = "matchType";
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.focus_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.focus_recycleView)
    RecyclerView mRecyleView;
    /**
     * Row list shared with the adapter. initRecycle passes this exact list object in.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();
    private MessageAdapter messageAdapter;
    private View notDataView;//空数据视图
    private boolean isRefresh = true;
    /**
     * Current page, read through getListPage and reset to 0 by onRefresh.
     */
    private int currentPage = 0;
    private MessagePresenter mPresenter;

    /**
     * Opens this screen without extras. callactivity below behaves identically.
     */
    public static void callActivity(Context activity) {
        Intent intent = new Intent(activity, RelatedMatchesActivity.class);
        activity.startActivity(intent);
    }
    public static void callactivity(Context activity) {
        Intent intent = new Intent(activity, RelatedMatchesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // One presenter instance is kept in mPresenter, which onRefresh tests, and in the base
        // class field basePresneter.
        mPresenter = new MessagePresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        tvTitle.setText("相关赛事");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // The order matters: the adapter only exists after initRecycle, and the Glide call keys on
        // its hash code.
        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
    }

    /*  初始化列表 */
    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, this);
        // Tying load-more to mRecyleView makes the adapter call onLoadMoreRequested once the list
        // reaches its bottom.
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        // A fixed size lets RecyclerView avoid re-measuring itself on item changes. With nested
        // scrolling disabled, the list does not hand its scroll to an enclosing parent.
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        // Tapping the empty placeholder behaves like a pull-down refresh.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        messageAdapter.setEmptyView(notDataView);
    }


    /*  刷新   */
    @Override
    public void onRefresh() {
        isRefresh = true;
        // No state is reset before createPresenter has assigned mPresenter.
        if (mPresenter != null) {
            // Shows the spinner explicitly only if rows exist. For example, 3 rows turn it on,
            // while 0 rows leave the empty view visible without a forced spinner.
            if (messageAdapter != null && messageAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more stays off while page 0 is being reloaded, so a page append cannot
            // interleave with the refresh.
            messageAdapter.setEnableLoadMore(false);

        }
    }

    /*  加载更多   */
    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void LoadJpushSuccess(JpushListBean jpushListBean) {

    }


    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        if (view.getId() == R.id.btnLeft) {
            finish();
        }
    }

    /**
     * 展示加载框
     */
    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);

    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the request group registered in init under the same hash code. This needs init
        // to have built the adapter.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }
}
