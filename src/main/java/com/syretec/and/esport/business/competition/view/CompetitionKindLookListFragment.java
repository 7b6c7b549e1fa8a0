/*
 * Shows the matches of one game as a pull-to-refresh vertical list whose header holds a
 * horizontal, separately paged list of poster rows. The presenter reads the page numbers, game id
 * and match id through this fragment's getters, then calls back with the vertical rows, the
 * horizontal rows or a mark result. A fresh load or a load-more only changes the page counters and
 * the isRefresh flag before calling the presenter. The success callbacks read that same state to
 * decide whether to replace or append data and whether more pages may follow. The first non-empty
 * vertical result also scrolls the list to the first match that has not yet started.
 */
package com.syretec.and.esport.business.competition.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionKindLookListAdapter;
import com.syretec.and.esport.business.adapter.CompetitionKindLookVerticalListAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionLookListContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionLookListPresenter;
import com.syretec.and.esport.data.bean.CompetitionLookBean;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;
import com.syretec.and.esport.data.bean.CompetitionLookRowBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事列表
 */

public class CompetitionKindLookListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CompetitionLookListContract.View {

    /**
     * Bundle keys that newInstance writes and getArgument reads back.
     */
    public static final String ARGUMENT_GNMENAME = "Argument_GameName";
    public static final String ARGUMENT_GNMEID = "Argument_GameID";

    @BindView(R.id.competition_kind_look_list_recycleView_vertical)
    RecyclerView recycleViewVertical;
    RecyclerView recycleViewHorizontal;
    @BindView(R.id.competition_kind_look_list_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private CompetitionLookListPresenter mPresenter;
    private CompetitionKindLookListAdapter adapterHorizontal;
    private CompetitionKindLookVerticalListAdapter adapterVertical;
    private View notDataView;

    private List<CompetitionLookPosterRowBean> dataHorizontal = new ArrayList<>();
    private List<CompetitionLookRowBean> dataVertical = new ArrayList<>();

    private String gameName = "英雄联盟";
    private String gameID = "";
    /**
     * Zero-based page index of the vertical list. Page 0 means a refresh that replaces the adapter
     * data, and onRefresh resets it.
     */
    private int currentPage = 0;
    /**
     * Zero-based page index of the horizontal list. CompetitionCorssCountrySuccess replaces the
     * data when it is 0 and appends otherwise.
     */
    private int currentPageCC = 0;
    private String matchID = "";
    /**
     * The vertical success callback reads this flag: true replaces the adapter data, false appends
     * to it. Only the vertical load-more callback sets it to false; the horizontal list goes by
     * currentPageCC instead.
     */
    private boolean isRefresh = true;
    /**
     * Data index, not counting the header, of the row whose forecast button was pressed.
     * competitionMarkSuccess updates this row.
     */
    private int forecastPosition = 0;

    /**
     * mToPosition and mShouldScroll carry the second step of smoothMoveToPosition until the scroll
     * listener sees the list go idle.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Makes the jump to an upcoming match happen only once, on the first non-empty vertical
     * result.
     */
    private boolean isFirst = true;
    private int scrollPosition = -1;//需要滚动到的位置

    public static CompetitionKindLookListFragment newInstance(String name, String gameID) {
        CompetitionKindLookListFragment fragment = new CompetitionKindLookListFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_GNMENAME, name);
        args.putString(ARGUMENT_GNMEID, gameID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getArgument() {
        // This assumes the fragment was built through newInstance. Without arguments,
        // getArguments() returns null and this line throws.
        gameName = getArguments().getString(ARGUMENT_GNMENAME);
        gameID = getArguments().getString(ARGUMENT_GNMEID);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionLookListPresenter(this);
        // Also stored in the base class's basePresneter field, so the base class and this fragment
        // share the same presenter.
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_kind_look_list;
    }

    @Override
    public void init(View view) {
        // Order matters. initRecycleView creates adapterVertical, which initRecycleViewHead needs
        // for addHeaderView, and initListener needs both adapters.
        initRecycleView();
        initRecycleViewHead();
        initListener();
        mPresenter.getCompetitionCorssCountry();
        mPresenter.getCompetitionList();
    }

    private void initRecycleViewHead() {
        // The header is inflated with no parent and is attached only when it is added as the
        // vertical adapter's header below.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_competition_kind_look_list_head, null);
        recycleViewHorizontal = headView.findViewById(R.id.competition_kind_look_list_recycleView_horizontal);
        adapterHorizontal = new CompetitionKindLookListAdapter(R.layout.adapter_competition_kind_look, dataHorizontal);
        adapterHorizontal.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, because the presenter reads it through
                // getCCPage.
                currentPageCC++;
                mSwipeRefreshLayout.setRefreshing(false);
                mPresenter.getCompetitionCorssCountry();
            }
        }, recycleViewHorizontal);
        GlideUtil.getInstance().iNeedLoadImageFunction(this, adapterHorizontal.hashCode());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleViewHorizontal.setLayoutManager(linearLayoutManager);
        recycleViewHorizontal.setHasFixedSize(true);
        recycleViewHorizontal.setNestedScrollingEnabled(false);
        recycleViewHorizontal.setAdapter(adapterHorizontal);

