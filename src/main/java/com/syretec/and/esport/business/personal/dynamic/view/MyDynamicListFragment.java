/*
 * Shows one paged two-column list of posts, either the user's own or the ones they liked,
 * depending on type, with pull to refresh and load more. init wires the list and the item clicks,
 * then sends the first request. The presenter answers through DynamicListSuccess or
 * LikeListSuccess, which replace the rows when isRefresh is true and append them otherwise. Both
 * set currentPage and the has-more flag from the row count. getPage feeds currentPage back to the
 * presenter as the next offset, and setType has to be called before init runs.
 */
package com.syretec.and.esport.business.personal.dynamic.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.EVideoRecyclerAdapter;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.dynamic.contract.MyDynamicListContract;
import com.syretec.and.esport.business.personal.dynamic.presenter.MyDynamicListPresenter;
import com.syretec.and.esport.business.video.view.VideoRecordActivity;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.ToastUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动界面
 */
public class MyDynamicListFragment extends BaseFragment implements MyDynamicListContract.View {


    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.empty)
    RelativeLayout empty;


    private MyDynamicListContract.Presenter mPresenter;
    /**
     * Request code for the video detail screen; a RESULT_OK reply carrying it reloads the list
     * from the top.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;
    /**
     * Rows in adapter order. Item clicks look up the post id here by position, so this list has to
     * stay in step with the adapter.
     */
    private List<NewsInfoListBean.RowsBean> listBeans;
    //第一次进来加载数据
    private boolean isRefresh = true;
    /**
     * Sent as offset by the presenter. Starts at 0, goes back to 0 on a reload from the top,
     * becomes 1 after a full first page and rises after a load-more page brings back 20 or more
     * rows.
     */
    private int currentPage = 0;
    /*"1" 我的动态，其他为我的喜欢*/
    private String type = "1";
    /*id*/
    private String uuid = null;
    private EVideoRecyclerAdapter adapter;

    /**
     * An instance method that returns a new fragment with empty arguments; that fragment keeps the
     * default type "1".
     */
    public MyDynamicListFragment newInstance() {
        MyDynamicListFragment fragment = new MyDynamicListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MyDynamicListPresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        listBeans = new ArrayList<>();
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        // Load more starts enabled. The first response turns it off if it brings back fewer than
        // 20 rows.
        pullLoadMoreRecyclerView.setHasMore(true);
        pullLoadMoreRecyclerView.setStaggeredGridLayout(2);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull from the top resets to page 0 and replace mode, so the response replaces
                // the rows instead of being appended.
                isRefresh = true;
                currentPage = 0;
                pullLoadMoreRecyclerView.setRefreshing(true);
                if (type.equals("1")){
                    mPresenter.getDynamicList();
                }else {
                    mPresenter.getLikeList();
                }
            }

            @Override
            public void onLoadMore() {
                // Append mode, with currentPage left as the last full page set it. For example,
                // after a first page of 20 rows it is 1, and this request sends offset "1".
                isRefresh = false;
                pullLoadMoreRecyclerView.setRefreshing(false);
                if (type.equals("1")){
                    mPresenter.getDynamicList();
                }else {
                    mPresenter.getLikeList();
                }
            }
        });
        // A news item opens NewsInfoActivity with the row's news id. A video item opens the detail
        // screen for a result. The no-argument video click opens the recorder.
        adapter = new EVideoRecyclerAdapter(getActivity().hashCode(),listBeans, new EVideoRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, int position) {
                NewsInfoActivity.callactivity(getActivity(),listBeans.get(position).getNewsId());
            }

            @Override
            public void onVideoItemClick(View view, int position) {
                EVideoDetailActivity.callactivity(MyDynamicListFragment.this,listBeans.get(position).getNewsId(),EVIDEO_DETAIL_REQUEST_CODE);
            }

            @Override
            public void onVideoItemClick() {
                // If this check fails, a toast is shown and nothing opens.
                if (EasyPermissions.getInstance().hasPermissions(getActivity(), Manifest.permission.CAMERA, Manifest.permission
                        .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                        .RECORD_AUDIO)) {
                    UserInfoBean userInfo = UserHelper.getInstance().getUser();
                    // With no stored user, the login screen opens instead of the recorder.
                    if (userInfo != null) {
                        Intent intent = new Intent(getActivity(), VideoRecordActivity.class);
                        startActivity(intent);
                    } else {
                        LoginActivity.callactivity(getActivity(),true);
                    }
                } else {
                    ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                }
            }
        },getActivity());


        pullLoadMoreRecyclerView.setAdapter(adapter);
        isRefresh = true;
        // Tapping the empty placeholder retries through onRefresh, which keeps the current
        // isRefresh and currentPage.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        pullLoadMoreRecyclerView.setRefreshing(true);
        if (type.equals("1")){
            mPresenter.getDynamicList();
        }else {
            mPresenter.getLikeList();
        }
    }


    public void onClickView(View view) {
        switch (view.getId()) {
        }
    }


    @Override
    public void showProgress() { }

    @Override
    public void hideProgress() { }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void DynamicListSuccess(NewsInfoListBean newsInfoListBean) {
        // Replace mode: used for the first load, a pull from the top, and a reload after the
        // detail screen returns.
        if (isRefresh) {
            if (listBeans != null && listBeans.size() > 0) {
                listBeans.clear();
            }
            // listBeans now refers to the response's own row list; the adapter receives that list
            // below when it is not empty.
            listBeans = newsInfoListBean.getRows();
            // An empty result swaps the list for the placeholder, which can be tapped to retry.
            if (listBeans.size() == 0) {
                empty.setVisibility(View.VISIBLE);
                pullLoadMoreRecyclerView.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.GONE);
                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                adapter.setRowsBeanList(listBeans);
                pullLoadMoreRecyclerView.setRefreshing(false);
                pullLoadMoreRecyclerView.setIsRefresh(false);
                // Paging stays on when 20 or more rows come back, and the next load-more asks
                // for page 1.
                if (listBeans.size() < 20) {
                    // A short page, for example 13 rows, means no next page: load more is turned
                    // off and currentPage stays at 0.
                    pullLoadMoreRecyclerView.setHasMore(false);
                } else {
                    pullLoadMoreRecyclerView.setHasMore(true);
                    currentPage = 1;
                }
            }
        } else {
            // New rows go to the adapter, and listBeans then holds every loaded row.
            listBeans = new ArrayList<>(listBeans);
            // Because of the copy, addAll changes only listBeans and not the row list kept from
            // the earlier response.
            listBeans.addAll(newsInfoListBean.getRows());
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            this.adapter.addRowsBeanList(newsInfoListBean.getRows());

            // A page of 20 or more rows keeps load more on and moves to the next page, for example
            // from 1 to 2 after the second page. A short page such as 7 rows ends paging.
            if (newsInfoListBean.getRows().size() < 20) {
                pullLoadMoreRecyclerView.setHasMore(false);
            } else {
                pullLoadMoreRecyclerView.setHasMore(true);
                currentPage++;

            }
        }
    }

    @Override
    public void LikeListSuccess(NewsInfoListBean newsInfoListBean) {
        // Same handling as DynamicListSuccess, for liked posts: replace or append according to
        // isRefresh, and page by the 20-row threshold.
        if (isRefresh) {
            if (listBeans != null && listBeans.size() > 0) {
                listBeans.clear();
            }
            listBeans = newsInfoListBean.getRows();
            if (listBeans.size() == 0) {
                empty.setVisibility(View.VISIBLE);
                pullLoadMoreRecyclerView.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.GONE);
                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                adapter.setRowsBeanList(listBeans);
                pullLoadMoreRecyclerView.setRefreshing(false);
                pullLoadMoreRecyclerView.setIsRefresh(false);
                if (listBeans.size() < 20) {
                    pullLoadMoreRecyclerView.setHasMore(false);
                } else {
                    pullLoadMoreRecyclerView.setHasMore(true);
                    currentPage = 1;
                }
            }
        } else {
            // Copying detaches listBeans from the earlier response list before the new rows are
            // appended.
            listBeans = new ArrayList<>(listBeans);
            listBeans.addAll(newsInfoListBean.getRows());
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            this.adapter.addRowsBeanList(newsInfoListBean.getRows());

            if (newsInfoListBean.getRows().size() < 20) {
                pullLoadMoreRecyclerView.setHasMore(false);
            } else {
                pullLoadMoreRecyclerView.setHasMore(true);
                currentPage++;

            }
        }
    }


    /**
     * Re-sends the request for this type without touching isRefresh or currentPage, so the result
     * is replaced or appended according to the last mode. The tab pagers call it on tab selection,
     * and the placeholder calls it on tap.
     */
    public void onRefresh() {
        if (type.equals("1")){
            mPresenter.getDynamicList();
        }else {
            mPresenter.getLikeList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the video detail screen triggers a reload; any other code or
        // result leaves the list as it is.
        if (requestCode==EVIDEO_DETAIL_REQUEST_CODE){
            if(resultCode == Activity.RESULT_OK){
                // Same reset as a pull from the top: page 0, replace mode, spinner on.
                isRefresh = true;
                currentPage = 0;
                pullLoadMoreRecyclerView.setRefreshing(true);
                if (type.equals("1")){
                    mPresenter.getDynamicList();
                }else {
                    mPresenter.getLikeList();
                }
            }
        }

    }

    @Override
    public int getPage() {
        // Read by the presenter as the offset of the next request.
        return currentPage;
    }


    public void setType(String type) {
        // Must be set before init, which picks the request by this value: "1" means own posts and
        // anything else means liked posts.
        this.type = type;
    }

}
