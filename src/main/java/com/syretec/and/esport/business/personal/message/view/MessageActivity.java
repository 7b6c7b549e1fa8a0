/*
 * Shows a pull-to-refresh list of push messages fetched through MessagePresenter. The view
 * callbacks showProgress, hideProgress and LoadJpushSuccess drive the spinner and the list.
 * LoadJpushSuccess replaces or appends rows and decides from the row count whether load-more stays
 * enabled. onRefresh resets the page to 0 and repeats the same request, and getListPage reports
 * the current page. Glide image requests are registered under the adapter's hash code in init and
 * removed under the same key in onDestroy.
 */
package com.syretec.and.esport.business.personal.message.view;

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

public class MessageActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View, SwipeRefreshLayout.OnRefreshListener {

    public static final String EXTRA_MATCH_TYPE = "matchType";


    public static void callActivity(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.focus_recycleView)
    RecyclerView mRecyleView;
    @BindView(R.id.focus_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;

    private MessagePresenter mPresenter;

    private MessageAdapter messageAdapter;
    /**
     * Backing list handed to the adapter. After each load it is reassigned to the adapter's
     * current data, so size checks count every row shown.
     */
    private List<JpushListBean.RowsBean> jpushbeans = new ArrayList<>();

    private View notDataView;

    /**
     * Decides in LoadJpushSuccess whether incoming rows replace the list or extend it.
     */
    private boolean isRefresh = true;
    /**
     * Page index reported through getListPage, and reset to 0 on refresh.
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
        // This runs after super.onCreate, so mPresenter must already have been assigned by
        // createPresenter by then.
        mPresenter.getJpushList();
    }


    @Override
    protected void initTile() {
        tvTitle.setText(R.string.message);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initRecycle();
        // The key is the adapter's hash code, so initRecycle must create the adapter first.
        // onDestroy removes requests with the same key.
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity,messageAdapter.hashCode());
    }

    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        messageAdapter = new MessageAdapter(R.layout.adapter_message, jpushbeans,this);
        messageAdapter.setOnLoadMoreListener(this, mRecyleView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(messageAdapter);

        // The empty view doubles as a retry button: tapping it triggers a refresh.
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageActivity.this.onRefresh();
            }
        });
        messageAdapter.setEmptyView(notDataView);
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
    public void LoadJpushSuccess(JpushListBean jpushListBean) {
        // Null or empty rows: on refresh the list is cleared and the empty view is set again;
        // otherwise the footer switches to its no-more-data state.
        if (jpushListBean.getRows() == null || jpushListBean.getRows().size() == 0) {
            if (isRefresh) {
                messageAdapter.setNewData(jpushListBean.getRows());
                mSwipeRefreshLayout.setRefreshing(false);
                messageAdapter.setEmptyView(notDataView);
            } else {
                messageAdapter.loadMoreEnd();
            }
            jpushbeans = messageAdapter.getData();
            return;
        }
        if (isRefresh) {
            messageAdapter.setNewData(jpushListBean.getRows());
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            messageAdapter.addData(jpushListBean.getRows());
            messageAdapter.loadMoreComplete();
        }
        jpushbeans = messageAdapter.getData();
        // The page size is 20. A total that is a multiple of 20, such as 40 rows, may have another
        // page, so load-more stays on. A total of 37 means the last page was short, so load-more
        // is turned off. A total of 0 never gets here because of the early return above.
        if (jpushbeans.size() % 20 == 0) {
            messageAdapter.setEnableLoadMore(true);
        } else {
            messageAdapter.setEnableLoadMore(false);
        }
    }


    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is forced on only when the list already has rows.
            if (messageAdapter != null && messageAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is switched off while the refresh runs. LoadJpushSuccess turns it back on
            // or leaves it off based on the new row count.
            messageAdapter.setEnableLoadMore(false);
            mPresenter.getJpushList();
        }
    }

    @OnClick(R.id.btnLeft)
    public void onClickView(View view) {
        if (view.getId() == R.id.btnLeft) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the image requests registered in init, using the same adapter hash code as the
        // key.
        GlideUtil.getInstance().removeGlideRequests(messageAdapter.hashCode());
    }

    @Override
    public int getListPage() {
        return currentPage;
    }
}
