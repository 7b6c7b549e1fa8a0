/*
 * Lists the video list from search answers in a two-column staggered grid with pull-to-refresh and
 * paging. search(), onRefresh() and onLoadMoreRequested() set currentPage and isRefresh before
 * calling the SearchItemPresenter built for this view. hotSearchResult() replaces or appends
 * adapter rows and allows another page only when the total is a multiple of 20. The keyword is
 * re-read from the host SearchActivity on each call. The adapter reports a tap as a news or a
 * video click, and each opens its screen by newsId.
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
import com.syretec.and.esport.business.competition.adapter.EVideoRecyclerAdapter;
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

public class EvideoSearchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SearchItemContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rcl_es)
    RecyclerView rclEs;
    @BindView(R.id.srl_es)
    SwipeRefreshLayout srlEs;
    private EVideoRecyclerAdapter adapter;
    private View notDataView;
    private SearchItemContract.Presenter mPresenter;
    private int searchType = 1 ;
    public static EvideoSearchFragment newInstance() {
        EvideoSearchFragment fragment = new EvideoSearchFragment();
        return fragment;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new SearchItemPresenter(this);
        // The presenter is stored both in mPresenter for the search calls and in the base class's
        // basePresneter field.
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
        srlEs.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srlEs.setOnRefreshListener(this);
        initrecy();
    }

    /**
     * Must run after view binding. The adapter wraps focusListBeans, which its field initializer
     * has already created, and sends news taps and video taps to separate screens, both keyed by
     * the item's newsId.
     */
    private void initrecy() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rclEs.setLayoutManager(staggeredGridLayoutManager);
        adapter = new EVideoRecyclerAdapter(R.layout.recycler_item_news_search, focusListBeans, new EVideoRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, NewsInfoListBean.RowsBean item) {
                NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
            }

            @Override
            public void onVideoItemClick(View view, NewsInfoListBean.RowsBean item) {
                EVideoDetailActivity.callactivity(getActivity(),item.getNewsId());
            }
        });
        adapter.setOnLoadMoreListener(this, rclEs);
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);
        // The empty view acts as a retry: tapping it starts a fresh page-0 search.
        notDataView = ViewHelper.getEmptyView(getActivity(), rclEs);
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

    /**
     * search() sets this to 0 and each load-more adds 1, so after a search and two load-mores the
     * request is for page 2.
     */
    private  int currentPage = 0;
    /**
     * Chooses whether the next result replaces the rows (true) or is appended to them (false).
     */
    private boolean isRefresh = true;
    private List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();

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
        List<NewsInfoListBean.RowsBean> focusListBean = hotSearchResult.getVideoList();
        // gone() runs only while currentPage is 1, which is the first load-more after a search.
        if (currentPage==1&&getActivity() instanceof SearchActivity){
            SearchActivity ss = (SearchActivity) getActivity();
            ss.gone();
        }
        srlEs.setRefreshing(false);
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }
        // An empty refresh clears the rows and shows the empty view; an empty load-more ends
        // paging via loadMoreEnd().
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
        // Reading back the adapter's list keeps this field on the same rows. For example, pages of
        // 20 and 7 give 27 % 20 = 7, so load-more is disabled.
        focusListBeans = adapter.getData();
        // only a full page of 20 can be followed by more results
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
        // isRefresh is cleared first so the answer is appended rather than swapped in.
        isRefresh = false;
        currentPage++;
        mPresenter.hotSearchResult();
    }


    /**
     * The single-space default lets onRefresh's empty check pass when the host isn't a
     * SearchActivity.
     */
    private String keyword = " ";
     @Override
    public String getKeyword() {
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

        if (getKeyword().length() == 0) {
            Toast.makeText(getActivity(), "请输入关键字", Toast.LENGTH_SHORT).show();
            // With no keyword no request is made, so the spinner started by the swipe is stopped
            // here.
            srlEs.setRefreshing(false);
        } else {
            isRefresh = true;
            if (mPresenter != null) {
                if (adapter != null && adapter.getData().size() > 0) {
                    srlEs.setRefreshing(true);
                }
                // Load-more stays off until hotSearchResult re-enables it, so a scroll can't
                // change currentPage or isRefresh while the page-0 request is pending.
                adapter.setEnableLoadMore(false);
                search();
            }
        }
    }

}
