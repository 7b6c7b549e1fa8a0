/*
 * Shows a paged list of matches that starts at a page chosen by the first answer and grows in both
 * directions. The first answer sets two page cursors from its offset. A pull on the refresh layout
 * fetches the page before currentPageDown and puts it at the top. The adapter's load-more fetches
 * the page after currentPagePull and adds it at the bottom. Both go through the same presenter
 * call: getPage supplies the page for the pending request, chosen by isRefresh, and
 * CompetitionListSuccess uses the same flag to decide where the rows go. On the first answer the
 * list scrolls to the first match that has not started yet.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionKindLookVerticalListAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionChallengeContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionChallengePresenter;
import com.syretec.and.esport.data.bean.CompetitionLookBean;
import com.syretec.and.esport.data.bean.CompetitionLookRowBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：全部赛事列表界面
 */
public class CompetitionAllActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, CompetitionChallengeContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.competition_challenge_recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.competition_challenge_easylayout)
    EasyRefreshLayout mSwipeRefreshLayout;
    private CompetitionKindLookVerticalListAdapter adapterVertical;
    /**
     * Backing list handed to the adapter at construction; rows are added through the adapter
     * afterwards.
     */
    private List<CompetitionLookRowBean> challengeList = new ArrayList<>();
    private CompetitionChallengePresenter mPresenter;
    /**
     * Replaced by every list answer so that onLoadMoreRequested compares against the latest
     * getTotal.
     */
    private CompetitionLookBean mCompetitionLookBean = new CompetitionLookBean();
    private String gameID = "";
    private String posterID = "";
    /**
     * Lowest page loaded so far. Each pull lowers it by one, and the first answer sets it to the
     * returned offset.
     */
    private int currentPageDown = 0;
    /**
     * Highest page loaded so far. Each load-more raises it by one, and the first answer sets it to
     * the returned offset.
     */
    private int currentPagePull = 0;
    private View notDataView;
    /**
     * Stays true until the first non-empty answer. That answer sets both cursors and runs the
     * initial scroll, and isFirst() reports the flag.
     */
    private boolean isFirst = true;
    /**
     * Direction of the pending request (true for a pull, false for a load-more). It is set before
     * each request and read by getPage and CompetitionListSuccess.
     */
    private boolean isRefresh = true;
    private String matchID = "";
    public static final String ARGUMENT_GNMEID = "Argument_GameID";
    public static final String ARGUMENT_POSTERID = "Argument_PosterID";
    /**
     * Adapter index of the row whose reservation is pending; competitionMarkSuccess marks this
     * row.
     */
    private int forecastPosition = 0;
    private RefreshHeaderView refreshHeaderView;
    /**
     * Row chosen for the initial scroll; -1 until the first answer picks one.
     */
    private int scrollPosition = -1;

    /**
     * 启动本界面
     */
    public static void callActivity(Context context, String gameID, String posterID) {
        // The extras are stored under the same keys that getIntentData reads back.
        Intent intent = new Intent(context, CompetitionAllActivity.class);
        intent.putExtra(ARGUMENT_GNMEID, gameID);
        intent.putExtra(ARGUMENT_POSTERID, posterID);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        //拿到从上一个Activity传过来的extra
        Intent i = this.getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        gameID = i.getStringExtra(ARGUMENT_GNMEID);
        posterID = i.getStringExtra(ARGUMENT_POSTERID);
    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionChallengePresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_competition_all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText("全部赛事");
        tvTitle.setVisibility(View.VISIBLE);
        imgTitle.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initRecycleView();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // LoadModel.NONE turns off the layout's own load-more, so the adapter's listener does all
        // appending and onLoadMore below stays empty.
        mSwipeRefreshLayout.setLoadMoreModel(LoadModel.NONE);
        refreshHeaderView = new RefreshHeaderView(this);
        mSwipeRefreshLayout.setRefreshHeadView(refreshHeaderView);
        mSwipeRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshing() {
                // A pull on this layout loads the previous page through onRefresh.
                onRefresh();
            }
        });
    }

    /**
     * 5.初始化RecycleView
     */
    private void initRecycleView() {
        adapterVertical = new CompetitionKindLookVerticalListAdapter(R.layout.adapter_competition_kind_look_vertical, challengeList);
        // The adapter calls onLoadMoreRequested when mRecycleView is scrolled to its end.
        adapterVertical.setOnLoadMoreListener(this, mRecycleView);
        GlideUtil.getInstance().iNeedLoadImageFunction(this, adapterVertical.hashCode());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapterVertical);
        // Shown while the list has no rows; tapping it tries the previous page through onRefresh.
        notDataView = ViewHelper.getEmptyView(this, mRecycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        adapterVertical.setEmptyView(notDataView);
        //recyclerView的Item点击事件
        adapterVertical.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompetitionChallengeDetailActivity.callActivity(CompetitionAllActivity.this, adapterVertical.getData().get(position).getMatchId());
            }
        });
        adapterVertical.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CompetitionLookRowBean competitionLookRowBean = (CompetitionLookRowBean) adapter.getData().get(position);
                // Only rows with isMark 0 send a reservation. Position and id are stored first
                // because competitionMarkSuccess and getMatchID read them.
                if (competitionLookRowBean.getIsMark() == 0) {
                    forecastPosition = position;
                    matchID = competitionLookRowBean.getMatchId();
                    mPresenter.getCompetitionMark();
                }
            }
        });
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This finishes a scroll to a row below the visible ones. The first
                // smoothScrollToPosition only brings the row into view; once scrolling stops, this
                // second call lifts it to the top.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRecycleView, mToPosition);
                }
            }
        });
    }

    /**
     * 6.Butter Knife事件处理
     */
    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 7.下拉加载前一页
     */
    public void onRefresh() {
        // A pull while a later page loads is ended at once: both requests share isRefresh, which
        // decides where an answer goes.
        if (adapterVertical.isLoading()) {
            mSwipeRefreshLayout.refreshComplete();
            return;
        }
        isRefresh = true;
        if (mPresenter != null) {
            // Example: with currentPageDown at 0, 0 - 1 < 0, so nothing is fetched and the header
            // reports that there is no earlier data. With 3, it becomes 2 and page 2 is requested.
            if (currentPageDown - 1 < 0) {
                refreshHeaderView.setRefreshCompleteContent("前面已无更多数据");
                mSwipeRefreshLayout.refreshComplete();
            } else {
                refreshHeaderView.setRefreshCompleteContent("加载数据成功");
                currentPageDown = currentPageDown - 1;
                mPresenter.getCompetitionList();
            }
        }
    }


    /**
     * 8.加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Example: with currentPagePull at 4 and getTotal 5, 4 + 1 >= 5, so the adapter shows its
        // end and load-more is turned off. At 3 it moves to 4 and fetches page 4.
        if (currentPagePull + 1 >= mCompetitionLookBean.getTotal()) {
            adapterVertical.loadMoreEnd();
            adapterVertical.setEnableLoadMore(false);
        } else {
            currentPagePull++;
            mPresenter.getCompetitionList();
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        // Ends the pull animation when a request finishes; showProgress does nothing, so no
        // spinner shows here.
        mSwipeRefreshLayout.refreshComplete();
    }

    @Override
    public String getPage() {
        // Example: after a pull from page 3 this returns "2"; after a load-more from page 3 it
        // returns "4".
        if (isRefresh) {
            return "" + currentPageDown;
        }
        return "" + currentPagePull;
    }

    @Override
    public boolean isFirst() {
        return isFirst;
    }

    @Override
    public String getGameID() {
        return gameID;
    }

    @Override
    public String getPosterID() {
        return posterID;
    }

    @Override
    public String getMatchID() {
        return matchID;
    }

    @Override
    public void CompetitionListSuccess(CompetitionLookBean competitionLookBean) {
        mCompetitionLookBean = competitionLookBean;
        List<CompetitionLookRowBean> posterListBeans = competitionLookBean.getRows();
        if (posterListBeans == null || posterListBeans.size() == 0) {
            // An empty answer adds nothing: a pull only changes the header's message, and a
            // load-more shows the adapter's end.
            if (isRefresh) {
                refreshHeaderView.setRefreshCompleteContent("前面已无更多数据");
            } else {
                adapterVertical.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                // Earlier pages are put in at index 0. forecastPosition moves down by the same
                // count so that a pending reservation still points at its row.
                adapterVertical.addData(0, posterListBeans);
                forecastPosition += posterListBeans.size();
            } else {
                adapterVertical.addData(posterListBeans);
                adapterVertical.loadMoreComplete();
            }
            if (isFirst) {
                isFirst = false;
                // Both cursors start at the first page's offset, so later pulls go below it and
                // later load-mores go above it.
                currentPagePull = competitionLookBean.getOffset();
                currentPageDown = competitionLookBean.getOffset();
                // 首次加载时定位到第一场尚未开始的比赛
                for (int i = 0; i < posterListBeans.size(); i++) {
                    // Looks for the first row whose getMatchStart, compared in milliseconds with
                    // the current time, is still ahead.
                    long currentTime = System.currentTimeMillis();
                    long competitionTime = posterListBeans.get(i).getMatchStart();
                    if (currentTime < competitionTime) {
                        scrollPosition = i;
                        break;
                    }
                }
                // If every match has already started, the last row is used. Example: 10 rows, all
                // past, give 9.
                if (scrollPosition == -1) {
                    scrollPosition = posterListBeans.size() - 1;
                }
                if (scrollPosition != -1) {
                    smoothMoveToPosition(mRecycleView, scrollPosition);
                } else {
                    smoothMoveToPosition(mRecycleView, scrollPosition + 1);
                }
            }
        }
    }

    @Override
    public void competitionMarkSuccess() {
        // The tapped row is at forecastPosition. Rows inserted above by a pull in between also
        // advance forecastPosition.
        adapterVertical.getData().get(forecastPosition).setIsMark(1);
        adapterVertical.notifyItemChanged(forecastPosition);
        showToast("预约成功");
    }
    /**
     * 滑动到指定位置
     */
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Picks a scroll by where the target lies among the attached children. If it lies above them,
     * it scrolls straight to it. If it is among them, it scrolls by that child's top so the row
     * lands at the top, for example with visible rows 5 to 12 and target 8 the child index is 3.
     * If it lies below them, it scrolls into view and leaves a second pass to the idle listener.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
