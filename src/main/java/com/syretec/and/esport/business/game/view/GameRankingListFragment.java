/*
 * Shows the game ranking as a RecyclerView with pull-to-refresh and load-more paging. init sets up
 * the adapter, empty view and listeners and asks the presenter for the first list; the presenter
 * can read the page to fetch from getListPage. onRefresh resets the page to 0 and
 * onLoadMoreRequested raises it, each setting isRefresh so that getGameListSuccess knows whether
 * to replace the rows or append them, and getGameListFailure only stops the matching progress.
 * Tapping a row opens the game's H5 detail page, and tapping its child view opens its Android
 * download address.
 */
package com.syretec.and.esport.business.game.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.GameAdapter;
import com.syretec.and.esport.business.game.contract.GameRankingListContract;
import com.syretec.and.esport.business.game.presenter.GameRankingListPresenter;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.data.bean.GameListBean;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.List;

/**
 * 游戏排行榜
 */

public class GameRankingListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, GameRankingListContract.View {
    @BindView(R.id.competion_list_swipeRefresh)
    SwipeRefreshLayout competionListSwipeRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private View notDataView;
    private GameAdapter gameAdapter;
    /**
     * Null until the first non-empty result, then the same list the adapter holds, so the child
     * click handler reads rows at the adapter's positions.
     */
    private List<GameListBean.RowsBean> gameData;

    private GameRankingListContract.Presenter mPresenter;

    private boolean isRefresh = true;
    private int currentPage = 0;

    public static GameRankingListFragment newInstance() {
        GameRankingListFragment fragment = new GameRankingListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_rank_list;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new GameRankingListPresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View inflate) {
        initData();
        initListener();
        mPresenter.getGameList();
    }

    private void initData() {
        competionListSwipeRefresh.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        competionListSwipeRefresh.setOnRefreshListener(this);

        // gameData is still null when the adapter is built here.
        gameAdapter = new GameAdapter(getActivity(), R.layout.item_game_rank, gameData);
        gameAdapter.setOnLoadMoreListener(this, rvList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(gameAdapter);
        // Shown while the list is empty; tapping it runs onRefresh again.
        notDataView = ViewHelper.getEmptyView(getActivity(), rvList);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        gameAdapter.setEmptyView(notDataView);
    }

    private void initListener() {
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are read from the adapter's data and cast to GameListBean.RowsBean, and the
                // game id becomes the H5 address for the detail page.
                ProtocolActivity.callActivity(getActivity(), getActivity().getResources().getString(R.string.game_detail),
                        H5AddressUtils.getGameInfo(((GameListBean.RowsBean) adapter.getData().get(position)).getGameId()), 0, null, null);
            }
        });

        gameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳入第三方应用
                if (RegularUtils.checkEasyURL(gameData.get(position).getAndroidDownAddr())) {
                    // Reached only when checkEasyURL accepts the address; ACTION_VIEW with
                    // CATEGORY_BROWSABLE hands it to a browser or another app that can open it.
                    Uri uri = Uri.parse(gameData.get(position).getAndroidDownAddr());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is turned on only when rows are already shown; on an empty list the
            // empty view stays instead.
            if (gameAdapter != null && gameAdapter.getData().size() > 0) {
                competionListSwipeRefresh.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is switched off during a refresh so a load-more cannot raise currentPage
            // while page 0 is in flight; a non-empty result may switch it back on.
            gameAdapter.setEnableLoadMore(false);
            mPresenter.getGameList();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        currentPage++;
        // Stops any refresh spinner so only the load-more footer shows progress.
        competionListSwipeRefresh.setRefreshing(false);
        mPresenter.getGameList();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void getGameListSuccess(List<GameListBean.RowsBean> gameList) {
        if (gameList == null || gameList.size() == 0) {
            if (isRefresh) {
                // An empty refresh clears the rows and shows the empty view.
                gameAdapter.setNewData(gameList);
                competionListSwipeRefresh.setRefreshing(false);
                gameAdapter.setEmptyView(notDataView);
            } else {
                // An empty page during load-more marks the list as fully loaded.
                gameAdapter.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                gameAdapter.setNewData(gameList);
                competionListSwipeRefresh.setRefreshing(false);
            } else {
                gameAdapter.addData(gameList);
                gameAdapter.loadMoreComplete();
            }

            //如果返回数据条数是20的倍数，则可能有下一页
            if (gameList.size() % 20 == 0) {
                // For example, 20 or 40 rows keep load-more on, while 13 rows mark the last page;
                // a final page of exactly 20 leads to one more request, whose empty result ends
                // loading.
                gameAdapter.setEnableLoadMore(true);
            } else {
                gameAdapter.setEnableLoadMore(false);
            }
            // Keeps gameData pointing at the adapter's list after both replace and append.
            gameData = gameAdapter.getData();
        }
    }

    @Override
    public void getGameListFailure() {
        if (isRefresh) {
            competionListSwipeRefresh.setRefreshing(false);
        } else {
            // A failed page ends load-more the same way an empty page does.
            gameAdapter.loadMoreEnd();
        }
    }
}
