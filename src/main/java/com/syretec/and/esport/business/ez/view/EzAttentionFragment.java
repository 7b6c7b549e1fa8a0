/*
 * Shows a paged, pull-to-refresh list of news and video rows of one news type, fetched through the
 * presenter, and lets the user open a row, an author page or a topic, or follow an author. The
 * presenter reads the page number and type back through getListPage and getNewsType, and its reply
 * reaches getNewsInfoListNewBack, which uses isRefresh to either replace or append rows. Like
 * counts changed elsewhere arrive over EventBus and are patched into matching rows. A follow tap
 * stores the tapped row's views, newsId and author uuid so that userFocusSuccess can update them
 * when the presenter reports success.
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
import com.syretec.and.esport.business.ez.contract.EzTopicContract;
import com.syretec.and.esport.business.ez.presenter.EzTopicPresenter;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.helper.ViewHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EzAttentionFragment extends BaseFragment implements EzTopicContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code used when opening a video detail screen for a result.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;

    @BindView(R.id.srl_es)
    SwipeRefreshLayout srl_es;
    @BindView(R.id.rcl_es)
    RecyclerView rclEs;
    /**
     * True when the next list reply should replace the shown rows (first load or pull-to-refresh),
     * and false after a load-more request so the reply is appended.
     */
    private boolean isRefresh = true;
    private EzTopicContract.Presenter mPresenter;
    /**
     * Zero-based page index returned to the presenter by getListPage. It is reset to 0 on refresh
     * or an empty-view tap and incremented by load-more.
     */
    private int currentPage = 0;
    private View viewFooter;
    /**
     * Handed to the adapter when it is built. After each reply it is reassigned to
     * adapter.getData() so the page-size check counts the rows actually shown.
     */
    private List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();
    private EzAdapter adapter;
    /**
     * tv_focus, tv_foucShow, newsId and focusUuid hold the last follow tap until userFocusSuccess
     * reads them. A second tap before the reply overwrites them.
     */
    private TextView tv_focus;
    private TextView tv_foucShow;
    private int newsId = 0;
    private String focusUuid;
    private String newsType;
    private View notDataView;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Also kept in mPresenter so requests can be issued through the contract type.
        mPresenter = new EzTopicPresenter(this);
        return mPresenter;
    }

    public static EzAttentionFragment newInstance(String newsType) {
        EzAttentionFragment fragment = new EzAttentionFragment();
        Bundle bundle = new Bundle();
        // Read back in init as the list type returned by getNewsType.
        bundle.putString("newsType", newsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ez_attention;
    }

    @Override
    public void init(View view) {
        srl_es.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srl_es.setOnRefreshListener(this);
        // Read before the first request below, so getNewsType already returns it.
        newsType = getArguments().getString("newsType");
        initrecy();
        mPresenter.getNewsInfoListNew();
        // Registers for MyEventLike posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Finds the first row whose newsId matches the event, copies the event's like count and like
     * flag into it, then re-sets the same list so the adapter redraws. Events for rows not in the
     * list change nothing. EventBus delivers this on the main thread because of the
     * onEventMainThread name.
     */
    public void onEventMainThread(MyEventLike event) {
        if (event != null) {
            List<NewsInfoListBean.RowsBean> rowsBeanList = adapter.getData();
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
                adapter.setNewData(rowsBeanList);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initrecy() {
        LinearLayoutManager staggeredGridLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rclEs.setLayoutManager(staggeredGridLayoutManager2);
        // For row taps, type 0 opens the article screen and any other type opens the video detail
        // screen for a result, passing the current page.
        adapter = new EzAdapter(R.layout.item_ez_atten2, focusListBeans, new EzAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, NewsInfoListBean.RowsBean item) {
                if (item.getType() == 0) {
                    NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
                } else {
                    EVideoDetailActivity.callactivity(EzAttentionFragment.this, item.getNewsId(), 0, currentPage, EVIDEO_DETAIL_REQUEST_CODE);
                }
            }

            @Override
            public void del(ImageView view, NewsInfoListBean.RowsBean item) {

            }

            @Override
            public void ontherInfo(View view, NewsInfoListBean.RowsBean rowsBean) {
                // Rows with a null or blank author uuid cannot open an author page.
                if (rowsBean.getUuid() == null || rowsBean.getUuid().trim().length() == 0) {
                    return;
                }
                UserInfoBean user = UserHelper.getInstance().getUser();
                // && binds tighter than ||, so this reads as (logged in and not the author) or not
                // logged in. Only a user tapping their own row stays here.
                if (user != null && !user.getUuid().equals(rowsBean.getUuid()) || user == null) {
                    MyDyActivity.callactivity(getActivity(), rowsBean.getUuid());
                }
            }

            @Override
            public void fouce(TextView tv_foucShow2, TextView tv_focus2, NewsInfoListBean.RowsBean item) {
                if (UserHelper.getInstance().getUser() != null) {//验证登录
                    // The tapped row's views and ids are saved because the success callback
                    // arrives later, without them.
                    tv_foucShow = tv_foucShow2;
                    tv_focus = tv_focus2;
                    newsId = item.getNewsId();
                    focusUuid = item.getUuid();
                    mPresenter.userFocus(item.getUuid());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                    return;
                }
            }

            @Override
            public void onTopicInfo(View view, NewsInfoListBean.RowsBean item) {
                TopicInfoActivity.callActivity(getActivity(), item.getTopicalId() + "");
            }
        }, false);

        // Load-more switches to append mode and asks for the next page, which the presenter reads
        // through getListPage.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                currentPage++;
                mPresenter.getNewsInfoListNew();
            }
        }, rclEs);
        // Footer marking the end of the data. getNewsInfoListNewBack hides or shows it after each
        // reply.
        viewFooter = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_footer, null, false);
        adapter.addFooterView(viewFooter);
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);
        notDataView = ViewHelper.getEmptyView(getActivity(), rclEs);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view reloads from page 0.
                currentPage = 0;
                mPresenter.getNewsInfoListNew();
            }
        });
        adapter.setEmptyView(notDataView);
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
    }

    @Override
    public void getAdCarouselsSuccess(List<BannerBean.RowsBean> newsList) {

    }

    @Override
    public String getBannerType() {
        return null;
    }

    @Override
    public String getTopicalId() {
        return null;
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is forced on only when rows are already shown.
            if (adapter != null && adapter.getData().size() > 0) {
                srl_es.setRefreshing(true);
            }
            // Load-more stays off until the reply decides whether more pages may exist.
            adapter.setEnableLoadMore(false);
            currentPage = 0;
            mPresenter.getNewsInfoListNew();
        }
    }

    @Override
    public void hideNewsInfoSuccess(NoDataBean noDataBean) {

    }

    @Override
    public void getTopicalBack(EzToPicListBean ezToPicListBean) {

    }

    @Override
    public String getNewsType() {
        return newsType;
    }

    @Override
    public void getNewsInfoListNewBack(NewsInfoListBean data) {
        List<NewsInfoListBean.RowsBean> focusListBean = data.getRows();
        srl_es.setRefreshing(false);
        // A null rows list is handled as an empty page.
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }
        if (focusListBean.size() == 0) {//空
            if (isRefresh) {//刷新
                adapter.setNewData(focusListBean);
                srl_es.setRefreshing(false);
                adapter.setEmptyView(notDataView);
            } else {//加载更多
                // An empty load-more page ends paging.
                adapter.loadMoreEnd();
            }
            focusListBeans = adapter.getData();
            return;
        } else {//有数据
            if (isRefresh) {//刷新
                adapter.setNewData(focusListBean);
                srl_es.setRefreshing(false);
            } else {//加载更多
                adapter.addData(focusListBean);
                adapter.loadMoreComplete();
            }
            focusListBeans = adapter.getData();
        }
        // A row count that is a multiple of 20 is taken to mean more pages may follow. For
        // example, 40 rows enables load-more and hides the footer, while 47 rows disables it and
        // shows the footer after 1000 ms. Empty replies return before reaching this check, so 0
        // rows never gets here.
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
    public void userFocusSuccess(FocusSuccess noDataBean) {
        // Swaps the follow button for the followed label in the views saved at tap time.
        tv_focus.setVisibility(View.GONE);
        tv_foucShow.setVisibility(View.VISIBLE);
        List<NewsInfoListBean.RowsBean> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            // Rows with the stored newsId and all other rows by the same author are marked.
            if (data.get(i).getNewsId() == newsId
                    || focusUuid != null && focusUuid.equals(data.get(i).getUuid())) {
                data.get(i).setIsMyfocus(1);
            }
        }
        // A full redraw is needed because several rows may have changed.
        adapter.notifyDataSetChanged();
    }


}
