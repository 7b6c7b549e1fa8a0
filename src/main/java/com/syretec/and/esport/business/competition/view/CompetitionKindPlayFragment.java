/*
 * Shows a paged, pull-to-refresh list of competitions for one match type, with a filter drawer, a
 * "my sign-ups" toggle, a create button and a jump to the current month. Requests go through the
 * CompetitionPlayContract presenter, which reads its query values back through the getters here
 * (page, match type, game and the fields of playFilter), and list and filter data come back
 * through the Success callbacks. Filter state lives in rightBeanList, the drawer's sections sent
 * out over RxBus, and in playFilter, which the drawer's commit event replaces. isRefresh and
 * currentPage decide whether the next list result replaces the adapter data or is appended to it.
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
import com.syretec.and.esport.business.competition.contract.CompetitionPlayContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionPlayPresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.market.view.CreateMarketActivity;
import com.syretec.and.esport.common.DataSetting;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.bean.CompetitionMatchModelBean;
import com.syretec.and.esport.data.bean.CompetitionMatchTypeBean;
import com.syretec.and.esport.data.bean.CompetitionPlayFilterBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.DrawerLayoutRightBean;
import com.syretec.and.esport.data.bean.DrawerLayoutRightItemBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.PopConsumptionList;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 赛事模块
 */
