/*
 * Shows a paged list of competitions, filtered by the state and game name passed to newInstance. A
 * refresh or a load-more sets isRefresh and currentPage, then asks the presenter for the list. The
 * filter and page are reported back through getFragmentType, getGameName and getListPage. The
 * answer arrives in CompetitionListSuccess, which either replaces or appends rows and decides
 * whether load-more stays on. Tapping a row opens that competition's detail screen.
 */
package com.syretec.and.esport.business.competition.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionListAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionPresneterImpl;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.List;

/**
 * Competitions of one state and game, with pull-to-refresh and paged load-more. The presenter
 * loads the first page when it starts.
 */
public class ComprtitionListFragment extends BaseFragment implements CompetitionContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Bundle keys shared by newInstance and getArgument.
     */
    public static final String ARGUMENT_TYPE = "Argument_Type";
    public static final String ARGUMENT_GAMENAME = "Argument_GameName";

    @BindView(R.id.competion_list_recycleView)
    RecyclerView competion_list_recycleView;
    @BindView(R.id.competion_list_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private CompetitionPresneterImpl mPresenter;
    private CompetitionListAdapter competitionListAdapter;
    private View notDataView;
    /** Competition state sent as the filter; empty means every state. */
    private String type = "";
    private String gameName = "";
    /**
     * Zero-based page index. Refresh resets it to 0 and each load-more adds one before requesting,
     * so the first load-more asks for page 1.
     */
    private int currentPage = 0;
    /** True when the next response replaces the list, false when it is appended. */
    private boolean isRefresh = true;

    /**
     * The filter values go into the arguments Bundle rather than a constructor, so they survive
     * the system recreating the fragment.
     */
    public static ComprtitionListFragment newInstance(String type, String gameName) {
        ComprtitionListFragment fragment = new ComprtitionListFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_TYPE, type);
        args.putString(ARGUMENT_GAMENAME, gameName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getArgument() {
        // Bundle.getString returns null for a missing key, so a fragment not built through
        // newInstance ends up with null here instead of the empty default.
        type = getArguments().getString(ARGUMENT_TYPE);
        gameName = getArguments().getString(ARGUMENT_GAMENAME);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The same presenter is kept typed in mPresenter for list requests and is also handed to
        // the base class through basePresneter and the return value.
        mPresenter = new CompetitionPresneterImpl(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_list;
    }

    @Override
    public void init(View view) {
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with no data; rows arrive only through CompetitionListSuccess.
        competitionListAdapter = new CompetitionListAdapter(R.layout.adapter_competition_list, null);
        competitionListAdapter.setOnLoadMoreListener(this, competion_list_recycleView);
        competion_list_recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        competion_list_recycleView.setAdapter(competitionListAdapter);
        // Built once against the recycler view and shown only when a refresh returns no rows.
        notDataView = ViewHelper.getEmptyView(getActivity(), competion_list_recycleView);
        competion_list_recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, and every item is cast to
                // CompetitionRowBean. The type number is turned into a string for the detail
                // screen.
                CompetitionRowBean row = (CompetitionRowBean) adapter.getData().get(position);
                CompetitionDetailActivity.callactivity(getActivity(), row.getMatchId(), row.getType() + "");
            }
        });
    }

    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {
        // Stops the spinner whether it was started by pull-to-refresh or by showProgress.
        mSwipeRefreshLayout.setRefreshing(false);
        List<CompetitionRowBean> rows = competition.getRows();
        // For an empty result, a refresh clears the list and shows the empty view, while an empty
        // load-more page tells the adapter there is nothing further.
        if (rows == null || rows.size() == 0) {
            if (isRefresh) {
                competitionListAdapter.setNewData(rows);
                competitionListAdapter.setEmptyView(notDataView);
            } else {
                competitionListAdapter.loadMoreEnd();
            }
            return;
        }
        if (isRefresh) {
            competitionListAdapter.setNewData(rows);
        } else {
            competitionListAdapter.addData(rows);
            competitionListAdapter.loadMoreComplete();
        }
        // A full page of 20 means more may follow.
        competitionListAdapter.setEnableLoadMore(rows.size() % 20 == 0);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        currentPage = 0;
        // Load-more is off while a refresh runs, so a bottom scroll cannot request a later page
        // that would be appended to the list the refresh is about to replace.
        competitionListAdapter.setEnableLoadMore(false);
        mPresenter.getCompetitionList();
    }

    @Override
    public void onLoadMoreRequested() {
        // With isRefresh false, CompetitionListSuccess appends the rows and finishes the adapter's
        // load-more state.
        isRefresh = false;
        currentPage++;
        mPresenter.getCompetitionList();
    }

    @Override
    public String getFragmentType() {
        return type;
    }

    @Override
    public String getGameName() {
        return gameName;
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
