/*
 * Lists topics that match the search keyword, with pull-to-refresh and page-by-page loading, and
 * opens a topic's detail screen on tap. Refresh and a click on the empty view both call search,
 * which resets the page to 0 and asks SearchItemPresenter for results. onLoadMoreRequested instead
 * increments currentPage and sets isRefresh to false. hotSearchResult reads isRefresh to choose
 * between replacing and appending rows, then keeps load-more on only while the total is a multiple
 * of 20. The presenter reads the keyword and search type back through getKeyword and
 * getSearchType.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.adapter.TopicAdpter2;
import com.syretec.and.esport.business.competition.contract.SearchItemContract;
import com.syretec.and.esport.business.competition.presenter.SearchItemPresenter;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.ez.view.TopicInfoActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class TopicSearchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SearchItemContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Returned as is by getSearchType, and nothing in this class changes it.
     */
    private int searchType=3;

    @BindView(R.id.srl_es)
    SwipeRefreshLayout srlEs;
    @BindView(R.id.rcl_es)
    RecyclerView rclEs;
    private TopicAdpter2 adapter;

    /**
     * Paging state: search sets isRefresh to true and currentPage to 0, and load-more sets
     * isRefresh to false and moves to the next page. hotSearchResult reads isRefresh to pick
     * replace or append.
     */
    private boolean isRefresh = true;
    private  int  currentPage = 0;                     //当前页数
    private View notDataView;

    private SearchItemContract.Presenter mPresenter;

    /**
     * Passed into TopicAdpter2 only when initrecy builds the adapter, so setKeyword2 must run
     * before init for the adapter to receive it.
     */
    private String keyword2= "";
    public String getKeyword2() {
        return keyword2;
    }

    public void setKeyword2(String keyword2) {
        this.keyword2 = keyword2;
    }
    /**
     * Reassigned to adapter.getData() after each result.
     */
    private List<HotSearchResult.TopicBean> focusListBeans = new ArrayList<>();

    public static TopicSearchFragment newInstance() {
        TopicSearchFragment fragment = new TopicSearchFragment();
        return fragment;
    }


    @Override
    protected SearchItemContract.Presenter createPresenter() {
        mPresenter = new SearchItemPresenter(this);
        // Also stored in the base class field basePresneter, and returned by getBasePresenter.
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        //下拉刷新
        srlEs.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srlEs.setOnRefreshListener(this);
        initrecy();
    }

    private void initrecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rclEs.setLayoutManager(linearLayoutManager);
        adapter = new TopicAdpter2(R.layout.item_search_topic2, focusListBeans, new TopicAdpter2.IOnItemClickListener() {
            @Override
            public void info(View view, HotSearchResult.TopicBean item) {
                TopicInfoActivity.callActivity(getActivity(), item.getTopicalId() + "");
            }
        }, getContext(),keyword2);
        adapter.setOnLoadMoreListener(this, rclEs);
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);
        // Tapping the empty view reruns the search from the first page.
        notDataView = ViewHelper.getEmptyView(getActivity(), rclEs);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        return  this.currentPage;
    }

    @Override
    public void userFocusSuccess(FocusSuccess item) {

    }

    @Override
    public int getSearchType() {
        return this.searchType;
    }

    @Override
    public void hotSearchResult(HotSearchResult hotSearchResult) {
        List<HotSearchResult.TopicBean> focusListBean = hotSearchResult.getTopicalList();
        // gone() on the host SearchActivity runs only when currentPage is 1. Since search resets
        // the page to 0, that is the first load-more response.
        if(currentPage==1&&getActivity() instanceof SearchActivity)
        {
            SearchActivity ss=(SearchActivity)getActivity();
            ss.gone();
        }
        srlEs.setRefreshing(false);
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }
        // An empty page either clears the list and shows the empty view (refresh) or ends paging
        // (load-more).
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

        if (isRefresh) {
            adapter.setNewData(focusListBean);
            srlEs.setRefreshing(false);
        } else {
            adapter.addData(focusListBean);
            adapter.loadMoreComplete();
        }
        focusListBeans = adapter.getData();
        // Load-more stays on only when the total is a multiple of 20: 40 rows keep it on, 37 rows
        // turn it off.
        if(focusListBeans.size()%20==0)
        {
            adapter.setEnableLoadMore(true);
        }else
        {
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
        isRefresh = false;
        currentPage++;
        mPresenter.hotSearchResult();
    }
    /**
     * Defaults to a single space when the host is not a SearchActivity, so the length check in
     * onRefresh passes.
     */
    private String keyword=" ";
    @Override
    public String getKeyword() {
        if(getActivity() instanceof SearchActivity)
        {
            SearchActivity ss=(SearchActivity)getActivity();
            keyword=ss.getKeyword();
        }
        return keyword;
    }
    public void  search(){
        // Always restarts from page 0 with the results replaced.
        currentPage=0;
        isRefresh = true;
        mPresenter.hotSearchResult();
    }
    @Override
    public void onRefresh() {
        // An empty keyword ends the refresh without searching.
        if(getKeyword().length()==0)
        {
            srlEs.setRefreshing(false);
            return;
        }
        isRefresh=true;
        if(mPresenter!=null)
        {
            // The spinner is switched on here only when rows already exist.
            if(adapter!=null&&adapter.getData().size()>0)
            {
                srlEs.setRefreshing(true);
            }
            // Load-more stays off until hotSearchResult decides again from the new total.
            adapter.setEnableLoadMore(false);
            search();
        }
    }
}
