/*
 * Shows a feed of news rows under a header that holds a horizontal strip of hot topics, loading
 * both through EzTopicPresenter and paging the feed with pull-to-refresh and load-more. Before
 * each feed request, onRefresh or the load-more listener sets isRefresh and currentPage, and
 * getNewsInfoListNewBack reads isRefresh to decide whether to replace or append rows. A follow tap
 * stores the tapped text views and news id in fields that userFocusSuccess later updates. Like
 * changes made on other screens arrive as MyEventLike events through EventBus, which is registered
 * in init and unregistered in onDestroy.
 */
package com.syretec.and.esport.business.ez.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.entity.MyEventLike;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.ez.adapter.EzAdapter;
import com.syretec.and.esport.business.ez.adapter.TopicHotListAdapter;
import com.syretec.and.esport.business.ez.contract.EzTopicContract;
import com.syretec.and.esport.business.ez.presenter.EzTopicPresenter;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.helper.ViewHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EzTopicFragment extends BaseFragment implements EzTopicContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rcl_es)
    RecyclerView rclEs;

    @BindView(R.id.srl_es)
    SwipeRefreshLayout srl_es;
    private EzAdapter adapter;
    /**
     * True means the next feed response replaces the list and false means it is appended; it
     * starts true so the first load from init replaces the empty list.
     */
    private boolean isRefresh = true;
    /**
     * Zero-based page index: load-more increments it before requesting, and onRefresh resets it to
     * 0.
     */
    private int currentPage = 0;
    private String newsType;
    private EzTopicContract.Presenter mPresenter;
    /**
     * Request code passed when opening the video detail screen; onActivityResult here only
     * forwards to the superclass.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;
    /**
     * Starts as the list handed to EzAdapter, and after each feed response it is pointed back at
     * the adapter's current data list.
     */
    private List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();
    private View viewFooter, notDataView;
    /**
     * Lives inside the feed header rather than the fragment layout, so initrecy finds it instead
     * of view binding.
     */
    RecyclerView rcl_topichot;
    private TopicHotListAdapter adapterHot;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept as mPresenter so contract-specific calls such as userFocus and getTopical need no
        // cast.
        mPresenter = new EzTopicPresenter(this);
        return mPresenter;
    }

    /**
     * The type string goes into the fragment arguments and is read back in init, so Android keeps
     * it when it re-creates the fragment.
     */
    public static EzTopicFragment newInstance(String newsType) {
        EzTopicFragment fragment = new EzTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("newsType", newsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {

        return null;
    }

    @Override
    public void init(View view) {
        newsType = this.getArguments().getString("newsType");
        srl_es.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srl_es.setOnRefreshListener(this);
        // initrecy must run before initrecyhot because it inflates the header and assigns
        // rcl_topichot, which initrecyhot then configures; in the reverse order rcl_topichot would
        // still be null.
        initrecy();
        initrecyhot();
        // At this point isRefresh is true and currentPage is 0, so the first feed response
        // replaces the list.
        mPresenter.getNewsInfoListNew();
        mPresenter.getTopical();
        EventBus.getDefault().register(this);
    }

    /**
     * Scans the rows for the first one whose news id matches the event, copies the like count and
     * like flag onto it, then passes the same list to setNewData to redraw. An event for a news id
     * that is not in the list changes nothing.
     */
    public void onEventMainThread(MyEventLike sEvent) {
        if (sEvent != null) {
            List<NewsInfoListBean.RowsBean> rowsBeanList = adapter.getData();
            int size = rowsBeanList.size();
            int pos = -1;
            for (int i = 0; i < size; i++) {
                if (rowsBeanList.get(i).getNewsId() == sEvent.getNewsId()) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                NewsInfoListBean.RowsBean rowsBean = rowsBeanList.get(pos);
                rowsBean.setLikeCount(sEvent.getLikeCount());
                rowsBean.setLike(sEvent.isLike());
                adapter.setNewData(rowsBeanList);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);

    }

    private void initrecyhot() {
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcl_topichot.setLayoutManager(staggeredGridLayoutManager);
        // Starts empty and is filled later by getTopicalBack through setNewData; this local
        // shadows the field of the same name.
        List<HotSearchResult.TopicBean> focusListBeans = new ArrayList<>();

        adapterHot = new TopicHotListAdapter(R.layout.item_ez_hot, focusListBeans, new TopicHotListAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, HotSearchResult.TopicBean item) {
                TopicInfoActivity.callActivity(getActivity(), item.getTopicalId() + "");
            }
        }, getActivity());
        rcl_topichot.setHasFixedSize(true);

        rcl_topichot.setNestedScrollingEnabled(false);
        rcl_topichot.setAdapter(adapterHot);
    }


    private void initrecy() {
        // Inflated with no parent; it becomes part of the list only when it is set as the adapter
        // header below.
        View viewheader = LayoutInflater.from(getActivity()).inflate(R.layout.ez_topic_header, null);
        rcl_topichot = viewheader.findViewById(R.id.rcl_topichot);
        View viewById = viewheader.findViewById(R.id.iv_next_hot);
        viewById.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                TopicActivity.callActivity(getActivity());
            }
        });
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rclEs.setLayoutManager(staggeredGridLayoutManager);


        adapter = new EzAdapter(R.layout.item_ez_atten2, focusListBeans, new EzAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, NewsInfoListBean.RowsBean item) {
                // Type 0 opens the article screen; every other type opens the video detail screen
                // for a result, passing the current page.
                if (item.getType() == 0) {
                    NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
                } else {
                    EVideoDetailActivity.callactivity(EzTopicFragment.this, item.getNewsId(), 0, currentPage, EVIDEO_DETAIL_REQUEST_CODE);
                }
            }

            @Override
            public void ontherInfo(View view, NewsInfoListBean.RowsBean rowsBean) {
                // A row whose author uuid is null or only whitespace has no profile to open.
                if (rowsBean.getUuid() == null || rowsBean.getUuid().trim().length() == 0) {
                    return;
                }
                UserInfoBean user = UserHelper.getInstance().getUser();
                // Opens the author's profile when nobody is logged in or the author is someone
                // else, so tapping the current user's own rows does nothing.
                if (user != null && !user.getUuid().equals(rowsBean.getUuid()) || user == null) {
                    MyDyActivity.callactivity(getActivity(), rowsBean.getUuid());
                }
            }

            @Override
            public void del(ImageView view, NewsInfoListBean.RowsBean item) {


            }

            @Override
            public void fouce(TextView tv_foucShow, TextView tv_focus, NewsInfoListBean.RowsBean item) {

                // Following needs a logged-in user, otherwise the login screen opens and no
                // request is sent. The two text views and the news id are saved because
                // userFocusSuccess receives none of them.
                if (UserHelper.getInstance().getUser() != null) {
                    EzTopicFragment.this.tv_foucShow = tv_foucShow;
                    EzTopicFragment.this.tv_focus = tv_focus;
                    newsId = item.getNewsId();
                    // The request carries the author uuid, while userFocusSuccess matches rows by
                    // the saved news id.
                    mPresenter.userFocus(item.getUuid());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }

            }

            @Override
            public void onTopicInfo(View view, NewsInfoListBean.RowsBean item) {
                TopicInfoActivity.callActivity(getActivity(), item.getTopicalId() + "");
            }
        }, false);

        adapter.setHeaderView(viewheader);
        // Marks the next response as an append and asks for the following page; for example, after
        // page 0 it requests page 1.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                currentPage++;
                mPresenter.getNewsInfoListNew();
            }
        }, rclEs);
        viewFooter = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_footer, null, false);
        // getNewsInfoListNewBack hides this footer while more pages may follow and shows it once
        // paging stops.
        adapter.addFooterView(viewFooter);
        // Set as the adapter's empty view only when a refresh returns no rows.
        notDataView = ViewHelper.getEmptyView(getActivity(), rclEs);
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);


    }


    /**
     * Written by the follow tap and read by userFocusSuccess; both views stay null until the first
     * follow tap.
     */
    private TextView tv_focus, tv_foucShow;
    private int newsId = 0;

    @Override
    public void hideNewsInfoSuccess(NoDataBean noDataBean) {


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ez_topic;
    }


    @Override
    public void getTopicalBack(EzToPicListBean ezToPicListBean) {


        // A null rows list is treated as empty, so the strip is cleared instead of keeping the
        // previous topics.
        List<HotSearchResult.TopicBean> focusListBean = ezToPicListBean.getRows();
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }
        adapterHot.setNewData(focusListBean);
        // This response also stops the refresh spinner, whichever of the two requests finishes
        // last.
        srl_es.setRefreshing(false);

    }

    @Override
    public String getNewsType() {
        return newsType;
    }

    @Override
    public void getAdCarouselsSuccess(List<BannerBean.RowsBean> newsList) {

    }

    @Override
    public String getBannerType() {
        return null;
    }


    /**
     * Handles one page of the feed. When rows are null or empty, a refresh clears the list and
     * shows notDataView, while a load-more calls loadMoreEnd to stop paging.
     */
    @Override
    public void getNewsInfoListNewBack(NewsInfoListBean data) {


        List<NewsInfoListBean.RowsBean> focusListBean = data.getRows();
        srl_es.setRefreshing(false);
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }

        if (focusListBean.size() == 0) {
            if (isRefresh) {
                adapter.setNewData(focusListBean);
                srl_es.setRefreshing(false);
                adapter.setEmptyView(notDataView);
            } else {
                adapter.loadMoreEnd();
            }
            // Keeps the field in step with the adapter's list on the empty path as well.
            focusListBeans = adapter.getData();
            return;
        }

        if (isRefresh) {
            adapter.setNewData(focusListBean);
            srl_es.setRefreshing(false);
        } else {
            adapter.addData(focusListBean);
            adapter.loadMoreComplete();
        }
        focusListBeans = adapter.getData();
        // A total that is a multiple of 20 counts as a full last page, so load-more stays on and
        // the footer stays hidden. For example, 40 rows keeps paging, while 37 rows turns
        // load-more off and shows the footer after one second.
        if (focusListBeans.size() % 20 == 0) {
            adapter.setEnableLoadMore(true);
            viewFooter.setVisibility(View.GONE);
        } else {
            viewFooter.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewFooter.setVisibility(View.VISIBLE);
                }
            }, 1000);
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
    public void onRefresh() {
        // Marks the coming response as a replacement of the list.
        isRefresh = true;
        if (mPresenter != null) {
            if (adapter != null) {
                // The spinner is forced on only when rows are already shown.
                if (adapter.getData().size() > 0) {
                    srl_es.setRefreshing(true);
                }
            }
            // Restarts paging from page 0 before requesting.
            currentPage = 0;
            mPresenter.getNewsInfoListNew();
        }
    }

    /**
     * Swaps the follow button for the followed label on the saved views, and sets isMyfocus to 1
     * on every row whose news id equals the saved one.
     */
    @Override
    public void userFocusSuccess(FocusSuccess noDataBean) {

        //关注成功
        tv_focus.setVisibility(View.GONE);
        tv_foucShow.setVisibility(View.VISIBLE);
        List<NewsInfoListBean.RowsBean> data = adapter.getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (data.get(i).getNewsId() == newsId) {
                data.get(i).setIsMyfocus(1);
            }

        }

    }

    @Override
    public String getTopicalId() {
        return null;
    }

    /**
     * Returns the page counter that load-more increments and onRefresh resets.
     */
    @Override
    public int getListPage() {
        return currentPage;
    }
}
