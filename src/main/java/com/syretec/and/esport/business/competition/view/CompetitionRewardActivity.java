/*
 * Shows a match's rewards in a pull-to-refresh list that loads further pages on demand. The match
 * id arrives through the intent extra set by callActivity. The presenter reads the match id and
 * page number back from this view through getMatchID and getListPage. onRefresh resets the page to
 * 0 and onLoadMoreRequested advances it. Both set isRefresh before asking the presenter, and
 * CompetitionRewardSuccess reads that flag to decide whether a result replaces or extends the
 * list.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionRewardAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionRewardContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionRewardPresneter;
import com.syretec.and.esport.data.bean.CompetitionRewardRowBean;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class CompetitionRewardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CompetitionRewardContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.competition_reward_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.competition_reward_recycleView)
    RecyclerView mRecycleView;
    private View notDataView;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;

    private CompetitionRewardPresneter mPresenter;
    private String matchID;
    private List<CompetitionRewardRowBean> rewardList = new ArrayList<>();
    private CompetitionRewardAdapter rewardAdapter;
    /**
     * True for a pull-to-refresh or first load, false for a load-more. CompetitionRewardSuccess
     * reads it when the response arrives.
     */
    private boolean isRefresh = true;
    /**
     * Page number handed to the presenter through getListPage. It starts at 0, is reset to 0 on
     * refresh, and goes up by one per load-more.
     */
    private int currentPage = 0;


    /**
     * Starts the screen for one match. The extra key must match the one read in getIntentData.
     */
    public static void callActivity(Context context, String matchID) {
        Intent intent = new Intent(context, CompetitionRewardActivity.class);
        intent.putExtra("matchID", matchID);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The same presenter is also stored in the inherited basePresneter field.
        mPresenter = new CompetitionRewardPresneter(this);
        this.basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_competition_reward;
    }

    @Override
    protected void getIntentData() {
        matchID = getIntent().getStringExtra("matchID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTile() {
        tvTitle.setText(R.string.competition_reward);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        initData();
        initRecycle();
    }

    private void initData() {
    }

    private void initRecycle() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        rewardAdapter = new CompetitionRewardAdapter(R.layout.adapter_competition_reward, rewardList);
        rewardAdapter.setOnLoadMoreListener(this, mRecycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(rewardAdapter);
        // Tapping the empty-state view reruns onRefresh, so an empty first load can be retried
        // with a tap.
        notDataView = ViewHelper.getEmptyView(this,mRecycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        rewardAdapter.setEmptyView(notDataView);

    }

    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        if (view.getId() == R.id.btnLeft) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        this.isRefresh = true;
        if (mPresenter != null) {
            if (rewardAdapter != null && rewardAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is switched off while a refresh is in flight, so a load-more cannot change
            // currentPage during it. CompetitionRewardSuccess turns it back on when a full page
            // arrives.
            rewardAdapter.setEnableLoadMore(false);
            mPresenter.getCompetitionReward();

        }
    }

    @Override
    public void onLoadMoreRequested() {
        this.isRefresh = false;
        // The page is advanced before the request so the presenter reads the next page through
        // getListPage. For example, 0 becomes 1 for the second page.
        currentPage++;
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.getCompetitionReward();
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
    public String getMatchID() {
        return matchID;
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void CompetitionRewardSuccess(List<CompetitionRewardRowBean> rewardList) {

        // A null or empty result on refresh clears the rows and reinstalls the empty view. On a
        // load-more, loadMoreEnd marks the list as finished so no further pages are requested.
        if (rewardList == null || rewardList.size() == 0) {
            if (isRefresh) {
                rewardAdapter.setNewData(rewardList);
                mSwipeRefreshLayout.setRefreshing(false);
                rewardAdapter.setEmptyView(notDataView);
            } else {
                rewardAdapter.loadMoreEnd();
            }
            this.rewardList = rewardAdapter.getData();
            return;
        }
        // A refresh replaces all rows. A load-more appends them and closes the loading footer.
        if (isRefresh) {
            rewardAdapter.setNewData(rewardList);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            rewardAdapter.addData(rewardList);
            rewardAdapter.loadMoreComplete();
        }
        this.rewardList = rewardAdapter.getData();
        // Load-more stays on only when the received page size is a multiple of 20. A page of 20
        // rows allows the next request, while 13 rows is treated as the last page. The test uses
        // the parameter, not the whole list.
        if (rewardList.size() % 20 == 0) {
            rewardAdapter.setEnableLoadMore(true);
        } else {
            rewardAdapter.setEnableLoadMore(false);
        }

    }
}
