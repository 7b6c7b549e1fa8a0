/*
 * Shows a pull-to-refresh list of JpushListBean.RowsBean rows under a gift-package title, using
 * the shared message layout, MessageAdapter and MessagePresenter. createPresenter and getLayoutID
 * supply the presenter and the layout to BaseActivity. initTile sets the header and init builds
 * the list. A refresh, whether from a pull or a tap on the empty view, resets the page counter to
 * 0 and turns off load-more, and the presenter side can read that page through getListPage. A
 * Glide request group keyed by the adapter's hash code is registered in init and removed in
 * onDestroy.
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

public class GiftPackageActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View, SwipeRefreshLayout.OnRefreshListener {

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
     * Backing list handed to the adapter in initRecycle, so the adapter works over this same list
     * object.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();
    private MessageAdapter messageAdapter;
    private View notDataView;//空数据视图
    private boolean isRefresh = true;
    /**
     * Page index exposed through getListPage. onRefresh sets it back to 0.
     */
    private int currentPage = 0;
    private MessagePresenter mPresenter;

    /**
     * Starts this screen with no extras. callactivity below does exactly the same.
     */
    public static void callActivity(Context activity) {
        Intent intent = new Intent(activity, GiftPackageActivity.class);
        activity.startActivity(intent);
    }
    public static void callactivity(Context activity) {
        Intent intent = new Intent(activity, GiftPackageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The same presenter goes into mPresenter, which onRefresh checks for null, and into the
        // base class field basePresneter.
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
        tvTitle.setText("礼包领取");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // initRecycle has to run first, because the next call reads the adapter's hash code and
        // the adapter is created there.
        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
    }

    /*  初始化列表 */
    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, this);
        // Registering against mRecyleView lets the adapter call onLoadMoreRequested when the list
        // is scrolled to its end.
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        // With a fixed size, RecyclerView can skip re-measuring itself when items change. Turning
        // nested scrolling off means the list handles its own scroll instead of sharing it with a
        // parent.
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        // Tapping the empty placeholder runs the same path as a pull-down refresh.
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
        // Nothing is reset until createPresenter has run.
        if (mPresenter != null) {
            // The spinner is forced on only when rows are present. For example, with 5 rows it is
            // set, while with 0 rows the empty view is showing and no spinner is forced.
            if (messageAdapter != null && messageAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is disabled while page 0 reloads, so an append cannot mix with the
            // refreshed page.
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
        // Uses the same adapter hash code as init, so the matching request group is removed. This
        // relies on init having created the adapter.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }
}
