/*
 * Shows a match list paged from page zero, with pull-to-refresh on a SwipeRefreshLayout and later
 * pages from the adapter's load-more. A pull resets currentPage to 0 and replaces the rows; a
 * load-more raises currentPage and appends. Both use the same presenter call, with getPage giving
 * currentPage and isRefresh telling CompetitionListSuccess whether to replace or append. Load-more
 * stays on only while answers hold a multiple of 20 rows. Tapping a row's child view reserves a
 * match not yet reserved, and competitionMarkSuccess finds that row again by matchID.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionKindLookVerticalListAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionChallengeContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionChallengePresenter;
import com.syretec.and.esport.data.bean.CompetitionLookBean;
import com.syretec.and.esport.data.bean.CompetitionLookRowBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description：在线直播列表界面
 */
public class CompetitionChallengeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, CompetitionChallengeContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.competition_challenge_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.competition_challenge_recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    private CompetitionKindLookVerticalListAdapter adapterVertical;
    private List<CompetitionLookRowBean> challengeList = new ArrayList<>();
    private CompetitionChallengePresenter mPresenter;
    private String gameID = "";
    private String posterID = "";
    /**
     * Page sent with the next request: 0 after a pull, one higher after each load-more.
     */
    private int currentPage = 0;
    private View notDataView;
    /**
     * True for a pull and false for a load-more; CompetitionListSuccess reads it to replace or
     * append.
     */
    private boolean isRefresh = true;
    private String matchID = "";
    public static final String ARGUMENT_GNMEID = "Argument_GameID";
    public static final String ARGUMENT_POSTERID = "Argument_PosterID";
    private int forecastPosition = 0;

    /**
     * 启动本界面
     */
    public static void callActivity(Context context, String gameID, String posterID) {
        Intent intent = new Intent(context, CompetitionChallengeActivity.class);
        intent.putExtra(ARGUMENT_GNMEID, gameID);
        intent.putExtra(ARGUMENT_POSTERID, posterID);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        //拿到从上一个Activity传过来的extra 页面传递数据（key-value）
        Intent i = this.getIntent();
        gameID = i.getStringExtra(ARGUMENT_GNMEID);
        posterID = i.getStringExtra(ARGUMENT_POSTERID);
    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompetitionChallengePresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_competition_challenge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText("线上直播挑战赛");
        tvTitle.setVisibility(View.VISIBLE);
        imgTitle.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initRecycleView();
    }

    /**
     * 5.初始化RecycleView
     */
    private void initRecycleView() {
        mSwipeRefreshLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        // A pull on the layout calls onRefresh on this activity.
        mSwipeRefreshLayout.setOnRefreshListener(this);//设置下拉监听
        adapterVertical = new CompetitionKindLookVerticalListAdapter(R.layout.adapter_competition_kind_look_vertical, challengeList);
        adapterVertical.setOnLoadMoreListener(this, mRecycleView);//设置上拉监听 和 提供者
        GlideUtil.getInstance().iNeedLoadImageFunction(this, adapterVertical.hashCode());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//RecyclerView布局样式
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapterVertical);
        notDataView = ViewHelper.getEmptyView(this, mRecycleView);//数据是空的时候 用自定义view填充它
        // Tapping the empty view reloads from page 0 through onRefresh.
        notDataView.setOnClickListener(new View.OnClickListener() {//数据为空时候 支持点击重新加载
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        adapterVertical.setEmptyView(notDataView);//数据为空时 显示notDataView
        //recyclerView的Item点击事件
        adapterVertical.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompetitionChallengeDetailActivity.callActivity(CompetitionChallengeActivity.this, adapterVertical.getData().get(position).getMatchId());
            }
        });
        adapterVertical.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CompetitionLookRowBean competitionLookRowBean = (CompetitionLookRowBean) adapter.getData().get(position);
                // Rows already marked are ignored; for others the id is stored first because
                // getMatchID and competitionMarkSuccess read it.
                if (competitionLookRowBean.getIsMark() == 0) {
                    forecastPosition = position;
                    matchID = competitionLookRowBean.getMatchId();
                    mPresenter.getCompetitionMark();
                }
            }
        });

    }

    /**
     * 6.Butter Knife事件处理
     */
    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 7.下拉刷新
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // Example: after three load-mores currentPage is 3; a pull sets it back to 0 and the
            // answer replaces all rows.
            currentPage = 0;
            // Load-more is turned back on only in CompetitionListSuccess, and only when the answer
            // holds a multiple of 20 rows.
            adapterVertical.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
            mPresenter.getCompetitionList();
        }
    }

    /**
     * 8.加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // The page rises before the request, so getPage already returns the new page when the
        // presenter calls it.
        currentPage++;
        // Hides any pull spinner while the next page loads.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.getCompetitionList();
    }

    @Override
    public void showProgress() {
        // Shows the pull spinner while a request runs; hideProgress hides it again.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public String getPage() {
        return "" + currentPage;
    }

    @Override
    public boolean isFirst() {
        // Always false here: this screen has no first-load step of its own.
        return false;
    }

    @Override
    public String getGameID() {
        return gameID;
    }

    @Override
    public String getPosterID() {
        return posterID;
    }

    @Override
    public String getMatchID() {
        return matchID;
    }

    @Override
    public void CompetitionListSuccess(CompetitionLookBean competitionLookBean) {
        List<CompetitionLookRowBean> posterListBean = competitionLookBean.getRows();
        if (posterListBean == null || posterListBean.size() == 0) {
            if (isRefresh) {
                // An empty pull answer still replaces the old rows, so the empty view can appear.
                adapterVertical.setNewData(posterListBean);//设置内容
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                adapterVertical.loadMoreEnd(); //已经加载到了最后一页了
            }
        } else {
            if (isRefresh) {
                adapterVertical.setNewData(posterListBean);//设置内容
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                adapterVertical.addData(posterListBean);//添加内容
                adapterVertical.loadMoreComplete();//表示加载完成 可以再次加载了
            }
            // Example: 20 or 40 rows leave load-more on; 13 rows turn it off, so no further page
            // is requested. Empty answers never reach this check.
            if (posterListBean.size() % 20 == 0) {
                adapterVertical.setEnableLoadMore(true);//返回整页数据时允许继续加载
            } else {
                adapterVertical.setEnableLoadMore(false);//不足一页时不再加载
            }

        }
    }

    @Override
    public void competitionMarkSuccess() {
        // The reserved row is looked up by its match id, since a refresh in between replaces
        // the list and can move or remove the tapped row.
        List<CompetitionLookRowBean> data = adapterVertical.getData();
        // Marks the first row whose id equals matchID; TextUtils.equals also accepts null on
        // either side. If no row matches, nothing is marked but the toast still shows.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(matchID, data.get(i).getMatchId())) {
                data.get(i).setIsMark(1);
                adapterVertical.notifyItemChanged(i);
                break;
            }
        }
        showToast("预约成功");
    }


}
