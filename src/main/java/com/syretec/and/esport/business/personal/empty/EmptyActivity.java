/*
 * Shows a message list with pull-to-refresh, paging and an empty-state view, wired to a
 * MessagePresenter through the BaseActivity hooks for presenter, layout, title and initial setup.
 * Refreshing resets the page counter that the presenter reads through getListPage. The adapter's
 * hash code keys the image loading that is registered in init and released in onDestroy.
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

public class EmptyActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View, SwipeRefreshLayout.OnRefreshListener {
    public static final String EXTRA_MATCH_TYPE = "matchType";
    @BindView(R.id.focus_recycleView)
    RecyclerView mRecyleView;
    @BindView(R.id.focus_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    private MessageAdapter messageAdapter;
    private MessagePresenter mPresenter;
    private View notDataView;
    /**
     * This is the list handed to the adapter as its data, so the adapter shows whatever it holds.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();
    private boolean isRefresh = true;
    /**
     * Page index returned by getListPage. It starts at 0, and onRefresh sets it back to 0.
     */
    private int currentPage=0;

    /**
     * callActivity and callactivity both just start this screen with no extras.
     */
    public static void callActivity(Context context){
        Intent intent = new Intent(context, EmptyActivity.class);
        context.startActivity(intent);
    }

    public static void callactivity(Context context){
        Intent intent = new Intent(context, EmptyActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The same presenter is kept in mPresenter for this class and in basePresneter for the
        // base class.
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
        tvTitle.setText("");
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // initRecycle has to come first because it creates messageAdapter, whose hash code is the
        // key here and again in onDestroy.
        initRecycle();
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, messageAdapter.hashCode());
    }

    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans, EmptyActivity.this);
        // Load-more requests for this recycler view come back to onLoadMoreRequested.
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);
        notDataView=ViewHelper.getEmptyView(this,mRecyleView);
        // Tapping the empty-state view triggers the same reset as a pull-down refresh.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        messageAdapter.setEmptyView(notDataView);
    }

    @Override
    public void LoadJpushSuccess(JpushListBean jpushListBean) {

    }

    @Override
    public void onRefresh() {
        // The page is reset to 0 and load-more re-enabled only when a presenter exists. The
        // spinner is shown only if the list already has items, and it is turned off again at the
        // end of this method.
        isRefresh=true;
        if (mPresenter!=null){
            if (messageAdapter!=null&&messageAdapter.getData().size()>0){
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage=0;
            messageAdapter.setEnableLoadMore(true);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    @Override
    public void showProgress() {
        // The presenter's progress calls reuse the swipe spinner as the loading indicator.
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
        // Uses the same adapter hash code as init so the matching image requests are removed,
        // which needs init to have created the adapter.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }
}
