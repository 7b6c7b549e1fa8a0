/*
 * Shows the video results of a keyword search in a two-column staggered grid with swipe-to-refresh
 * and paged load-more. search and onRefresh reset currentPage to 0 and set isRefresh, while
 * onLoadMoreRequested moves to the next page and clears isRefresh. Each then asks the
 * SearchItemPresenter built in createPresenter for results. Results come back through
 * hotSearchResult, where isRefresh decides whether the page replaces or extends the adapter's
 * list, and the running total decides whether load-more stays on. The keyword, page and search
 * type are exposed through the SearchItemContract.View getters, with the keyword taken from the
 * hosting SearchActivity when there is one.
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
import com.syretec.and.esport.business.competition.adapter.EVideoRecyclerAdapter2;
import com.syretec.and.esport.business.competition.contract.SearchItemContract;
import com.syretec.and.esport.business.competition.presenter.SearchItemPresenter;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class EvideoSearchFragment2 extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SearchItemContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rcl_es)
    RecyclerView rclEs;
    @BindView(R.id.srl_es)
    SwipeRefreshLayout srlEs;
    private SearchItemContract.Presenter mPresenter;
    /**
     * Fixed value returned by getSearchType; nothing in this class changes it.
     */
    private int searchType = 1;
    /**
     * true makes the next hotSearchResult replace the list and false makes it append; search sets
     * it and onLoadMoreRequested clears it.
     */
    private boolean isRefresh = true;
    /**
     * Page index returned by getPage: 0 after each search, plus one for each load-more.
     */
    private int currentPage = 0;
    private EVideoRecyclerAdapter2 adapter;
    /**
     * List given to the adapter when it is built, then reassigned to adapter.getData() after every
     * result so it tracks what the adapter shows.
     */
    private List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();
    /**
     * Last keyword seen; it is returned unchanged when the host is not a SearchActivity, so there
     * it stays empty and onRefresh still reloads.
     */
    private String keyword = "";

    public static EvideoSearchFragment2 newInstance() {
        EvideoSearchFragment2 fragment = new EvideoSearchFragment2();
        return fragment;
    }

    /**
     * Builds the presenter with this fragment as its view, keeping it in mPresenter for search and
     * load-more calls and in the inherited basePresneter.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new SearchItemPresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    /**
     * Sets the spinner colour and the refresh listener, fires the first search, then builds the
     * grid and its adapter.
     */
    @Override
    public void init(View view) {
        srlEs.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srlEs.setOnRefreshListener(this);
        search();
        initrecy();
    }

    private void initrecy() {

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rclEs.setLayoutManager(staggeredGridLayoutManager);
        // Taps are split by the adapter: news items open NewsInfoActivity and video items open
        // EVideoDetailActivity, each with the item's news id.
        adapter = new EVideoRecyclerAdapter2(R.layout.recycler_item_news_search, focusListBeans, new EVideoRecyclerAdapter2.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, NewsInfoListBean.RowsBean item) {
                NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
            }

            @Override
            public void onVideoItemClick(View view, NewsInfoListBean.RowsBean item) {
                EVideoDetailActivity.callactivity(getActivity(), item.getNewsId());
            }
        });
        // Makes this fragment the load-more listener for rclEs, so reaching the end of the grid
        // calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(EvideoSearchFragment2.this, rclEs);
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);
        // Empty view shown when a refresh finds nothing; tapping it reruns search from page 0.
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
        return R.layout.fragment_evido_search;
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
        // Only the video list of the shared result type is used here.
        List<NewsInfoListBean.RowsBean> focusListBean = hotSearchResult.getVideoList();
        // currentPage is 1 only after exactly one load-more since the last search, so the host's
        // gone() runs when that first appended page arrives.
        if (currentPage == 1 && getActivity() instanceof SearchActivity) {
            SearchActivity ss = (SearchActivity) getActivity();
            ss.gone();
        }
        srlEs.setRefreshing(false);
        // A null list is treated like an empty one.
        if (focusListBean == null) focusListBean = new ArrayList<>();
        // Empty page: a refresh clears the list and shows the empty view, while a load-more marks
        // the end of the data instead.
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
        // Non-empty page: a refresh replaces the list, and a load-more appends to it and stops the
        // load-more indicator.
        if (isRefresh) {

            adapter.setNewData(focusListBean);
            srlEs.setRefreshing(false);
        } else {
            adapter.addData(focusListBean);
            adapter.loadMoreComplete();
        }

        focusListBeans = adapter.getData();
        // Paging continues only while the total is a multiple of 20, so a short page ends it:
        // pages of 20 and 17 give 37 and switch load-more off, while 20 and 20 give 40 and keep it
        // on.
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
     * Requests the next page in append mode; after a search at page 0, the first call asks for
     * page 1.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        currentPage++;
        mPresenter.hotSearchResult();
    }

    /**
     * Refreshes the cached keyword from a SearchActivity host before returning it; with any other
     * host the cached value is returned as is.
     */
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

    /**
     * Set in initrecy and reused for every empty refresh.
     */
    private View notDataView;
    @Override
    public void onRefresh() {
        if (getKeyword().length() == 0) {
            if (getActivity() instanceof SearchActivity) {
                Toast.makeText(getActivity(), "请输入关键字", Toast.LENGTH_SHORT).show();
                srlEs.setRefreshing(false);
            }else{
                isRefresh = true;
                if (mPresenter == null)
                    return;
                // The spinner is forced on only when results are already shown.
                if (adapter != null && adapter.getData().size() > 0) {
                    srlEs.setRefreshing(true);
                }
                // Load-more stays off while the reload is pending; hotSearchResult turns it back
                // on from the new total.
                adapter.setEnableLoadMore(false);
                search();
            }
        } else {
            // Same reload steps as the branch above, taken when a keyword is present.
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
