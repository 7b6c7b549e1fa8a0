/*
 * Shows topic search results in a pull-to-refresh list that pages on scroll, and opens a topic's
 * detail screen when a row is tapped. A refresh, a tap on the empty view or search() resets
 * currentPage to 0 and sets isRefresh, so the next response replaces the list. Scrolling to the
 * end increments currentPage and clears isRefresh, so the next response is appended. Each request
 * goes through SearchItemPresenter, and rows come back in hotSearchResult. The fragment exposes
 * page, search type and keyword through getters of SearchItemContract.View.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.adapter.TopicAdpter;
import com.syretec.and.esport.business.competition.contract.SearchItemContract;
import com.syretec.and.esport.business.competition.presenter.SearchItemPresenter;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.ez.view.TopicInfoActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class TopicSearchFragment2 extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SearchItemContract.View, SwipeRefreshLayout.OnRefreshListener {
    private SearchItemContract.Presenter mPresenter;
    @BindView(R.id.rcl_es)
    RecyclerView rclEs;
    @BindView(R.id.srl_es)
    SwipeRefreshLayout srlEs;
    private TopicAdpter adapter;
    /**
     * Fixed at 3 here and at 2 in UserSearchFragment; both fragments otherwise share
     * SearchItemContract and SearchItemPresenter.
     */
    private int searchType = 3;
    private View notDataView;
    /**
     * True makes the next hotSearchResult replace the rows, false makes it append them; it is set
     * before every request.
     */
    private boolean isRefresh = true;
    /**
     * 0 for a fresh search; each load-more adds one, so the first appended page is 1.
     */
    private int currentPage = 0;
    private String keyword2 = "";
    /**
     * Given to the adapter as its starting list and reassigned to adapter.getData() after every
     * response, so it follows the rows shown.
     */
    private List<HotSearchResult.TopicBean> focusListBeans = new ArrayList<>();

    public static TopicSearchFragment2 newInstance() {
        TopicSearchFragment2 fragment = new TopicSearchFragment2();
        return fragment;
    }


    public String getKeyword2() {
        return keyword2;
    }

    public void setKeyword2(String keyword2) {
        this.keyword2 = keyword2;
    }

    @Override
    protected SearchItemContract.Presenter createPresenter() {
        mPresenter = new SearchItemPresenter(this);
        // The same instance is also kept in the BaseFragment field basePresneter.
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        srlEs.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srlEs.setOnRefreshListener(this);
        initrecy();
    }

    private void initrecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rclEs.setLayoutManager(linearLayoutManager);
        adapter = new TopicAdpter(R.layout.item_search_topic, focusListBeans, new TopicAdpter.IOnItemClickListener() {

            @Override
            public void info(View view, HotSearchResult.TopicBean item) {
                TopicInfoActivity.callActivity(TopicSearchFragment2.this.getActivity(), "" + item.getTopicalId());
            }
        }, getContext());
        // Passing rclEs lets the adapter call onLoadMoreRequested when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(this, rclEs);
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);
        notDataView = ViewHelper.getEmptyView(getActivity(), rclEs);
        // Tapping the empty placeholder runs the search again from page 0.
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
        List<HotSearchResult.TopicBean> focusListBean = hotSearchResult.getTopicalList();
        // Runs only for the reply to page 1, which is the first load-more; a fresh search at page
        // 0 never calls gone().
        if (currentPage == 1 && getActivity() instanceof SearchActivity) {
            SearchActivity ss = (SearchActivity) getActivity();
            ss.gone();
        }
        srlEs.setRefreshing(false);
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }
        if (focusListBean.size() == 0) {
            // On a refresh, an empty reply means no matches, so the rows are cleared and the
            // placeholder is shown. On a load-more it means the end, and loadMoreEnd stops further
            // page requests. Load-more is not re-enabled in this branch, so after onRefresh has
            // disabled it, it stays off.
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
        if (isRefresh) {
            adapter.setNewData(focusListBean);
            srlEs.setRefreshing(false);
        } else {
            adapter.addData(focusListBean);
            adapter.loadMoreComplete();
        }
        focusListBeans = adapter.getData();
        // Load-more stays on only while the total row count is a multiple of 20. For example, 40
        // rows keeps it on, while 45 rows turns it off because the last page came back short.
        if (focusListBeans.size() % 20 == 0) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so getPage already returns the next page when
        // the presenter is called.
        isRefresh = false;
        currentPage++;
        mPresenter.hotSearchResult();
    }

    /**
     * Starts as a single space, so when the host is not a SearchActivity, getKeyword returns one
     * character and onRefresh's empty check passes.
     */
    private String keyword = " ";

    @Override
    public String getKeyword() {
        // Read from the hosting SearchActivity on every call; otherwise the cached value is
        // returned.
        if (getActivity() instanceof SearchActivity) {
            SearchActivity ss = (SearchActivity) getActivity();
            keyword = ss.getKeyword();
        }
        return keyword;
    }

    public void search() {
        currentPage = 0;
        isRefresh = true;
        mPresenter.hotSearchResult();
    }

    @Override
    public void onRefresh() {
        // An empty keyword only shows a toast asking for a keyword and stops the spinner; no
        // request is sent.
        if (getKeyword().length() == 0) {
            Toast.makeText(getActivity(), "请输入关键字", Toast.LENGTH_SHORT).show();
            srlEs.setRefreshing(false);
        } else {
            isRefresh = true;
            if (mPresenter != null) {
                if (adapter != null && adapter.getData().size() > 0) {
                    // The spinner is forced on only when rows are already shown. Load-more is
                    // switched off so that a scroll cannot start a page request during the
                    // refresh; hotSearchResult turns it back on from the new row count.
                    srlEs.setRefreshing(true);
                }
                adapter.setEnableLoadMore(false);
                search();
            }
        }
    }
}
