/*
 * Shows a paged, pull-to-refresh list of the members of one match. The launch extras supply the
 * match ID and a type, and type 3 routes every fetch to getCCMember while any other type uses
 * getMember. Refresh and load-more share state: isRefresh tells LoadMemberSuccess whether to
 * replace or append, and currentPage is reset or advanced before each fetch and reported through
 * getListPage. After each load, mMemberList is repointed at the adapter's own data list.
 */
package com.syretec.and.esport.business.competition.view;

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
import com.syretec.and.esport.business.adapter.CompetitionMemberAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionMemberContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionMemberPresenter;
import com.syretec.and.esport.data.bean.CompetitionMemberWrapBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员列表页面
 */

public class CompetitionMemberActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener
        , CompetitionMemberContract.View, SwipeRefreshLayout.OnRefreshListener {
    //成员列表
    private List<CompetitionMemberWrapBean> mMemberList = new ArrayList<>();
    private CompetitionMemberPresenter mPresenter;
    /**
     * Intent key for the match type. The match ID travels under the literal key "matchID", which
     * getIntentData must read with the same spelling.
     */
    public static final String EXTRA_MATCH_TYPE = "matchType";
    private CompetitionMemberAdapter memberAdapter;
    @BindView(R.id.competition_member_recycleView)
    RecyclerView mRecyleView;
    @BindView(R.id.competition_member_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private String matchID;
    //标记刷新
    private boolean isRefresh = true;
    /**
     * Zero-based page index. onRefresh resets it to 0 and onLoadMoreRequested adds 1 before
     * fetching, so getListPage reports the page being requested.
     */
    private int currentPage = 0;
    /**
     * Default used when no type extra is present; getIntentData also falls back to 4, and only the
     * value 3 selects the other fetch.
     */
    private int matchType = 4;
    private View notDataView;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;

    /**
     * Both extras must be set here because getIntentData reads them back by the same keys.
     */
    public static void callActivity(Context context, String matchID, int matchType) {
        Intent intent = new Intent(context, CompetitionMemberActivity.class);
        intent.putExtra("matchID", matchID);
        intent.putExtra(EXTRA_MATCH_TYPE, matchType);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionMemberPresenter(this);
        // The inherited basePresneter field shares this same presenter instance.
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected void getIntentData() {
        matchID = getIntent().getStringExtra("matchID");
        matchType = getIntent().getIntExtra(EXTRA_MATCH_TYPE, 4);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_competition_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have run createPresenter and
        // getIntentData; otherwise mPresenter is null and matchType is still the default.
        if (matchType == 3) {
            mPresenter.getCCMember();
        } else {
            mPresenter.getMember();
        }
    }

    @Override
    protected void initTile() {
        tvTitle.setText(R.string.competition_member);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initRecycle();
        // Image loading is registered under the adapter's hash code, and onDestroy removes
        // requests with the same key, so the adapter must not be replaced in between.
        GlideUtil.getInstance().iNeedLoadImageFunction(mActivity, memberAdapter.hashCode());
    }

    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with mMemberList, but each load reassigns mMemberList to
        // adapter.getData(), so the adapter's list is the one that counts.
        memberAdapter = new CompetitionMemberAdapter(R.layout.adapter_competition_member, R.layout.adapter_competition_member_head, mMemberList);
        memberAdapter.setOnLoadMoreListener(this, mRecyleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(memberAdapter);
        // The empty view is tappable and retries through onRefresh.
        notDataView = ViewHelper.getEmptyView(this, mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        memberAdapter.setEmptyView(notDataView);
    }


    @Override
    public void LoadMemberSuccess(List<CompetitionMemberWrapBean> memberBeanList) {
        // For an empty or null page, a refresh clears the list and shows the empty view, while a
        // load-more only marks the end so no further pages are requested.
        if (null == memberBeanList || memberBeanList.size() == 0) {
            if (isRefresh) {
                memberAdapter.setNewData(memberBeanList);
                mSwipeRefreshLayout.setRefreshing(false);
                memberAdapter.setEmptyView(notDataView);
            } else {
                memberAdapter.loadMoreEnd();
            }
            mMemberList = memberAdapter.getData();
            return;
        }

        if (isRefresh) {
            List<CompetitionMemberWrapBean> newList = new ArrayList<>();
            // On a refresh, an entry built with true and the label "选手" is placed before the
            // members, so the list holds one more item than the page returned.
            newList.add(new CompetitionMemberWrapBean(true, "选手"));
            newList.addAll(memberBeanList);
            memberAdapter.setNewData(newList);
            mSwipeRefreshLayout.setRefreshing(false);

        } else {
            // A load-more appends without that leading entry and closes the loading footer.
            memberAdapter.addData(memberBeanList);
            memberAdapter.loadMoreComplete();
        }
        mMemberList = memberAdapter.getData();

        // A page shorter than 20 is treated as the last one. For example, 15 items give 15 % 20 =
        // 15, which disables load more, while 20 or 40 items give 0 and keep it on. A full final
        // page is then ended by the next empty response.
        if (memberBeanList.size() % 20 > 0) {
            memberAdapter.setEnableLoadMore(false);
        } else {
            memberAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (null != mPresenter) {
            // The spinner is only shown when rows exist; with no rows the empty view is visible
            // instead.
            if (null != memberAdapter && memberAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load more is switched off during a refresh so that a scroll cannot start a page
            // request mixed with the reset page. LoadMemberSuccess turns it back on based on the
            // page size.
            memberAdapter.setEnableLoadMore(false);
            if (matchType == 3) {
                mPresenter.getCCMember();
            } else {
                mPresenter.getMember();
            }
        }

    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // The counter advances before the fetch. An empty reply triggers loadMoreEnd but does not
        // roll the counter back.
        currentPage++;
        // Clears the refresh spinner so it does not show alongside the load-more footer.
        mSwipeRefreshLayout.setRefreshing(false);
        if (matchType == 3) {
            mPresenter.getCCMember();
        } else {
            mPresenter.getMember();
        }
    }

    @OnClick(R.id.btnLeft)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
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
    public String getMatchID() {
        return matchID;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the image requests that init registered under the same key.
        GlideUtil.getInstance().removeGlideRequests(memberAdapter.hashCode());
    }
}
