/*
 * Screen with a titled header and a swipe-to-refresh RecyclerView, acting as the view for
 * MessagePresenter. The base activity gets the layout from getLayoutID and the presenter from
 * createPresenter, and onCreate then asks the presenter for the list. A pull gesture, or a tap on
 * the empty placeholder, goes through onRefresh, which resets currentPage to 0 and asks again. The
 * presenter reads that page through getListPage and drives the spinner through showProgress and
 * hideProgress. The adapter's hash code keys an image-loading registration that init adds and
 * onDestroy removes.
 */
package com.syretec.and.esport.business.personal.empty;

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

public class EmptyActivity_qdh extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.focus_recycleView)
    RecyclerView mRecyleView;
    @BindView(R.id.focus_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Launches this screen with an Intent that carries no extras; callactivity below does the same
     * thing.
     */
    public static void callActivity(Context context) {

        Intent intent = new Intent(context, EmptyActivity_qdh.class);
        context.startActivity(intent);
    }

    public static void callactivity(Context context) {

        Intent intent = new Intent(context, EmptyActivity_qdh.class);
        context.startActivity(intent);
    }

    public static final String EXTRA_MATCH_TYPE = "matchType";

    /**
     * Row list passed to MessageAdapter as its data when initRecycle builds the adapter.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();
    private boolean isRefresh = true;
    private MessageAdapter messageAdapter;
    private View notDataView;
    private MessagePresenter mPresenter;
    /**
     * Page index that the presenter reads through getListPage; onRefresh sets it back to 0.
     */
    private int currentPage = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MessagePresenter(EmptyActivity_qdh.this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initial load. mPresenter stays null until createPresenter has run, so this call depends
        // on super.onCreate having done that.
        mPresenter.getJpushList();
    }

    @Override
    protected void initTile() {

        tvTitle.setText("去兑换");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {

        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
    }

    @SuppressWarnings("unchecked")
    private void initRecycle() {

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, EmptyActivity_qdh.this);
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when items change, and nested
        // scrolling is off so the list does not hand scroll distance to an enclosing scrolling
        // parent.
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        // The adapter shows notDataView while its data is empty, so tapping the placeholder is the
        // retry path when there are no rows.
        messageAdapter.setEmptyView(notDataView);

    }

    @Override
    public void onRefresh() {

        isRefresh = true;
        if (mPresenter != null) {
            if (messageAdapter != null && messageAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            messageAdapter.setEnableLoadMore(false);
            mPresenter.getJpushList();
        }
    }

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

    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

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
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }
}
