/*
 * Shows one news type's items in a two-column staggered pull-to-refresh list, loaded page by page
 * through NewsPresenter. Each load sets isRefresh and currentPage, then calls getNewsList, and
 * getListPage and getNewsTypeId expose the page and type to the contract. newsListSuccess either
 * replaces or appends rows, depending on isRefresh. A second list holding one placeholder row is
 * shown instead when page 0 comes back empty, and tapping that row reloads. Like changes arrive
 * over EventBus as MyEventLike and update the matching row in place.
 */
package com.syretec.and.esport.business.evideo.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.EVideoRecyclerAdapter;
import com.syretec.and.esport.business.evideo.entity.MyEventLike;
import com.syretec.and.esport.business.home.contract.NewsContract;
import com.syretec.and.esport.business.home.presenter.NewsPresenter;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.mine.adapter.EmptyAdapter;
import com.syretec.and.esport.business.video.view.VideoRecordActivity;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.ToastUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EVideoListFragment extends BaseFragment implements NewsContract.View {


    /**
     * Request code for EVideoDetailActivity; a RESULT_OK reply reloads the list from page 0.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.view_empty)
    PullLoadMoreRecyclerView view_empty;

    private EVideoRecyclerAdapter adapter;
    private NewsContract.Presenter newsPresenter;
    private List<NewsInfoListBean.RowsBean> listBeans;
    private EmptyAdapter emptyAdapter;
    /**
     * The news type shown by this page, read in initData from the "typeID" argument set by
     * newInstance.
     */
    private int typeID;

    /**
     * Tells newsListSuccess whether a response replaces the rows (true) or is appended to them
     * (false).
     */
    private boolean isRefresh = true;//是否是刷新的标识 默认刷新
    /**
     * Zero-based page index: reset to 0 on every reload and increased by one on each load-more.
     */
    private int currentPage = 0;//页码
    private RadioGroup rgType;
    /**
     * Set in init. onRefresh checks it so that a page selected before init does not touch views or
     * the presenter.
     */
    public boolean isLoad = false;

    public static EVideoListFragment newInstance(int id) {
        EVideoListFragment fragment = new EVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        newsPresenter = new NewsPresenter(this);
        return newsPresenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Total row count from the last refresh response; load-more keeps using it to decide whether
     * more pages exist.
     */
    int total = 0;

    public void initData() {
        typeID = getArguments().getInt("typeID");

        listBeans = new ArrayList<>();
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setHasMore(true);//允许上拉加载更多
        pullLoadMoreRecyclerView.setStaggeredGridLayout(2);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                currentPage = 0;
                pullLoadMoreRecyclerView.setRefreshing(true);
                newsPresenter.getNewsList();
            }

            @Override
            public void onLoadMore() {
                Log.e("--------------", "上拉加载数据");
                isRefresh = false;
                // The page advances before the request, e.g. from 0 to 1 on the first load-more,
                // so getListPage reports the page being requested.
                currentPage += 1;
                pullLoadMoreRecyclerView.setRefreshing(false);
                newsPresenter.getNewsList();
            }
        });
        adapter = new EVideoRecyclerAdapter(getActivity().hashCode(), listBeans, new EVideoRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, int position) {
                // Ignores positions past the adapter's item count.
                if (position < adapter.getItemCount()) {
                    NewsInfoActivity.callactivity(getActivity(), adapter.getRowsBeanList().get(position).getNewsId());
                }
            }

            @Override
            public void onVideoItemClick(View view, int position) {
                if (position < adapter.getItemCount()) {

                    List<NewsInfoListBean.RowsBean> data = adapter.getRowsBeanList();
                    Gson gson = new Gson();
                    // Before the detail screen opens, the whole loaded list is stored as JSON
                    // under "data". The detail screen also receives the tapped index and
                    // currentPage.
                    SPUitls.putString("data", gson.toJson(data));
                    Log.i("asdasdcurrentdata1", gson.toJson(data));

                    EVideoDetailActivity.callactivity(EVideoListFragment.this, adapter.getRowsBeanList().get(position).getNewsId(), position, 0, currentPage, EVIDEO_DETAIL_REQUEST_CODE);
                }
            }

            @Override
            public void onVideoItemClick() {
                //打开录制
                if (EasyPermissions.getInstance().hasPermissions(getActivity(), Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                    UserInfoBean user = UserHelper.getInstance().getUser();
                    if (user != null) {
                        Intent recordintent = new Intent(getActivity(), VideoRecordActivity.class);
                        startActivity(recordintent);
                    } else {
                        LoginActivity.callactivity(getActivity(), true);
                    }
                } else {
                    ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                }


            }
        }, getActivity());
        pullLoadMoreRecyclerView.setAdapter(adapter);

        //空布局数据
        view_empty.setHasMore(true);//允许上拉加载
        view_empty.setGridLayout(2);
        // A single empty string gives the placeholder list exactly one row to show and tap.
        ArrayList<String> placeholderRows = new ArrayList<>();
        placeholderRows.add("");
        emptyAdapter = new EmptyAdapter(placeholderRows, new EmptyAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                currentPage = 0;
                pullLoadMoreRecyclerView.setRefreshing(true);
                isRefresh = true;
                newsPresenter.getNewsList();
            }
        });
        // Pull-to-refresh is off on the placeholder, so tapping its row is the only way to reload
        // from it.
        view_empty.setPullRefreshEnable(false);
        view_empty.setAdapter(emptyAdapter);


        // Initial load: page 0, treated as a refresh.
        currentPage = 0;
        isRefresh = true;
        pullLoadMoreRecyclerView.setRefreshing(true);
        newsPresenter.getNewsList();

    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return newsPresenter;
    }

    @Override
    public void init(View view) {
        isLoad = true;
        initData();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Ignores events for other types. Otherwise it finds the first row with the event's newsId,
     * copies the like count and liked state into it, and redraws only that row; an unknown newsId
     * changes nothing.
     */
    public void onEventMainThread(final MyEventLike event) {
        if (event != null) {
            int newsTypeId = event.getNewsTypeId();
            if (newsTypeId != typeID) {
                return;
            }
            List<NewsInfoListBean.RowsBean> rowsBeanList = adapter.getRowsBeanList();
            int size = rowsBeanList.size();
            int pos = -1;
            for (int i = 0; i < size; i++) {
                if (rowsBeanList.get(i).getNewsId() == event.getNewsId()) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                NewsInfoListBean.RowsBean rowsBean = rowsBeanList.get(pos);
                rowsBean.setLikeCount(event.getLikeCount());
                rowsBean.setLike(event.isLike());
                adapter.notifyItemChanged(pos);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onRefresh() {
        // Called by EVideoFragment when this page is selected; it does nothing before init has set
        // isLoad.
        if (isLoad) {
            isRefresh = true;
            currentPage = 0;
            pullLoadMoreRecyclerView.setRefreshing(true);
            newsPresenter.getNewsList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evideo_list_layout;
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void newsListSuccess(NewsInfoListBean data) {
        List<NewsInfoListBean.RowsBean> newsList = data.getRows();
        if (newsList == null) newsList = new ArrayList<>();
        // Refresh path: stores the new total, replaces the adapter's rows and stops the spinner.
        // hasMore stays true while the total exceeds the rows held, e.g. total 25 with 10 rows
        // loaded.
        if (isRefresh) {
            //下拉刷新
            total = data.getTotal();
            if (listBeans != null && listBeans.size() > 0) {
                listBeans.clear();
            }
            listBeans = newsList;
            adapter.setRowsBeanList(newsList);
            pullLoadMoreRecyclerView.setRefreshing(false);
            pullLoadMoreRecyclerView.setIsRefresh(false);
            pullLoadMoreRecyclerView.setHasMore(total > adapter.getRowsBeanList().size());
        } else {
            //上拉加载更多
            //更新变量集合
            listBeans = newsList;
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            adapter.addRowsBeanList(newsList);
            pullLoadMoreRecyclerView.setHasMore(total > adapter.getRowsBeanList().size());
        }
        // The placeholder appears only when page 0 returns no rows; an empty later page leaves the
        // list visible.
        if (currentPage == 0 && newsList.size() == 0) {
            view_empty.setVisibility(View.VISIBLE);
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
        } else {
            view_empty.setVisibility(View.GONE);
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void newsListFailure() {


    }

    @Override
    public int getNewsTypeId() {
        return typeID;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EVIDEO_DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isRefresh = true;
            currentPage = 0;
            pullLoadMoreRecyclerView.setRefreshing(true);
            newsPresenter.getNewsList();
        }
    }
}
