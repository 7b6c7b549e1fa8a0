/*
 * Shows user search results in a pull-to-refresh list that pages on scroll; each row has a follow
 * button and opens that user's page when tapped. search(), a refresh or a tap on the empty view
 * resets currentPage to 0 and sets isRefresh, so the reply replaces the rows; load-more increments
 * the page, so the reply is appended. Requests go through SearchItemPresenter, and results arrive
 * in hotSearchResult. A follow tap stores the row in itedel and calls userFocus; userFocusSuccess
 * then uses itedel's uuid to update that row's mutual-fan flag. Both row actions send a logged-out
 * user to LoginActivity first.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.adapter.UserAdpter;
import com.syretec.and.esport.business.competition.contract.SearchItemContract;
import com.syretec.and.esport.business.competition.presenter.SearchItemPresenter;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class UserSearchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SearchItemContract.View, SwipeRefreshLayout.OnRefreshListener {
    private SearchItemContract.Presenter mPresenter;
    @BindView(R.id.rcl_es)
    RecyclerView rclEs;
    @BindView(R.id.srl_es)
    SwipeRefreshLayout srlEs;
    private UserAdpter adapter;
    /**
     * Fixed at 2 here and at 3 in TopicSearchFragment2; both fragments share SearchItemContract
     * and SearchItemPresenter.
     */
    private int searchType = 2;
    private View notDataView;
    /**
     * True makes the next hotSearchResult replace the rows, false makes it append them.
     */
    private boolean isRefresh = true;
    private int currentPage = 0;
    /**
     * The last user whose follow button or row was tapped. userFocusSuccess finds the matching row
     * through this object's uuid, so it must be set before userFocus is called.
     */
    private UserInfoBean itedel = null;
    /**
     * Given to the adapter as its starting list and reassigned to adapter.getData() after every
     * response.
     */
    private List<UserInfoBean> focusListBeans = new ArrayList<>();

    public static UserSearchFragment newInstance() {
        UserSearchFragment fragment = new UserSearchFragment();
        return fragment;
    }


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

    @Override
    public void init(View view) {
        srlEs.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srlEs.setOnRefreshListener(this);
        initrecy();
    }

    private void initrecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rclEs.setLayoutManager(linearLayoutManager);
        adapter = new UserAdpter(R.layout.item_search_user, focusListBeans, new UserAdpter.IOnItemClickListener() {

            @Override
            public void onFriendFoucusClick(View view, UserInfoBean item) {
                // Stored before any request so the later reply can be matched to this row.
                itedel = item;
                // With no logged-in user, the login screen opens and no request is sent.
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    // The label is read by casting the clicked view to TextView, so this listener
                    // expects the click to come from a TextView.
                    if (((TextView) view).getText().toString().equals("+ 关注")) {
                        mPresenter.userFocus(item.getUuid());
                    } else {
                        mPresenter.userFocus(item.getUuid());
                    }
                }
            }

            @Override
            public void info(View view, UserInfoBean item) {
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    // Tapping your own row does nothing; any other user's uuid opens that user's
                    // page in MyDyActivity.
                    if (!item.getUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                        itedel = item;
                        MyDyActivity.callactivity(getActivity(), item.getUuid());
                    }
                }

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
    /**
     * Builds a new adapter over its own empty list, with the same click handling as initrecy, and
     * sets it on rclEs. Unlike initrecy, it registers no load-more listener and no empty view, and
     * focusListBeans is not tied to this adapter.
     */
    private void userrecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rclEs.setLayoutManager(linearLayoutManager);
        List<UserInfoBean> userListBeans=new ArrayList<>();
        adapter = new UserAdpter(R.layout.item_search_user, userListBeans, new UserAdpter.IOnItemClickListener() {

            @Override
            public void onFriendFoucusClick(View view, UserInfoBean item) {
                itedel = item;
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    if (((TextView) view).getText().toString().equals("+ 关注")) {
                        mPresenter.userFocus(item.getUuid());
                    } else {
                        mPresenter.userFocus(item.getUuid());
                    }
                }
            }

            @Override
            public void info(View view, UserInfoBean item) {
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    if (!item.getUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                        itedel = item;
                        MyDyActivity.callactivity(getActivity(), item.getUuid());
                    }
                }

            }
        }, getContext());
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(adapter);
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
        // Copies the mutual-fan flag from the reply onto the first shown row whose uuid equals
        // itedel's. Rows are matched by uuid, not by object identity. setNewData with the same
        // list makes the adapter redraw; if no uuid matches, the list is redrawn unchanged.
        List<UserInfoBean> data = adapter.getData();
        for (UserInfoBean it : data
        ) {
            if (it.getUuid().equals(itedel.getUuid())) {
                it.setIsMutuaFan(item.getIsMutuaFan());
                break;
            }
        }
        adapter.setNewData(data);
    }

    @Override
    public int getSearchType() {
        return searchType;
    }

    @Override
    public void hotSearchResult(HotSearchResult hotSearchResult) {
        List<UserInfoBean> focusListBean = hotSearchResult.getUserList();
        // Runs only for the reply to page 1, which is the first load-more; a fresh search at page
        // 0 does not call gone().
        if (currentPage == 1 && getActivity() instanceof SearchActivity) {
            SearchActivity ss = (SearchActivity) getActivity();
            ss.gone();
        }
        srlEs.setRefreshing(false);
        // A null list is treated as an empty page.
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }
        if (focusListBean.size() == 0) {
            // On a refresh, an empty reply clears the rows and shows the placeholder; on a
            // load-more, loadMoreEnd stops further page requests. Load-more is not re-enabled
            // here, so after onRefresh has disabled it, it stays off.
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
        // Load-more stays on only while the total row count is a multiple of 20. For example, 20
        // rows keeps it on, while 27 rows turns it off because the last page came back short.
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
     * Starts empty, so outside a SearchActivity onRefresh shows the toast and sends no request.
     */
    private String keyword = "";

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
        // search is started.
        if (getKeyword().length() == 0) {
            Toast.makeText(getActivity(), "请输入关键字", Toast.LENGTH_SHORT).show();
            srlEs.setRefreshing(false);
        } else {
            isRefresh = true;
            if (mPresenter != null) {
                if (adapter != null && adapter.getData().size() > 0) {
                    // The spinner is forced on only when rows are already shown. Load-more is
                    // disabled so that a scroll cannot request a page during the refresh;
                    // hotSearchResult re-enables it from the new row count.
                    srlEs.setRefreshing(true);
                }
                adapter.setEnableLoadMore(false);
                search();
            }
        }
    }
}
