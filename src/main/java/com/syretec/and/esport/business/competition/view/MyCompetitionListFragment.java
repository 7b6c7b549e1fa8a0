/*
 * Shows a paged, pull-to-refresh list of competitions, with a sign-up toggle, a button that posts
 * the filter drawer's data over RxBus, and a create button that requires login. A refresh, a
 * load-more or a drawer commit sets isRefresh and currentPage and then asks the presenter for
 * data, choosing the method by matchType. The contract getters hand the presenter the page, the
 * drawer filter in playFilter, matchType and matchStatus. Results come back through
 * CompetitionListSuccess, which either replaces the adapter data or appends to it. The sign-up
 * toggle and the drawer share three pieces of state: isSelectApply, playFilter's apply value and
 * entry 1 of rightBeanList.
 */
package com.syretec.and.esport.business.competition.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionListAdapter;
import com.syretec.and.esport.business.competition.contract.MyCompetitionListContract;
import com.syretec.and.esport.business.competition.presenter.MyCompetitionListPresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.market.view.CreateMarketActivity;
import com.syretec.and.esport.common.DataSetting;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionPlayFilterBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.DrawerLayoutRightBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.PopConsumptionList;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View, so the presenter can read request parameters and deliver results.
 * It is also the adapter's load-more listener and the swipe layout's refresh listener, and both
 * feed the same request path.
 */
