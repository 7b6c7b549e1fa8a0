/*
 * Shows a paged, pull-to-refresh list of UserFocusAndFansList rows and gets its data from
 * FriendContract.Presenter. refresh() resets the page counter to 0 and asks the presenter for
 * data. getUserFocusAndFansListSucess replaces the rows on page 0 or appends them on later pages.
 * It then compares the total recorded on page 0 with the loaded row count to switch load-more on
 * or off. A swipe, a tap on the empty view, a MyEventRefresh event and a successful follow all
 * lead into refresh().
 */
package com.syretec.and.esport.business.friend.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.friend.adapter.FriendListAdapter;
import com.syretec.and.esport.business.friend.contract.FriendContract;
import com.syretec.and.esport.business.friend.entity.MyEventRefresh;
import com.syretec.and.esport.business.friend.presenter.FriendPresenterImpl;
import com.syretec.and.esport.business.mine.view.ChatMsgActivity;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.data.bean.UserRecommendList;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.helper.ViewHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FriendListFragment extends BaseFragment implements FriendContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.fiendlist_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fiendlist_recycleView)
    RecyclerView mRecyleView;


    private FriendListAdapter adapter;

    private boolean isRefresh = true;

    private FriendContract.Presenter mPresenter;
    /**
     * Zero-based page index. refresh() resets it to 0, onLoadMoreRequested increments it before
     * each further request, and currentpage() returns it.
     */
    private int currentPage=0;
    /**
     * Total row count reported by the server, taken only from the page-0 response. Every later
     * load-more decision compares it with adapter.getData().size().
     */
    private int totalAll=0;
    private View notDataView;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new FriendPresenterImpl(this);
        return mPresenter;
    }
    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }



    @Override
    public void getAllFindUserListSucess(FindUserList findUserList) {



    }

    @Override
    public void init(View v) {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        List<UserFocusAndFansList.RowsBean> focusListBeans = new ArrayList<>();

        // The adapter starts with an empty list, and rows arrive through setNewData/addData in
        // getUserFocusAndFansListSucess. Its row callbacks open a profile or a chat for the row's
        // focus uuid.
        adapter = new FriendListAdapter(R.layout.item_friendlist, focusListBeans, new FriendListAdapter.IOnItemClickListener() {
            @Override
            public void info(View view,UserFocusAndFansList.RowsBean rowsBean) {
                // Tapping the signed-in user's own row does nothing; a row with any other uuid
                // opens MyDyActivity.
                if (!rowsBean.getFocusUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                    MyDyActivity.callactivity(getActivity(), rowsBean.getFocusUuid());
                }
            }

            @Override
            public void onFriendChatClick(View view,UserFocusAndFansList.RowsBean rowsBean) {

                ChatMsgActivity.callActivity(getActivity(), rowsBean.getNickname(), rowsBean.getFocusUuid(),"","");
            }
        },getActivity());
        // Binding load-more to mRecyleView lets the adapter call onLoadMoreRequested when the list
        // scrolls to its end.
        adapter.setOnLoadMoreListener(this, mRecyleView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(adapter);
        // The empty view also works as a retry button: tapping it reloads page 0.
        notDataView = ViewHelper.getEmptyView(getActivity(), mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        adapter.setEmptyView(notDataView);
        // The first load runs only after the adapter exists, because refresh() dereferences
        // adapter.
        refresh();
        // Registered here and unregistered in onDestroy, so posted MyEventRefresh events reach
        // onEventMainThread from init until the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    /**
     * By the EventBus naming convention, this method receives MyEventRefresh on the main thread;
     * any non-null event reloads from page 0.
     */
    public void onEventMainThread(MyEventRefresh myEventRefresh)
    {
        if(myEventRefresh!=null)
        {
            refresh();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_list_layout;
    }

    @Override
    public void getFindUserListSucess(FindUserList findUserList) {

    }

    @Override
    public void getUserFocusAndFansListSucess(UserFocusAndFansList userFocusAndFansList) {
        // totalAll is read only from the first page, so a refresh can reset it and later pages
        // cannot change it.
        if (currentPage == 0) {
            totalAll = userFocusAndFansList.getTotal();
        }
        // An empty first page clears the list and re-attaches the empty view; an empty later page
        // tells the adapter that no more data follows.
        if (userFocusAndFansList.getRows() == null || userFocusAndFansList.getRows().size() == 0) {
            if (currentPage == 0) {
                adapter.setNewData(userFocusAndFansList.getRows());
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.setEmptyView(notDataView);
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            if (currentPage == 0) {
                adapter.setNewData(userFocusAndFansList.getRows());
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.addData(userFocusAndFansList.getRows());
                adapter.loadMoreComplete();
            }
        }



        // Example: total 25 with 10 rows per page. After page 0 the size is 10, which is below 25,
        // so load-more stays on. Pages 1 and 2 raise the size to 20 and then 25, and at 25
        // load-more is switched off.
        if(totalAll >adapter.getData().size())
        {
            adapter.setEnableLoadMore(true);
        }else{
            adapter.setEnableLoadMore(false);
        }

    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is forced on only when rows are already shown; with an empty list the
            // empty view is shown instead.
            if (adapter != null && adapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            refresh();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // A fetch happens only when rows remain. The counter is advanced before the request, so
        // currentpage() already returns the new page while the request runs.
        if(totalAll >adapter.getData().size())
        {
            currentPage++;
            // Clears any refresh spinner before the next page is fetched.
            mSwipeRefreshLayout.setRefreshing(false);
            mPresenter.getUserFocusAndFansList();
        }
        else if (totalAll == adapter.getData().size()) {
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(true);

        } else {
            adapter.setEnableLoadMore(false);
        }

    }

    @Override
    public void getUserRecommendListSucess(UserRecommendList userRecommendList) {

    }



    @Override
    public int currentpage() {
        return currentPage;
    }

    @Override
    public void userFocusSuccess(FocusSuccess data) {
        // A successful follow reloads the list from page 0.
        refresh();
    }


    @Override
    public void notRecommendFriendSucess() {

    }

    /**
     * Resets paging and disables load-more until the first page answers, so scrolling to the end
     * cannot start a page-1 request during the reload.
     */
    public void refresh() {
        currentPage = 0;
        adapter.setEnableLoadMore(false);
        mPresenter.getUserFocusAndFansList();
    }
}
