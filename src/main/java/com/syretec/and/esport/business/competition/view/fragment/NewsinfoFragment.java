/*
 * Lists news results of a keyword search in a single vertical column, with swipe-to-refresh and
 * paged load-more through a SearchItemPresenter. Refresh and search reload page 0 in replace mode,
 * while load-more asks for the next page in append mode. hotSearchResult fills the adapter from
 * the result's news list and leaves load-more on only while the total is a multiple of 20. An item
 * tap opens an article or a video detail depending on the item's type. The adapter's ontherInfo
 * callback opens the page of the item's uuid unless that uuid belongs to the logged-in user.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.content.Intent;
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
import com.syretec.and.esport.business.competition.adapter.NewsinfoRecyclerAdapter;
import com.syretec.and.esport.business.competition.contract.SearchItemContract;
import com.syretec.and.esport.business.competition.presenter.SearchItemPresenter;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class NewsinfoFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SearchItemContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rcl_newsinfo)
    RecyclerView rcl_newsinfo;
    @BindView(R.id.srl_newsinfo)
    SwipeRefreshLayout srl_newsinfo;
    private SearchItemContract.Presenter mPresenter;
    /**
     * Fixed value returned by getSearchType.
     */
    private int searchType = 7;
    private boolean isRefresh = true;
    private int currentPage = 0;
    private NewsinfoRecyclerAdapter adapter;
    private List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();
    /**
     * Cached keyword; the single-space default passes the empty check in onRefresh when the host
     * is not a SearchActivity.
     */
    private String keyword = " ";

    public static NewsinfoFragment newInstance() {
        NewsinfoFragment fragment = new NewsinfoFragment();
        return fragment;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Builds the presenter with this fragment as its view and also stores it in the inherited
        // basePresneter.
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
        srl_newsinfo.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srl_newsinfo.setOnRefreshListener(this);
        initrecy();

    }

    private void initrecy() {

        // One vertical column, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcl_newsinfo.setLayoutManager(linearLayoutManager);
        adapter = new NewsinfoRecyclerAdapter(R.layout.recycler_item_newsinfo, focusListBeans, new NewsinfoRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, NewsInfoListBean.RowsBean item) {
                // Type 0 opens the article screen. Any other type opens the video detail, started
                // from this fragment with 0, the current page and EVIDEO_DETAIL_REQUEST_CODE.
                if (item.getType() == 0) {
                    NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
                } else {
                    EVideoDetailActivity.callactivity(NewsinfoFragment.this, item.getNewsId(), 0, currentPage, EVIDEO_DETAIL_REQUEST_CODE);
                }
            }

            @Override
            public void ontherInfo(View view, NewsInfoListBean.RowsBean item) {
                // Only items with a non-blank uuid lead anywhere.
                if (item.getUuid() != null && item.getUuid().trim().length() != 0) {
                    UserInfoBean userInfoBean = UserHelper.getInstance().getUser();
                    // The condition reduces to: no logged-in user, or a logged-in user whose uuid
                    // differs from the item's. So a user tapping their own entry stays where they
                    // are.
                    if (!(userInfoBean == null || userInfoBean.getUuid().equals(item.getUuid())) || (userInfoBean == null)) {
                        MyDyActivity.callactivity(getActivity(), item.getUuid());
                    }
                }
            }
        });
        // Reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(NewsinfoFragment.this, rcl_newsinfo);
        rcl_newsinfo.setHasFixedSize(true);
        rcl_newsinfo.setNestedScrollingEnabled(false);
        rcl_newsinfo.setAdapter(adapter);
        // Empty view for refreshes that find nothing; tapping it reruns search.
        notDataView = ViewHelper.getEmptyView(getActivity(), rcl_newsinfo);

        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        adapter.setEmptyView(notDataView);

    }
    /**
     * Request code for the video detail started from info; onActivityResult only hands results to
     * the superclass.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newsinfo_search;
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
        List<NewsInfoListBean.RowsBean> focusListBean = hotSearchResult.getNewsList();
        // currentPage is 1 only after the first load-more since the last search, so the host's
        // gone() runs when that page arrives.
        if (currentPage == 1 && getActivity() instanceof SearchActivity) {
            SearchActivity ss = (SearchActivity) getActivity();
            ss.gone();
        }
        srl_newsinfo.setRefreshing(false);
        // A null news list counts as an empty page.
        if (focusListBean == null) focusListBean = new ArrayList<>();
        // Empty page: a refresh clears the list and shows the empty view, and a load-more marks
        // the end of the data.
        if (focusListBean.size() == 0) {
            if (isRefresh) {
                adapter.setNewData(focusListBean);
                srl_newsinfo.setRefreshing(false);
                adapter.setEmptyView(notDataView);
            } else {
                adapter.loadMoreEnd();
            }
            focusListBeans = adapter.getData();
            return;
        }
        // A refresh replaces the list; a load-more appends to it and closes the loading indicator.
        if (isRefresh) {

            adapter.setNewData(focusListBean);
            srl_newsinfo.setRefreshing(false);
        } else {
            adapter.addData(focusListBean);
            adapter.loadMoreComplete();
        }

        focusListBeans = adapter.getData();
        // Paging stays on only for totals that are multiples of 20: 20 plus 20 gives 40 and keeps
        // it, while 20 plus 8 gives 28 and ends it.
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
     * Asks for the next page in append mode, for example page 1 after a search at page 0.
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
            srl_newsinfo.setRefreshing(false);
        } else {
            isRefresh = true;
            if (mPresenter == null)
                return;
            if (adapter != null && adapter.getData().size() > 0) {
                srl_newsinfo.setRefreshing(true);
            }
            adapter.setEnableLoadMore(false);

            search();
        }


    }
}