public class MyCompetitionListFragment extends BaseFragment implements MyCompetitionListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.competition_play_tv_gamename)
    AppCompatTextView competitionPlayTvGamename;

    @BindView(R.id.competition_kind_look_img_create)
    ImageView imgCreate;
    @BindView(R.id.competition_play_tv_signup)
    AppCompatTextView competitionPlayTvSignup;
    @BindView(R.id.competition_play_tv_filtrate)
    AppCompatTextView competitionPlayTvFiltrate;
    @BindView(R.id.competition_play_recycleView)
    RecyclerView competitionPlayRecycleView;
    @BindView(R.id.competition_play_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True when the next response should replace the list (a refresh or a drawer commit). False
     * after a load-more, so CompetitionListSuccess appends the rows instead.
     */
    private boolean isRefresh = true;
    /**
     * Zero-based page returned by getPage. It is reset to 0 on every refresh or drawer commit and
     * goes up by one on each load-more.
     */
    private int currentPage = 0;
    private CompetitionListAdapter competitionListAdapter;
    /**
     * Holds only the most recent non-empty batch received, not the full list the adapter shows.
     */
    private List<CompetitionRowBean> mCompetitionRowList;
    private List<String> popListData = new ArrayList<>();
    private PopConsumptionList popConsumptionList;

    private int selectPosition = 0;
    // 侧滑栏
    List<DrawerLayoutRightBean> rightBeanList = new ArrayList<>();
    // 空视图
    private View notDataView;
    /**
     * Created in createPresenter. onRefresh skips the request while this is still null.
     */
    private MyCompetitionListContract.Presenter mPresenter;
    /**
     * Filter values read by getMatchMode, getApply and getMatchTypeID. A drawer commit replaces
     * the whole object, while the sign-up button only changes its apply value.
     */
    private CompetitionPlayFilterBean playFilter = new CompetitionPlayFilterBean();
    /**
     * True when playFilter's apply value is "1". It decides the sign-up button colour in
     * initIsApplyState.
     */
    private boolean isSelectApply = false;
    /**
     * 赛事类型
     */
    private String matchType = "4";
    /**
     * 报名状态
     */
    private String matchStatus = "1";

    /**
     * Returns a fresh fragment with an empty argument Bundle. matchType and matchStatus keep their
     * defaults until setMatchType or setMatchStatus is called.
     */
    public MyCompetitionListFragment newInstance() {
        MyCompetitionListFragment fragment = new MyCompetitionListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_kind_play;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The same instance is stored in the base-class field and returned, so getBasePresenter
        // and the base field point at one presenter.
        mPresenter = new MyCompetitionListPresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        // rightBeanList is filled first because the drawer button and the sign-up toggle index
        // into it. initRecycleView ends by issuing the first request, after the RxBus subscription
        // is already in place.
        initFilterData();
        initRxBus();
        initRecycleView();
        initListener();
    }

    /**
     * 赛事筛选数据设置
     */
    private void initFilterData() {

        // Five empty slots are added first so that set() can place data at index 1 and index 3;
        // set() on a shorter list would throw IndexOutOfBoundsException. Index 1 holds the apply
        // group that the sign-up toggle edits, and slots 0, 2 and 4 stay as empty beans.
        rightBeanList.add(new DrawerLayoutRightBean());
        rightBeanList.add(new DrawerLayoutRightBean());
        rightBeanList.add(new DrawerLayoutRightBean());
        rightBeanList.add(new DrawerLayoutRightBean());
        rightBeanList.add(new DrawerLayoutRightBean());
        rightBeanList.set(1, DataSetting.getCometitionFilterApplyList());
        rightBeanList.set(3, DataSetting.getCometitionFilterStateList());

    }

    /**
     * 获取筛选数据 并请求数据
     */
    private void initRxBus() {
        // Every object posted on RxBus reaches this subscriber and is cast to CustomRxEventT, so
        // posts must be of that type. The disposable is kept in rxBusCache alongside the
        // fragment's other subscriptions.
        Disposable disposable = RxBus.getDefault()
                .toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            switch (customRxEventT.getMessageId()) {
                                // A drawer commit replaces the whole filter and carries a
                                // CompetitionPlayFilterBean. It syncs the sign-up flag and colour
                                // from the new apply value and restarts at page 0. Unlike
                                // onRefresh, it neither disables load-more nor forces the spinner
                                // on.
                                case "MAIN_RIGHT_COMMIT_PLAY":
                                    playFilter = (CompetitionPlayFilterBean) customRxEventT.getMessageType();
                                    if (TextUtils.equals(playFilter.getMatchApply(), "1")) {
                                        isSelectApply = true;
                                    } else {
                                        isSelectApply = false;
                                    }
                                    initIsApplyState();
                                    isRefresh = true;
                                    currentPage = 0;
                                    // Types "2", "4" and "7" share getCompetitionList, "3" uses
                                    // getCompetitionCCList, and any other matchType sends no
                                    // request. The same split appears in onRefresh,
                                    // onLoadMoreRequested and the item click handler, so a new
                                    // type must be added in all four places.
                                    if (TextUtils.equals(matchType, "2") || TextUtils.equals(matchType, "4") || TextUtils.equals(matchType, "7")) {
                                        // 请求数据
                                        mPresenter.getCompetitionList();
                                    } else if (TextUtils.equals(matchType, "3")) {
                                        // 请求数据
                                        mPresenter.getCompetitionCCList();
                                    }
                                    break;
                                // A reset swaps in a new drawer list but leaves playFilter and
                                // isSelectApply unchanged. The sign-up toggle then indexes this
                                // replacement, so it needs an entry at index 1 whose item list has
                                // at least two items.
                                case "main_right_commit_play_reset":
                                    rightBeanList = (List<DrawerLayoutRightBean>) customRxEventT.getMessageType();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
        rxBusCache.add(disposable);
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        competitionListAdapter = new CompetitionListAdapter(R.layout.adapter_competition_list, mCompetitionRowList);
        // Registers this fragment so the adapter calls onLoadMoreRequested when the list reaches
        // its end while load-more is enabled.
        competitionListAdapter.setOnLoadMoreListener(this, competitionPlayRecycleView);
        // 滑动时加载图片的方法
        GlideUtil.getInstance().iNeedLoadImageFunction(this, competitionListAdapter.hashCode());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        competitionPlayRecycleView.setLayoutManager(linearLayoutManager);
        competitionPlayRecycleView.setHasFixedSize(true);
        competitionPlayRecycleView.setNestedScrollingEnabled(false);
        competitionPlayRecycleView.setAdapter(competitionListAdapter);
        notDataView = ViewHelper.getEmptyView(getActivity(), competitionPlayRecycleView);
        // Tapping the empty view retries the first page.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        competitionListAdapter.setEmptyView(notDataView);
        // First load. It must come after the adapter is built because onRefresh calls
        // setEnableLoadMore on it.
        onRefresh();
    }


    @OnClick({R.id.competition_play_tv_gamename, R.id.competition_play_tv_signup, R.id.competition_play_tv_filtrate, R.id.competition_kind_look_img_create})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Creating requires a signed-in user; without one, the login screen opens instead.
            case R.id.competition_kind_look_img_create:// 创建局
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    CreateMarketActivity.callactivity(getActivity());
                }
                break;
            case R.id.competition_play_tv_filtrate:// 侧边栏
                // Posts the current drawer list under "play_main_right_drawlayout" for any
                // subscriber to that id. Commits and resets come back through initRxBus.
                RxBus.getDefault().post(new CustomRxEventT<>("play_main_right_drawlayout", rightBeanList));
                break;
            case R.id.competition_play_tv_signup://是否报名
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    // Each toggle keeps three things in step: playFilter's apply value, drawer
                    // group 1 and the button colour. Turning it on selects item 1 of that group;
                    // turning it off sets selectPosition to -1 and unselects every item. The list
                    // then reloads from page 0.
                    isSelectApply = !isSelectApply;
                    if (isSelectApply) {
                        playFilter.setMatchApply("1");
                        rightBeanList.get(1).setSelectPosition(1);
                        rightBeanList.get(1).getItemBeans().get(1).setSelect(true);
                    } else {
                        playFilter.setMatchApply("0");
                        rightBeanList.get(1).setSelectPosition(-1);
                        for (int i = 0; i < rightBeanList.get(1).getItemBeans().size(); i++) {
                            rightBeanList.get(1).getItemBeans().get(i).setSelect(false);
                        }
                    }
                    initIsApplyState();
                    onRefresh();
                }
                break;
        }
    }

    /**
     * 根据报名的选中状态，设置颜色和传值
     */
    private void initIsApplyState() {
        if (isSelectApply) {
            competitionPlayTvSignup.setTextColor(getResources().getColor(R.color.c_main_red));
        } else {
            competitionPlayTvSignup.setTextColor(getResources().getColor(R.color.gray3));
        }
    }


    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {
        List<CompetitionRowBean> competitionRowList = competition.getRows();
        if (competitionRowList == null || competitionRowList.size() == 0) {
            if (isRefresh) {
                competitionListAdapter.setNewData(competitionRowList);
                mSwipeRefreshLayout.setRefreshing(false);
                competitionListAdapter.setEmptyView(notDataView);
            } else {
                competitionListAdapter.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                competitionListAdapter.setNewData(competitionRowList);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                competitionListAdapter.addData(competitionRowList);
                competitionListAdapter.loadMoreComplete();
            }
            // Load-more stays on only when the batch size is a multiple of 20. For example, a
            // batch of 20 or 40 rows enables it, while 13 rows disables it.
            if (competitionRowList.size() % 20 == 0) {
                competitionListAdapter.setEnableLoadMore(true);
            } else {
                competitionListAdapter.setEnableLoadMore(false);
            }
            mCompetitionRowList = competitionRowList;
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            if (competitionListAdapter != null && competitionListAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            competitionListAdapter.setEnableLoadMore(false);
            // 请求数据
            Log.i("zp", "onRefresh: "+matchType);
            if (TextUtils.equals(matchType, "2") || TextUtils.equals(matchType, "4") || TextUtils.equals(matchType, "7")) {
                // 请求数据
                mPresenter.getCompetitionList();
            } else if (TextUtils.equals(matchType, "3")) {
                // 请求数据
                mPresenter.getCompetitionCCList();
            }
        }

    }


    private void initListener() {

        // Taps use the same matchType split. Types 2, 4 and 7 open CompetitionDetailActivity with
        // the row's match id and its type as a string. Type 3 opens
        // CompetitionDetailCrossCountryActivity with only the match id, and other types ignore
        // taps.
        competitionPlayRecycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.equals(matchType, "2") || TextUtils.equals(matchType, "4") || TextUtils.equals(matchType, "7")) {
                    CompetitionRowBean competitionRowBean = (CompetitionRowBean) adapter.getData().get(position);
                    CompetitionDetailActivity.callactivity(getActivity(), competitionRowBean.getMatchId(), competitionRowBean.getType() + "");
                } else if (TextUtils.equals(matchType, "3")) {
                    CompetitionDetailCrossCountryActivity.callActivity(getActivity(), competitionListAdapter.getData().get(position).getMatchId());
                }

            }
        });


    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        currentPage++;
        mSwipeRefreshLayout.setRefreshing(false);
        // 请求数据
        if (TextUtils.equals(matchType, "2") || TextUtils.equals(matchType, "4") || TextUtils.equals(matchType, "7")) {
            // 请求数据
            mPresenter.getCompetitionList();
        } else if (TextUtils.equals(matchType, "3")) {
            // 请求数据
            mPresenter.getCompetitionCCList();
        }
    }

    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public String getMatchMode() {
        return playFilter.getMatchMode();
    }

    @Override
    public String getApply() {
        return playFilter.getMatchApply();
    }

    /**
     * 赛事类型
     */
    @Override
    public String getMatchType() {
        return matchType;
    }

    /**
     * This comes from the drawer filter, unlike getMatchType, which returns the fragment's own
     * matchType field.
     */
    @Override
    public String getMatchTypeID() {
        return playFilter.getMatchType();
    }

    @Override
    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    /**
     * The new value takes effect on the next request; it does not trigger a reload by itself.
     */
    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }
}
