/*
 * Shows the order center list (订单中心): a swipe-refresh RecyclerView backed by MessageAdapter, whose
 * data is requested from MessagePresenter through getJpushList. A request is made in onCreate and
 * again on every refresh. That includes the refresh initRecycle triggers at the end of setup and
 * taps on the empty placeholder. A refresh resets paging to 0 and disables load-more. The Glide
 * registration made in init is keyed by the adapter's hash and released with the same key in
 * onDestroy.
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

public class EmptyActivity_ddzx extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,MessageContract.View,SwipeRefreshLayout.OnRefreshListener{
    public static final String EXTRA_MATCH_TYPE = "matchType";

    /**
     * Starts this screen with a plain explicit intent that carries no extras; callactivity below
     * does the same.
     */
    public static void callActivity(Context mContext) {
        Intent intent = new Intent(mContext, EmptyActivity_ddzx.class);
        mContext.startActivity(intent);
    }

    public static void callactivity(Context mContext) {
        Intent intent = new Intent(mContext, EmptyActivity_ddzx.class);
        mContext.startActivity(intent);
    }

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
     * Set in createPresenter and shared with the base class through basePresneter.
     */
    private MessagePresenter mPresenter;

    /**
     * Backing list handed to MessageAdapter; the empty placeholder shows while the list has no
     * rows.
     */
    private List<JpushListBean.RowsBean> jpushbeans=new ArrayList<JpushListBean.RowsBean>();
    private MessageAdapter messageAdapter ;
    private View notDataView;
    private boolean isRefresh = true;//true刷新 false加载更多
    /**
     * Page index reported through getListPage; onRefresh sets it back to 0.
     */
    private int currentPage = 0;

    @Override
    protected IBaseContract.Presenter createPresenter() {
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
        // Relies on createPresenter having set mPresenter during the base setup; otherwise this
        // call throws NullPointerException.
        mPresenter.getJpushList();
    }

    @Override
    protected void initTile() {
        tvTitle.setText("订单中心");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // initRecycle must come first because messageAdapter is created there, and its hash is the
        // key for the Glide registration.
        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
    }

    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, this);
        //上拉加载监听
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);
        //空布局页
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        messageAdapter.setEmptyView(notDataView);
        // Starts the first load once the list and its placeholder are in place.
        onRefresh();
    }

    @Override
    public void LoadJpushSuccess(JpushListBean jpushListBean) {

    }

    /**
     * Skipped entirely while mPresenter is null. Otherwise it resets to page 0, turns off
     * load-more and asks the presenter for the list again. The spinner is forced on only when rows
     * are already shown, so an empty list keeps just its placeholder.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            if (messageAdapter != null) {
                if (messageAdapter.getData().size() > 0) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            }
            currentPage = 0;
            messageAdapter.setEnableLoadMore(false);
            mPresenter.getJpushList();
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Returns currentPage, which is 0 after any refresh.
     */
    @Override
    public int getListPage() {
        return currentPage;
    }


    @OnClick({R.id.btnLeft})
    public void onClickView(View v){
        switch (v.getId()){
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Releases the Glide requests registered in init under the same adapter hash.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }
}
