/*
 * Shows the user's ended matches as a paged, pull-to-refresh list. The fragment creates an
 * EndPresenterImpl. Both onRefresh and onLoadMoreRequested set currentPage and isRefresh before
 * calling getMyMatch, and the presenter reads currentPage back through getListPage. Results return
 * to getMyMatchSuccess, which flattens each match row into one list item per match result. It then
 * replaces or appends the adapter data depending on isRefresh. Tapping an item opens
 * CompetitionDetailActivity for that match.
 */
package com.syretec.and.esport.business.personal.match.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.MatchAdapter;
import com.syretec.and.esport.business.competition.view.CompetitionDetailActivity;
import com.syretec.and.esport.business.personal.match.contract.EndContract;
import com.syretec.and.esport.business.personal.match.presenter.EndPresenterImpl;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.EndMatchBean;
import com.syretec.and.esport.data.bean.MatchResultDOListBean;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class EndMatchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener , SwipeRefreshLayout.OnRefreshListener, EndContract.View{
    /**
     * Initial data list given to MatchAdapter; its items are flattened match results, not server
     * rows.
     */
    private List<MatchResultDOListBean> rewardList = new ArrayList<>();
    private MatchAdapter orderAdapter;
    private EndContract.Presenter presenter;
    /**
     * Zero-based page index sent as offset; reset to 0 on refresh and raised by one for each
     * load-more.
     */
    private int currentPage = 0;
    private View notDataView;
    /**
     * Decides where the next result goes: true replaces the adapter data, false appends to it.
     */
    private boolean isRefresh = true;
    @BindView(R.id.process_list_recycleView)
    RecyclerView recycleView;
    @BindView(R.id.process_SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static EndMatchFragment newInstance() {
        EndMatchFragment fragment = new EndMatchFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init(android.view.View view) {
        // The adapter must exist before the first request, since the success and failure callbacks
        // use it.
        initData();
        presenter.getMyMatch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match;
    }

    public void initData() {
        swipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        swipeRefreshLayout.setOnRefreshListener(this);
        orderAdapter = new MatchAdapter(R.layout.honor_adapter_item,rewardList);
        orderAdapter.setOnLoadMoreListener(this, recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(orderAdapter);

        notDataView = ViewHelper.getEmptyView(getActivity(),recycleView);
        notDataView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onRefresh();
            }
        });
        orderAdapter.setEmptyView(notDataView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // The item is a flattened MatchResultDOListBean. Only its match id, type, name and
                // picture are copied into a CompetitionRowBean, with the type turned into a
                // string.
                MatchResultDOListBean listBean = (MatchResultDOListBean) adapter.getData().get(position);
                CompetitionRowBean rowBea = new CompetitionRowBean();
                rowBea.setMatchId(listBean.getMatchId());
                rowBea.setMatchType(""+listBean.getMatchType());
                rowBea.setMatchName(listBean.getMatchName());
                rowBea.setPictureAddr(listBean.getListPictureAddr());
                CompetitionDetailActivity.callActivity(getActivity() , rowBea );
            }
        });
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept in a field so init, onRefresh and onLoadMoreRequested can call getMyMatch on it.
        presenter = new EndPresenterImpl(this);
        return presenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (presenter != null) {
            // The swipe spinner is shown only when rows are already listed; with an empty list the
            // empty view stays instead.
            if (orderAdapter != null  && orderAdapter.getData().size() > 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is turned off during a refresh. Otherwise a scroll could start a second
            // request that changes isRefresh and currentPage while page 0 is loading.
            orderAdapter.setEnableLoadMore(false);
            presenter.getMyMatch();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // The page is raised before the request, so getListPage already returns the new page when
        // the presenter reads it.
        currentPage = currentPage + 1;
        swipeRefreshLayout.setRefreshing(false);
        presenter.getMyMatch();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void getMyMatchSuccess(List<EndMatchBean.RowsBean> lit) {
        // Each server row becomes one item per entry in its match result list, and each item is
        // given the row's picture. A row with no results becomes a single placeholder built from
        // the row, with top set to -1. Example: rows with 3, 0 and 2 results yield 3 + 1 + 2 = 6
        // items.
        List<MatchResultDOListBean> newList = new ArrayList<>();
        for (int i = 0; i < lit.size(); i++) {
            List<MatchResultDOListBean> matchList = lit.get(i).getMatchResultDOList();
            if (matchList != null && matchList.size()>0){
                for (int j = 0; j <matchList.size(); j++) {
                    MatchResultDOListBean match = matchList.get(j);
                    match.setListPictureAddr(lit.get(i).getListPictureAddr());
                    newList.add(match);
                }
            }else {
                MatchResultDOListBean matchs  = new MatchResultDOListBean();
                matchs.setListPictureAddr(lit.get(i).getListPictureAddr());
                matchs.setMatchName(lit.get(i).getMatchName());
                matchs.setMatchType(lit.get(i).getMatchType());
                matchs.setMatchId(lit.get(i).getMatchId());
                matchs.setTop(-1);
                newList.add(matchs);
            }
        }

        // An empty page on refresh clears the list and shows the empty view; on load-more it ends
        // paging.
        if (lit == null || lit.size() ==0){
            if (isRefresh) {
                orderAdapter.setNewData(newList);
                swipeRefreshLayout.setRefreshing(false);
                orderAdapter.setEmptyView(notDataView);
            } else {
                orderAdapter.loadMoreEnd();
            }

        }else {
            if (isRefresh) {
                orderAdapter.setNewData(newList);
                swipeRefreshLayout.setRefreshing(false);
            } else {
                orderAdapter.addData(newList);
                orderAdapter.loadMoreComplete();
            }
            // The full-page test counts server rows, not flattened items. So 20 rows with 3
            // results each give 60 items and still enable load-more, while 13 rows disable it.
            if (lit.size() % 20 == 0){
                orderAdapter.setEnableLoadMore(true);
            }else {
                orderAdapter.setEnableLoadMore(false);
            }
        }

    }

    @Override
    public void getMyMatchFailed() {
        // A failed refresh only stops the spinner and keeps the old items; a failed load-more ends
        // the footer.
        if (isRefresh) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            orderAdapter.loadMoreEnd();
        }

    }
}
