/*
 * Shows a paged, pull-to-refresh list of the users followed by the user whose uuid arrives in the
 * intent, and lets each row be followed or unfollowed. Refresh and load-more both call
 * FocusPresenter.getFocus with only the uuid, while isRefresh and currentPage record which kind of
 * request is in flight. LoadFocusSuccess reads isRefresh to replace or append rows, and
 * getListPage reports currentPage through the contract. A follow tap saves the tapped label in v
 * and calls userFocus, and userFocusSuccess later restyles that same label.
 */
package com.syretec.and.esport.business.personal.focus.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.FocusAdapter;
import com.syretec.and.esport.business.personal.focus.contract.FocusContract;
import com.syretec.and.esport.business.personal.focus.presenter.FocusPresenter;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.widget.CustomDialog;

import java.util.ArrayList;

/**
 * 关注页: the users a user follows (uuid "" is the signed-in user), the twin of FansActivity.
 */
public class FocusActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, FocusContract.View, SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyleView;
    private FocusPresenter mPresenter;
    private FocusAdapter focusAdapter;
    private View notDataView;
    /**
     * True for a page-0 reload and false for an appended page; LoadFocusSuccess branches on it, so
     * it must be set before each getFocus call.
     */
    private boolean isRefresh = true;
    /**
     * Zero-based page number: onRefresh resets it and each load-more adds one, so two load-mores
     * after a refresh leave it at 2.
     */
    private int currentPage = 0;
    private String uuid;
    // Last follow button tapped; userFocusSuccess restyles it.
    private TextView v;

    /**
     * Both extras are read back in init: uuid is used for every getFocus call, and type (default
     * 0) goes to the adapter.
     */
    public static void callActivity(Context ctx, int type, String uuid) {
        Intent intent = new Intent(ctx, FocusActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        ctx.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new FocusPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_focus;
    }

    @Override
    protected void initTile() {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的关注");
        findViewById(R.id.btnRight).setVisibility(View.GONE);
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        uuid = getIntent().getStringExtra("uuid");
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.focus_swipefReresh);
        mRecyleView = (RecyclerView) findViewById(R.id.focus_recycleView);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        focusAdapter = new FocusAdapter(R.layout.adapter_focus, new ArrayList<FocusListBean.RowsBean>(), new FocusAdapter.IOnItemClickListener() {
            @Override
            public void onFocusClick(View itemView, final FocusListBean.RowsBean item) {
                v = (TextView) itemView;
                // The label decides the flow: an unfollowed row follows at once, and any other
                // label asks for confirmation first. Both paths end in the same userFocus call
                // with the row's focus uuid.
                if (v.getText().toString().equals("+ 关注")) {
                    mPresenter.userFocus(item.getFocusUuid());
                } else {
                    CustomDialog delDialog = new CustomDialog(FocusActivity.this, new CustomDialog.CallListener() {
                        @Override
                        public void call() {
                            mPresenter.userFocus(item.getFocusUuid());
                        }
                    });
                    delDialog.setContent("确认要取消关注吗");
                    delDialog.setSure("确定");
                    delDialog.show();
                }
            }
        }, this, getIntent().getIntExtra("type", 0));
        focusAdapter.setOnLoadMoreListener(this, mRecyleView);
        mRecyleView.setLayoutManager(new LinearLayoutManager(this));
        mRecyleView.setAdapter(focusAdapter);
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        focusAdapter.setEmptyView(notDataView);
        // The adapter's hashCode keys its image requests, and onDestroy removes them by the same
        // key, so focusAdapter must stay the same object in between.
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, focusAdapter.hashCode());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 0.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 0;
        // Load-more stays off while the page-0 request runs, so scrolling to the end can't start a
        // second request; LoadFocusSuccess turns it back on.
        focusAdapter.setEnableLoadMore(false);
        mPresenter.getFocus(uuid);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        currentPage++;
        mPresenter.getFocus(uuid);
    }

    @Override
    public void LoadFocusSuccess(FocusListBean data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null rows list and a zero-length one both count as empty.
        boolean empty = data.getRows() == null || data.getRows().size() == 0;
        // A refresh replaces the list even when the page is empty, which brings up the empty view.
        // An empty appended page ends load-more and returns before the check below, and a filled
        // one is appended.
        if (isRefresh) {
            focusAdapter.setNewData(data.getRows());
        } else if (empty) {
            focusAdapter.loadMoreEnd();
            return;
        } else {
            focusAdapter.addData(data.getRows());
            // For example, two full pages give 40 rows and 40 % 20 == 0, so load-more stays on; a
            // third page of 13 gives 53 and turns it off.
            focusAdapter.loadMoreComplete();
        }
        // A full page of 20 may have more behind it.
        focusAdapter.setEnableLoadMore(!empty && focusAdapter.getData().size() % 20 == 0);
    }

    /**
     * getFocus receives only the uuid, so this is where the contract can read the page that goes
     * with it.
     */
    @Override
    public int getListPage() {
        return currentPage;
    }

    /**
     * Restyles v, the label from the last onFocusClick: a red background for the follow label and
     * gray for both followed labels. Any other value leaves the label unchanged.
     */
    @Override
    public void userFocusSuccess(FocusSuccess data) {
        // Same labels as FansActivity: 0 and 1 "+ 关注", 2 "已关注", 3 "互相关注".
        if (data.getIsMutuaFan() == 0 || data.getIsMutuaFan() == 1) {
            v.setText("+ 关注");
            v.setBackground(getResources().getDrawable(R.drawable.bg_red_retangle));
        } else if (data.getIsMutuaFan() == 2 || data.getIsMutuaFan() == 3) {
            v.setText(data.getIsMutuaFan() == 2 ? "已关注" : "互相关注");
            v.setBackground(getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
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
    protected void onDestroy() {
        super.onDestroy();
        GlideUtil.getInstance().removeGlideRequests(focusAdapter.hashCode());
    }
}