public class CompetitionKindPlayFragment extends BaseFragment implements CompetitionPlayContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.competition_play_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.competition_play_tv_filtrate)
    AppCompatTextView competitionPlayTvFiltrate;     //筛选

    @BindView(R.id.tv_today)
    AppCompatTextView tv_today;

    @BindView(R.id.competition_play_tv_gamename)
    AppCompatTextView competitionPlayTvGamename;     //游戏类型

    @BindView(R.id.competition_play_tv_signup)
    AppCompatTextView competitionPlayTvSignup;       //我的报名

    @BindView(R.id.competition_play_recycleView)
    RecyclerView competitionPlayRecycleView;

    private CompetitionPlayContract.Presenter mPresenter;

    /**
     * Paging state shared by refresh, load-more and the list callback: isRefresh true means the
     * next result replaces the list, and currentPage is 0-based and handed to the presenter
     * through getPage.
     */
    private boolean isRefresh = true;
    private int currentPage = 0;

    private List<String> popListData = new ArrayList<>();
    private PopConsumptionList popConsumptionList;
    private CompetitionListAdapter competitionListAdapter;
    private int selectPosition = 0;

    /**
     * Five drawer sections by index: 0 match groups, 1 sign-up choices, 2 match types, 3 states, 4
     * left as an empty bean.
     */
    List<DrawerLayoutRightBean> rightBeanList = new ArrayList<>();
    /**
     * Holds the committed drawer choices. The sign-up toggle edits it in place, while a drawer
     * commit replaces the whole object.
     */
    private CompetitionPlayFilterBean playFilter = new CompetitionPlayFilterBean();
    private boolean isSelectApply = false;
    /**
     * Selects which presenter request runs: "2", "4" and "7" use getCompetitionList, "3" uses
     * getCompetitionCCList and "1000" uses getRecommendList; any other value sends no request.
     */
    private String matchType = "4";
    private String matchGame = "";

    /**
     * Holds only the last non-empty batch received, not the whole list shown, because load-more
     * batches overwrite it.
     */
    private List<CompetitionRowBean> mCompetitionRowList;

    @BindView(R.id.competition_kind_look_img_create)
    ImageView imgCreate;

    /**
     * Builds a separate fragment with an empty argument bundle; it is an instance method, so a
     * fragment is needed to call it.
     */
    public CompetitionKindPlayFragment newInstance() {
        CompetitionKindPlayFragment fragment = new CompetitionKindPlayFragment();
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
        mPresenter = new CompetitionPlayPresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        // Order matters: the filter slots must exist before callbacks write slots 0 and 2, and
        // initRecycleView ends with the first request, so the adapter and empty view are ready
        // before any result arrives.
        initFilterData();
        initRxBus();
        initRecycleView();
        initListener();
    }

    private void initFilterData() {
        //下拉区域数据
        rightBeanList.add(new DrawerLayoutRightBean());
        rightBeanList.add(new DrawerLayoutRightBean());
        rightBeanList.add(new DrawerLayoutRightBean());
        rightBeanList.add(new DrawerLayoutRightBean());
        rightBeanList.add(new DrawerLayoutRightBean());
        //设置下拉区域初始化数据
        rightBeanList.set(1, DataSetting.getCometitionFilterApplyList());
        rightBeanList.set(3, DataSetting.getCometitionFilterStateList());
    }

    /**
     * 筛选时传递过来的消息处理
     */
    private void initRxBus() {
        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {
                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        // Each bus event is cast to CustomRxEventT, so only events of that type
                        // are expected on this bus.
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (null != customRxEventT) {
                            switch (customRxEventT.getMessageId()) {
                                //赛历模块，竞赛页面右侧筛选结果
                                case "MAIN_RIGHT_COMMIT_PLAY":
                                    // A matchApply of "1" turns the sign-up highlight on; any
                                    // other value, including null, turns it off.
                                    playFilter = (CompetitionPlayFilterBean) customRxEventT.getMessageType();//获取筛选的结果集
                                    if (TextUtils.equals(playFilter.getMatchApply(), "1")) {
                                        isSelectApply = true;
                                    } else {
                                        isSelectApply = false;
                                    }
                                    initIsApplyState();    //初始化报名状态
                                    // Only the "2", "4", "7" and "3" types reload on a filter
                                    // commit. The request starts again from the first page and
                                    // replaces the list.
                                    isRefresh = true;
                                    currentPage = 0;
                                    if (TextUtils.equals(matchType, "2") || TextUtils.equals(matchType, "4") || TextUtils.equals(matchType, "7")) {
                                        mPresenter.getCompetitionList();
                                    } else if (TextUtils.equals(matchType, "3")) {
                                        mPresenter.getCompetitionCCList();
                                    }
                                    break;
                                //赛历模块，竞赛页面右侧筛选重置
                                case "main_right_commit_play_reset":
                                    // The reset event swaps in the drawer's list, so the next
                                    // filter tap posts the reset sections.
                                    rightBeanList = (List<DrawerLayoutRightBean>) customRxEventT.getMessageType();
                                    break;
                            }
                        }
                    }
                });

        // Kept in the inherited rxBusCache together with the fragment's other subscriptions.
        rxBusCache.add(disposable);
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // mCompetitionRowList is still null at this point; rows arrive later through setNewData or
        // addData.
        competitionListAdapter = new CompetitionListAdapter(R.layout.adapter_competition_list_play, mCompetitionRowList, 1);
        competitionListAdapter.setOnLoadMoreListener(this, competitionPlayRecycleView);
        // Registers this fragment with GlideUtil, keyed by the adapter's hash code.
        GlideUtil.getInstance().iNeedLoadImageFunction(this, competitionListAdapter.hashCode());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        competitionPlayRecycleView.setLayoutManager(linearLayoutManager);
        competitionPlayRecycleView.setAdapter(competitionListAdapter);
        // Tapping the empty view repeats the first-page request.
        notDataView = ViewHelper.getEmptyView(getActivity(), competitionPlayRecycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        competitionListAdapter.setEmptyView(notDataView);

        // First request; refresh() sends nothing while mPresenter is still null.
        refresh();
    }

    private View notDataView;

    @OnClick({R.id.competition_play_tv_gamename, R.id.competition_play_tv_signup, R.id.competition_play_tv_filtrate, R.id.competition_kind_look_img_create, R.id.tv_today})
    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.competition_kind_look_img_create:
                // Creating a market requires a logged-in user; otherwise the login screen opens.
                if (null != UserHelper.getInstance().getUser()) {
                    CreateMarketActivity.callactivity(getActivity());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
                break;
            //筛选,赛历页面
            case R.id.competition_play_tv_filtrate:
                // Sends the current sections to the right-hand drawer; its reply comes back as the
                // commit or reset events handled in initRxBus.
                RxBus.getDefault().post(new CustomRxEventT("play_main_right_drawlayout", rightBeanList));
                break;
            //我的报名
            case R.id.competition_play_tv_signup:
                if (null != UserHelper.getInstance().getUser()) {
                    // The toggle keeps the drawer in step with the button: on, it selects choice 1
                    // of section 1, so that section needs at least two items; off, it clears every
                    // choice in that section and sets its position to -1.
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

                    // Reloads from the first page with the new matchApply value.
                    refresh();
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
                break;

            case R.id.tv_today:
                // Builds a month label such as 2024年03月 from today's date and asks the adapter
                // where that month's section starts; -1 means the list has no rows for this month.
                String valuetime = TimeFormat.formatData("yyyy年MM月", new Date());
                int pos = competitionListAdapter.getPositionForSection(valuetime);
                if (pos!= -1){
                    smoothMoveToPosition(competitionPlayRecycleView,pos);
                }
                break;

        }

    }

    /**
     * 平滑指定滚动多少
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        // Example: visible items 5 to 12 and target 8 give movePosition 3, and scrolling by that
        // child's top brings item 8 to the top of the list. Targets below 5 or above 12 fall back
        // to smoothScrollToPosition, which only scrolls until the item is visible.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Guards the index into the visible children before reading its top offset.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * 初始化报名状态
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
    public void CompetitionGameNameSuccess(List<CompetitionGameBean> gameBeanList) {

    }

    @Override
    public void CompetitionTypeSuccess(List<CompetitionMatchTypeBean> dataList) {
        //赛制类型
        List<DrawerLayoutRightItemBean> itemBeans = new ArrayList<>();
        DrawerLayoutRightItemBean itemBean;
        // Each match type becomes one drawer item with its id and name; three types give a section
        // of three items. Replacing slot 2 drops any choice made earlier in that section.
        for (int i = 0; i < dataList.size(); i++) {
            itemBean = new DrawerLayoutRightItemBean(dataList.get(i).getMatchTypeId(), dataList.get(i).getMatchTypeName());
            itemBeans.add(itemBean);
        }
        DrawerLayoutRightBean rightBean = new DrawerLayoutRightBean("赛制类型", itemBeans);
        rightBeanList.set(2, rightBean);
    }

    @Override
    public void CompetitionGroupSuccess(List<CompetitionMatchModelBean> matchTypeList) {
        //赛事组别
        List<DrawerLayoutRightItemBean> itemBeans = new ArrayList<>();
        DrawerLayoutRightItemBean itemBean;
        for (int i = 0; i < matchTypeList.size(); i++) {
            // Group items carry only the mode name, with no id, and replace slot 0.
            itemBean = new DrawerLayoutRightItemBean(matchTypeList.get(i).getMatchModeName());
            itemBeans.add(itemBean);
        }
        DrawerLayoutRightBean rightBean = new DrawerLayoutRightBean("赛事类型", itemBeans);
        rightBeanList.set(0, rightBean);
    }

    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {
        List<CompetitionRowBean> competitionRowList = competition.getRows();
        // An empty or null batch on a refresh clears the list and shows the empty view; on a
        // load-more it marks the end so the adapter stops asking for pages.
        if (null == competitionRowList || competitionRowList.size() == 0) {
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

            // A full batch may have more behind it: 20 or 40 rows keep load-more on, while 13 rows
            // turn it off. An empty refresh never reaches here, so load-more stays off after
            // onRefresh disabled it.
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
        currentPage = 0;
        // The spinner is forced on only when rows are already shown; load-more is turned off so a
        // page request cannot run during the refresh, and CompetitionListSuccess decides whether
        // to turn it back on.
        if (null != competitionListAdapter && competitionListAdapter.getData().size() > 0) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        competitionListAdapter.setEnableLoadMore(false);
        refresh();
    }

    public void refresh() {
        // The null check covers calls made before createPresenter has run.
        if (mPresenter !=null) {
            // Every request from here starts at the first page and replaces the list.
            isRefresh = true;
            currentPage = 0;
            Log.i("zp", "onRefresh: "+matchType);
            if (TextUtils.equals(matchType, "2") || TextUtils.equals(matchType, "4") || TextUtils.equals(matchType, "7")) {
                mPresenter.getCompetitionList();
            } else if (TextUtils.equals(matchType, "3")) {
                mPresenter.getCompetitionCCList();
            }else  if (TextUtils.equals(matchType, "1000")){
                mPresenter.getRecommendList();
            }
        }

    }

    private void initListener() {
        //条目点击
        competitionPlayRecycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are read from the adapter as CompetitionRowBean. Types "2", "4", "7" and
                // "1000" open the same detail screen with the match id and the row type as a
                // string; type "3" opens the cross-country detail with the match id only.
                if (TextUtils.equals(matchType, "2") || TextUtils.equals(matchType, "4") || TextUtils.equals(matchType, "7")) {
                    CompetitionRowBean competitionRowBean = (CompetitionRowBean) adapter.getData().get(position);
                    CompetitionDetailActivity.callactivity(getActivity(), competitionRowBean.getMatchId(), "" + competitionRowBean.getType());
                } else if (TextUtils.equals(matchType, "3")) {
                    CompetitionDetailCrossCountryActivity.callActivity(getActivity(), competitionListAdapter.getData().get(position).getMatchId());
                }else  if (TextUtils.equals(matchType, "1000")){
                    CompetitionRowBean competitionRowBean = (CompetitionRowBean) adapter.getData().get(position);
                    CompetitionDetailActivity.callactivity(getActivity(), competitionRowBean.getMatchId(), "" + competitionRowBean.getType());
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // The page is raised before the request, because the presenter reads it through getPage.
        // The pull-to-refresh spinner is stopped, since the adapter shows its own load-more
        // footer.
        currentPage++;
        mSwipeRefreshLayout.setRefreshing(false);

        if (TextUtils.equals(matchType, "2") || TextUtils.equals(matchType, "4") || TextUtils.equals(matchType, "7")) {
            mPresenter.getCompetitionList();
        } else if (TextUtils.equals(matchType, "3")) {
            mPresenter.getCompetitionCCList();
        }else  if (TextUtils.equals(matchType, "1000")){
            mPresenter.getRecommendList();
        }
    }

    @Override
    public int getPage() {
        // Zero after any refresh or filter commit, then one higher for each load-more.
        return currentPage;
    }

    @Override
    public String getMatchMode() {
        // These getters read from playFilter, so they return the last committed drawer values, or
        // the values of a fresh CompetitionPlayFilterBean before any commit.
        return playFilter.getMatchMode();
    }

    @Override
    public String getApply() {
        return playFilter.getMatchApply();
    }

    @Override
    public String getMatchType() {
        return matchType;
    }

    @Override
    public String getMatchTypeID() {
        return playFilter.getMatchType();
    }

    @Override
    public String getMatchStatus() {
        return playFilter.getMatchState();
    }

    @Override
    public String getMatchGame() {
        return matchGame;
    }


    public void setMatchType(String matchType) {
        // Only stores the type; the list keeps its current rows until refresh() or a pull sends a
        // new request.
        this.matchType = matchType;
    }


    public void setMatchGame(String matchGame) {
        // Read by the presenter through getMatchGame on the next request; the list is not reloaded
        // here.
        this.matchGame = matchGame;
    }
}