        // The header takes adapter position 0 of the vertical list. From then on, vertical data
        // indexes are offset by getHeaderLayoutCount when they are turned into adapter positions.
        adapterVertical.addHeaderView(headView);
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapterVertical = new CompetitionKindLookVerticalListAdapter(R.layout.adapter_competition_kind_look_vertical, dataVertical);
        adapterVertical.setMain(true);
        adapterVertical.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing isRefresh makes CompetitionListSuccess append the coming page instead
                // of replacing the list.
                isRefresh = false;
                currentPage++;
                mSwipeRefreshLayout.setRefreshing(false);
                mPresenter.getCompetitionList();
            }
        }, recycleViewVertical);
        GlideUtil.getInstance().iNeedLoadImageFunction(this, adapterVertical.hashCode());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleViewVertical.setLayoutManager(linearLayoutManager);
        recycleViewVertical.setHasFixedSize(true);
        recycleViewVertical.setNestedScrollingEnabled(false);
        recycleViewVertical.setAdapter(adapterVertical);
        // The empty-state view doubles as a retry button: tapping it runs a full refresh.
        notDataView = ViewHelper.getEmptyView(getActivity(), recycleViewVertical);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        adapterVertical.setEmptyView(notDataView);
    }

    private void initListener() {
        adapterHorizontal.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Click positions from BaseQuickAdapter index the adapter's data list, so they are
                // used here without a header offset.
                CompetitionLookPosterRowBean posterRowBean = (CompetitionLookPosterRowBean) adapter.getData().get(position);
                CompetitionChallengeActivity.callActivity(getActivity(), gameID, posterRowBean.getModelId());
            }
        });

        adapterVertical.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompetitionChallengeDetailActivity.callActivity(getActivity(), adapterVertical.getData().get(position).getMatchId());
            }
        });

        adapterVertical.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Either of these two child views opens the full competition screen for this game,
                // with an empty third argument.
                if (view.getId() == R.id.competition_kind_look_list_img_next || view.getId() == R.id.competition_kind_look_list_tv_all) {
                    CompetitionAllActivity.callActivity(getActivity(), gameID, "");
                } else if (view.getId() == R.id.adapter_competition_look_vertical_btn_forecast) {
                    CompetitionLookRowBean data = (CompetitionLookRowBean) adapter.getData().get(position);
                    // Only rows with isMark 0 send a mark request. The position and match id are
                    // stored first because competitionMarkSuccess and getMatchID read them later.
                    if (data.getIsMark() == 0) {
                        forecastPosition = position;
                        matchID = data.getMatchId();
                        mPresenter.competitionMark();
                    }
                }
            }
        });

        recycleViewVertical.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This finishes the third case of smoothMoveToPosition. Once the first scroll has
                // stopped, the target is now on screen and can be aligned by pixel distance.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recycleViewVertical, mToPosition);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Set before either request, so the vertical callback replaces data rather than appending
        // it.
        isRefresh = true;
        if (mPresenter != null) {
            currentPage = 0;
            // Load-more is switched off while page 0 reloads. The success callbacks switch it on
            // again only when a full page comes back.
            adapterVertical.setEnableLoadMore(false);
            mPresenter.getCompetitionList();
            currentPageCC = 0;
            adapterHorizontal.setEnableLoadMore(false);
            mPresenter.getCompetitionCorssCountry();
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
    public int getCCPage() {
        return currentPageCC;
    }

    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public String getGameID() {
        return gameID;
    }

    @Override
    public String getMatchID() {
        return matchID;
    }

    @Override
    public void CompetitionCorssCountrySuccess(List<CompetitionLookPosterRowBean> posterListBean) {
        // A null list and an empty list are treated alike and take the else branch.
        if (posterListBean != null && posterListBean.size() != 0) {
            if (currentPageCC == 0) {
                adapterHorizontal.setNewData(posterListBean);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                adapterHorizontal.addData(posterListBean);
                adapterHorizontal.loadMoreComplete();
            }
            // A page size that is a multiple of 20 is taken to mean more may follow. For example,
            // 20 rows enable load-more and 13 rows disable it.
            if (posterListBean.size() % 20 == 0) {
                adapterHorizontal.setEnableLoadMore(true);
            } else {
                adapterHorizontal.setEnableLoadMore(false);
            }
        } else {
            // An empty first page replaces the list with the empty result, while an empty later
            // page marks the end of loading.
            if (currentPageCC == 0) {
                adapterHorizontal.setNewData(posterListBean);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                adapterHorizontal.loadMoreEnd();
            }
        }
    }

    @Override
    public void CompetitionListSuccess(CompetitionLookBean competition) {
        // The response object itself is assumed non-null; only its rows are checked.
        List<CompetitionLookRowBean> competitionRowList = competition.getRows();
        if (competitionRowList != null && competitionRowList.size() != 0) {
            if (isRefresh) {
                adapterVertical.setNewData(competitionRowList);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                adapterVertical.addData(competitionRowList);
                adapterVertical.loadMoreComplete();
            }
            if (competitionRowList.size() % 20 == 0) {
                adapterVertical.setEnableLoadMore(true);
            } else {
                adapterVertical.setEnableLoadMore(false);
            }
            // This finds the first row whose getMatchStart is later than the current time in
            // milliseconds. For example, with rows starting in the past, the past, then the
            // future, scrollPosition is 2, and with one header the target adapter position is 3.
            if (isFirst) {//是第一次加载，要滚动到对应未开始的比赛
                isFirst = false;
                for (int i = 0; i < competitionRowList.size(); i++) {
                    long currentTime = System.currentTimeMillis();
                    long competitionTime = competitionRowList.get(i).getMatchStart();
                    if (currentTime < competitionTime) {
                        scrollPosition = i;
                        break;
                    }
                }
                // If no match lies in the future, the last row of this page is used instead.
                if (scrollPosition == -1) {
                    scrollPosition = competitionRowList.size() - 1;//如果以上数据中不存在需要滚动的比赛，则直接滚动到最底部
                }
                if (scrollPosition != -1) {
                    smoothMoveToPosition(recycleViewVertical, scrollPosition + adapterVertical.getHeaderLayoutCount());
                } else {
                    smoothMoveToPosition(recycleViewVertical, scrollPosition + 1);
                }
            }
        } else {
            // For an empty refresh, the empty view is set again after the data is cleared, so the
            // retry view shows.
            if (isRefresh) {
                adapterVertical.setNewData(competitionRowList);
                mSwipeRefreshLayout.setRefreshing(false);
                adapterVertical.setEmptyView(notDataView);
            } else {
                adapterVertical.loadMoreEnd();
            }
        }
    }

    @Override
    public void competitionMarkSuccess() {
        // forecastPosition is a data index, but notifyItemChanged takes an adapter position, so
        // the header count is added. For example, data index 2 with one header gives position 3.
        adapterVertical.getData().get(forecastPosition).setIsMark(1);
        adapterVertical.notifyItemChanged(forecastPosition + adapterVertical.getHeaderLayoutCount());
        showToast("预约成功");
    }

    /**
     * Scrolls so that the given adapter position ends at the top of the list. It handles three
     * cases by where that position sits relative to the visible children.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // These are the layout positions of the first and last attached children, which bound the
        // visible range.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前，使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition indexes the attached children. The check keeps getChildAt within range.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                // Scrolling by the child's top offset brings that child to the top edge.
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后，则先调用smoothScrollToPosition再经由mShouldScroll记录最终需要再次移动的距离
            mRecyclerView.smoothScrollToPosition(position);
            // smoothScrollToPosition only brings the item into view. The scroll listener uses
            // these two fields to run this method again once the list is idle.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

}
