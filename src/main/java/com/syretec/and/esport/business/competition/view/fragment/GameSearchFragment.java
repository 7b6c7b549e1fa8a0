/*
 * Shows game results of a keyword search in a four-column staggered grid with swipe-to-refresh and
 * paged load-more. Nothing is fetched at init: a swipe, a tap on the empty view or a call to
 * search starts from page 0 in replace mode, and load-more fetches the following pages in append
 * mode. Each reply reaches hotSearchResult, which fills the adapter from the result's game list.
 * It keeps load-more on only while the total is a multiple of 20. Tapping a game opens
 * GameInfoActivity with its id.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.adapter.GameSearchAdapter;
import com.syretec.and.esport.business.competition.contract.SearchItemContract;
import com.syretec.and.esport.business.competition.presenter.SearchItemPresenter;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.game.view.GameInfoActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class GameSearchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SearchItemContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rcl_es)
    RecyclerView rclEs;
    @BindView(R.id.srl_es)
    SwipeRefreshLayout srlEs;
    private SearchItemContract.Presenter mPresenter;
    /**
     * Fixed value returned by getSearchType.
     */
    private int searchType = 4;
    private boolean isRefresh = true;
    private int currentPage = 0;
    private GameSearchAdapter adapter;
    private List<GameCentres.RowsBean> focusListBeans = new ArrayList<>();
    /**
     * Cached keyword; its single-space default has length 1, so with a host other than
     * SearchActivity the empty check in onRefresh never fires.
     */
    private String keyword = " ";

    public static GameSearchFragment newInstance() {
        GameSearchFragment fragment = new GameSearchFragment();
        return fragment;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Keeps the presenter both in mPresenter and in the inherited basePresneter.
        mPresenter = new SearchItemPresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
        // init only wires the refresh and the grid; the first results come from a refresh or a
        // search call.
        srlEs.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srlEs.setOnRefreshListener(this);
        initrecy();

    }

    private void initrecy() {

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rclEs.setLayoutManager(staggeredGridLayoutManager);
        // The numeric game id is turned into a string by concatenating it with an empty string
        // before it is passed on.
        adapter = new GameSearchAdapter(R.layout.recycler_item_game_search, focusListBeans, new GameSearchAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, GameCentres.RowsBean item) {
                GameInfoActivity.callactivity(getActivity(),  "" + item.getGameId());
            }

        });
        adapter.setOnLoadMoreListener(GameSearchFragment.this, rclEs);
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);
        // Tapping the empty view reruns search from page 0.
        notDataView = ViewHelper.getEmptyView(getActivity(),rclEs);

        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        adapter.setEmptyView(notDataView);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_search;
    }

    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public void userFocusSuccess(FocusSuccess item) {

    }

    @Override
    public int getSearchType() {
        return searchType;
    }

    @Override
    public void hotSearchResult(HotSearchResult hotSearchResult) {
        List<GameCentres.RowsBean> focusListBean = hotSearchResult.getGameCentreList();
        // currentPage is 1 only right after the first load-more since the last search, which is
        // when the host's gone() runs.
        if (currentPage == 1 && getActivity() instanceof SearchActivity) {
            SearchActivity ss = (SearchActivity) getActivity();
            ss.gone();
        }
        srlEs.setRefreshing(false);
        // Null is treated as an empty page.
        if (focusListBean == null) focusListBean = new ArrayList<>();
        // Empty page: a refresh shows the empty view over a cleared list, and a load-more marks
        // the end of the data.
        if (focusListBean.size() == 0) {
            if (isRefresh) {
                adapter.setNewData(focusListBean);
                srlEs.setRefreshing(false);
                adapter.setEmptyView(notDataView);
            } else {
                adapter.loadMoreEnd();
            }
            focusListBeans = adapter.getData();
            return;
        }
        // Replace on refresh; on load-more, append and close the loading indicator.
        if (isRefresh) {

            adapter.setNewData(focusListBean);
            srlEs.setRefreshing(false);
        } else {
            adapter.addData(focusListBean);
            adapter.loadMoreComplete();
        }

        focusListBeans = adapter.getData();
        // A total that is a multiple of 20 keeps paging on, for example 60 after three full pages;
        // 45 turns it off.
        if (focusListBeans.size() % 20 == 0)
            adapter.setEnableLoadMore(true);
        else
            adapter.setEnableLoadMore(false);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Moves one page forward in append mode, for example from page 0 to page 1.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        currentPage++;
        mPresenter.hotSearchResult();
    }

    @Override
    public String getKeyword() {
        if (getActivity() instanceof SearchActivity) {
            SearchActivity ss = (SearchActivity) getActivity();
            keyword = ss.getKeyword();
        }
        return keyword;
    }

    /**
     * Restarts at page 0 with the results replaced.
     */
    public void search() {
        currentPage = 0;
        isRefresh = true;
        mPresenter.hotSearchResult();

    }

    private View notDataView;
    @Override
    public void onRefresh() {
        if (getKeyword().length() == 0) {
            Toast.makeText(getActivity(), "请输入关键字", Toast.LENGTH_SHORT).show();
            srlEs.setRefreshing(false);
        } else {
            isRefresh = true;
            if (mPresenter == null)
                return;
            if (adapter != null && adapter.getData().size() > 0) {
                srlEs.setRefreshing(true);
            }
            adapter.setEnableLoadMore(false);

            search();
        }


    }
}
