/*
 * Shows a user's fans in a pull-to-refresh list that pages 20 rows at a time and lets each row
 * follow or unfollow the fan. Refresh and load-more both call getFans. The isRefresh flag and
 * currentPage, which the presenter reads back through getListPage, decide whether LoadFanSuccess
 * replaces or appends rows. A follow tap keeps the tapped button in a field so userFocusSuccess
 * can relabel it when the reply comes, and unfollowing asks for confirmation first.
 */
package com.syretec.and.esport.business.personal.focus.view;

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
import com.syretec.and.esport.business.adapter.FansAdapter;
import com.syretec.and.esport.business.personal.focus.contract.FansContract;
import com.syretec.and.esport.business.personal.focus.presenter.FansPresenter;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝页
 */
public class FansActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, FansContract.View, SwipeRefreshLayout.OnRefreshListener {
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
    private FansPresenter mPresenter;
    private FansAdapter fansAdapter;
    /**
     * Row mode read from the "type" extra (0 when absent) and passed to FansAdapter.
     */
    private int type;
    /**
     * After each load this points at the adapter's own data list.
     */
    private List<FocusListBean.RowsBean> focusListBeans = new ArrayList<>();
    /**
     * Decides in LoadFanSuccess whether the reply replaces the rows or is appended to them.
     */
    private boolean isRefresh = true;//是否为刷新
    /**
     * Empty-state view; tapping it reruns onRefresh.
     */
    private View notDataView;
    /**
     * Page index reported by getListPage: reset to 0 on refresh and incremented before each
     * load-more.
     */
    private int currentPage = 0;
    /**
     * Uuid of the user whose fans are listed, from the "uuid" extra; every getFans call uses it.
     */
    private String uuid1;
    private String uuid;
    /**
     * The last tapped follow button; userFocusSuccess relabels this view, so a reply is applied to
     * the most recent tap.
     */
    private View v;
    private int state;

    /**
     * Starts the screen; the "type" and "uuid" extras are the keys initRecycle reads back.
     */
    public static void callActivity(Context ctx, int type, String uuid) {
        Intent intent = new Intent(ctx, FansActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        ctx.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new FansPresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_focus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        tvTitle.setText(R.string.my_fans);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initRecycle();
        // The adapter's hashCode is the key for its image requests; onDestroy removes them with
        // the same key.
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, fansAdapter.hashCode());
    }

    private void initRecycle() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        uuid1 = intent.getStringExtra("uuid");
        // The first page is requested before fansAdapter is built, so LoadFanSuccess depends on
        // the reply arriving after initRecycle returns.
        mPresenter.getFans(uuid1);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        fansAdapter = new FansAdapter(R.layout.adapter_focus, focusListBeans, new FansAdapter.IOnItemClickListener() {
            @Override
            public void onFocusClick(View v, FocusListBean.RowsBean item) {
                FansActivity.this.v = v;
                state = item.getIsMutuaFan();
                // The button label decides the action: the follow label "+ 关注" follows at once,
                // while any other label means already following, so the unfollow goes through a
                // confirm dialog.
                if (((TextView) FansActivity.this.v).getText().toString().equals("+ 关注")) {
                    mPresenter.userFocus(item.getFanUuid());
                } else {
                    // The fan's uuid is kept in a field for the dialog's confirm callback.
                    uuid = item.getFanUuid();
                    CustomDialog delDialog = new CustomDialog(FansActivity.this, new CustomDialog.CallListener() {
                        @Override
                        public void call() {
                            mPresenter.userFocus(uuid);
                        }
                    });

                    delDialog.setContent("确认要取消关注吗");
                    delDialog.setSure("确定");
                    delDialog.show();
                }
            }
        }, this, type);
        fansAdapter.setOnLoadMoreListener(this, mRecyleView);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(manager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(fansAdapter);
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansActivity.this.onRefresh();
            }
        });
        fansAdapter.setEmptyView(notDataView);
    }

    @Override
    public void LoadFanSuccess(FocusListBean data) {
        // An empty or null page means: on refresh, clear the list and show the empty view; on
        // load-more, mark paging finished so no further page is requested.
        if (data.getRows() == null || data.getRows().size() == 0) {
            if (isRefresh) {
                fansAdapter.setNewData(data.getRows());
                mSwipeRefreshLayout.setRefreshing(false);
                fansAdapter.setEmptyView(notDataView);
            } else {
                fansAdapter.loadMoreEnd();
            }
            focusListBeans = fansAdapter.getData();
        } else {
            if (isRefresh) {
                // A refresh replaces all rows and stops the spinner; a load-more appends the rows
                // and ends the loading footer.
                fansAdapter.setNewData(data.getRows());
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                fansAdapter.addData(data.getRows());
                fansAdapter.loadMoreComplete();
            }
            focusListBeans = fansAdapter.getData();
            // A total that is a multiple of 20 means the last page was full and another may exist:
            // 40 rows keeps load-more on, 37 turns it off. With exactly 20 fans, the next request
            // returns empty and lands in loadMoreEnd above.
            if (focusListBeans.size() % 20 == 0) {
                fansAdapter.setEnableLoadMore(true);

            } else {
                fansAdapter.setEnableLoadMore(false);

            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts paging from page 0; load-more is switched off until the reply
        // re-enables it, so a load-more cannot overlap the reload.
        isRefresh = true;
        if (mPresenter != null) {
            if (fansAdapter != null) {
                // The spinner is turned on here only when rows are already on screen.
                if (fansAdapter.getData().size() > 0) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            }
            currentPage = 0;
            fansAdapter.setEnableLoadMore(false);
            mPresenter.getFans(uuid1);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request because getFans reads it through getListPage;
        // from page 1, the next request sends offset 2.
        isRefresh = false;
        currentPage++;
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.getFans(uuid1);
    }

    @OnClick(R.id.btnLeft)
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void userFocusSuccess(FocusSuccess data) {
        // isMutuaFan picks the tapped button's look: 0 and 1 restore "+ 关注" with bg_red_retangle,
        // 2 sets "已关注" and 3 sets "互相关注", both with bg_gray_corers3c_5dp. Any other value leaves
        // the button unchanged.
        if (data.getIsMutuaFan() == 0) {
            ((TextView) v).setText("+ 关注");
            ((TextView) v).setBackground(getResources().getDrawable(R.drawable.bg_red_retangle));
        } else if (data.getIsMutuaFan() == 1) {
            ((TextView) v).setText("+ 关注");
            ((TextView) v).setBackground(getResources().getDrawable(R.drawable.bg_red_retangle));
        } else if (data.getIsMutuaFan() == 2) {
            ((TextView) v).setText("已关注");
            ((TextView) v).setBackground(getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
        } else if (data.getIsMutuaFan() == 3) {
            ((TextView) v).setText("互相关注");
            ((TextView) v).setBackground(getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 0, dropping any pages loaded so far.
        this.onRefresh();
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
        // Cancels image loads still keyed to this adapter.
        GlideUtil.getInstance().removeGlideRequests(fansAdapter.hashCode());
    }
}
