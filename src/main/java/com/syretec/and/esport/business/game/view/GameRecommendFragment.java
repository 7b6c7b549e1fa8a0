/*
 * Shows a paged list of recommended games under a banner header, with pull-to-refresh and
 * load-more. init builds the adapter, header and listeners, then calls onRefresh, which resets the
 * page to 0 and asks two presenters for the first page of games and for the banner ads. The game
 * list answers through getGameListSuccess or getGameListFailure. isRefresh is set by whichever of
 * onRefresh or onLoadMoreRequested ran last, and it decides whether a result replaces the list or
 * is appended. Banner results arrive in getAdCarouselsSuccess and fill the carousel held in the
 * header that addHeadView creates.
 */
package com.syretec.and.esport.business.game.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library.banner.BannerLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.GameRecommendAdapter;
import com.syretec.and.esport.business.adapter.WebBannerAdapter;
import com.syretec.and.esport.business.banner.contract.BannerContract;
import com.syretec.and.esport.business.banner.presenter.BannerPresenter;
import com.syretec.and.esport.business.game.contract.GameRecommendContract;
import com.syretec.and.esport.business.game.presenter.GameRecommendPresenter;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.GameRecommendListBean;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class GameRecommendFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, GameRecommendContract.View, BannerContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.list_swipeRefresh)
    SwipeRefreshLayout listSwipeRefresh;
    //轮播
    BannerLayout recyclerBanner;
    private GameRecommendAdapter gameAdapter;
    private GameRecommendContract.Presenter mPresenter;
    private BannerContract.Presenter bannerPresenter;
    /**
     * True after onRefresh and false after onLoadMoreRequested; the list callbacks use it to tell
     * a first page from a following one.
     */
    private boolean isRefresh = true;
    /**
     * 当前页码，默认从第一页开始加载
     */
    private int currentPage = 0;
    /**
     * Starts null and is pointed at the adapter's own list after each successful load, so the
     * child-click handler indexes the same rows the adapter shows.
     */
    private List<GameRecommendListBean.RowsBean> newsData;
    private View notDataView;


    public static GameRecommendFragment newInstance() {
        GameRecommendFragment fragment = new GameRecommendFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_recommend;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new GameRecommendPresenter(this);
        bannerPresenter = new BannerPresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
        initData();
        initListener();
        onRefresh();
    }

    private void initData() {
        listSwipeRefresh.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        listSwipeRefresh.setOnRefreshListener(this);
        gameAdapter = new GameRecommendAdapter(R.layout.item_game_recommend, newsData);
        gameAdapter.setOnLoadMoreListener(this, rvList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(gameAdapter);
        notDataView = ViewHelper.getEmptyView(getActivity(), rvList);
        // The empty view doubles as a retry button: tapping it runs a full refresh.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onRefresh();
            }
        });
        gameAdapter.setEmptyView(notDataView);
        // The header is added last because it is attached through the adapter, which must already
        // exist.
        addHeadView();
    }

    private void initListener() {
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's game id becomes the H5 detail address, which opens in
                // ProtocolActivity under the game-detail title.
                ProtocolActivity.callActivity(getActivity(),getActivity().getResources().getString(R.string.game_detail), H5AddressUtils.getGameInfo(((GameRecommendListBean.RowsBean) adapter.getData().get(position)).getGameId()),0,null,null);

            }
        });
        gameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final String REGEX_URL = "[a-zA-z]+://[^\\s]*";
                Boolean bool = newsData.get(position).getAndroidDownAddr() != null && Pattern.matches(REGEX_URL, newsData.get(position).getAndroidDownAddr());
                // The row's download address is handed to the system as a browsable VIEW intent
                // only when RegularUtils.checkEasyURL accepts it; otherwise the tap does nothing.
                if (RegularUtils.checkEasyURL(newsData.get(position).getAndroidDownAddr())) {
                    Uri uri = Uri.parse(newsData.get(position).getAndroidDownAddr());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The swipe spinner is switched on by hand only when the list already has rows.
            if (gameAdapter != null && gameAdapter.getData().size() > 0) {
                listSwipeRefresh.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is off while page 0 is fetched, so reaching the list end cannot start a
            // second request; getGameListSuccess turns it back on when a full page arrives.
            gameAdapter.setEnableLoadMore(false);
            mPresenter.getGameList();
            bannerPresenter.getAdCarousels();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // The page is advanced before the request and getListPage reports the new value, so after
        // a refresh the pages run 0, 1, 2 with each load-more.
        currentPage = currentPage + 1;
        listSwipeRefresh.setRefreshing(false);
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
    public void getGameListSuccess(List<GameRecommendListBean.RowsBean> gameList) {
        // A null or empty result either clears the list and restores the empty view (refresh) or
        // marks the footer as having no more pages (load-more).
        if (gameList == null || gameList.size() == 0) {
            if (isRefresh) {
                gameAdapter.setNewData(gameList);
                listSwipeRefresh.setRefreshing(false);
                gameAdapter.setEmptyView(notDataView);
            } else {
                gameAdapter.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                gameAdapter.setNewData(gameList);
                listSwipeRefresh.setRefreshing(false);
            } else {
                gameAdapter.addData(gameList);
                //数据加载完毕
                gameAdapter.loadMoreComplete();
            }
            // A page is taken to hold 20 rows. For example, 20 or 40 rows enable load-more, while
            // 13 rows turn it off. An empty result never reaches this check, because the branch
            // above handles it.
            if (gameList.size() % 20 == 0) {
                //如果是请求一页数据为true
                gameAdapter.setEnableLoadMore(true);
            } else {
                //如果没有更多数据则隐藏
                gameAdapter.setEnableLoadMore(false);
            }
            // addData grows the adapter's list, and newsData stays pointed at that same list, so
            // positions in the child-click handler match the rows on screen.
            newsData = gameAdapter.getData();
        }
    }

    @Override
    public void getGameListFailure() {
        // A failed refresh only stops the spinner and keeps the rows already shown; a failed
        // load-more marks the footer as ended.
        if (isRefresh) {
            listSwipeRefresh.setRefreshing(false);
        } else {
            gameAdapter.loadMoreEnd();
        }
    }

    @Override
    public int getBannerType() {
        return 3;
    }

    @Override
    public void getAdCarouselsSuccess(final List<BannerBean.RowsBean> newsList) {
        // Picture addresses are collected in newsList order, so a carousel position indexes both
        // lists alike.
        List<String> list = new ArrayList<>();
        for (BannerBean.RowsBean item : newsList) {
            list.add(item.getPictureAddr());
        }
        // The placeholder background is cleared only when there is at least one image; an empty
        // list still installs an empty adapter.
        if (list.size() > 0) {
            recyclerBanner.setBackground(null);
        }
        final WebBannerAdapter webBannerAdapter = new WebBannerAdapter(getActivity(), list);
        webBannerAdapter.setLayoutId(R.layout.banner_item_match_image);
        webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any exception from reading the link, encrypting the stored token or encoding it
                // is caught here and reported with a toast.
                try {
                    String linkAddr = newsList.get(position).getLinkAddr();
                    // The token is added only for a link on the app's own H5 host.
                    String url = linkAddr;
                    if (linkAddr != null && Uri.parse(NetConstants.H5Address).getHost().equalsIgnoreCase(Uri.parse(linkAddr).getHost())) {
                        // The stored app token is AES-encrypted with AESUtils.AES_KEY and
                        // URL-encoded before being appended as the token parameter.
                        url = linkAddr + "?token=" + URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY));
                    }
                    ProtocolActivity.callActivity(getActivity(),getActivity().getResources().getString(R.string.game_detail),url, 0, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("登陆异常请重试");
                }
            }
        });


        recyclerBanner.setAdapter(webBannerAdapter);
        recyclerBanner.setRefreshIndicator();
        recyclerBanner.setPlayingTest(true);
    }

    @Override
    public void getAdCarouselsFailure() {

    }


    /**
     * 设置头布局
     */
    public void addHeadView() {

        // Inflated against the list's parent to get its layout parameters but left unattached,
        // because addHeaderView attaches it above the rows.
        View headView = getActivity().getLayoutInflater().inflate(R.layout.head_banner_game, (ViewGroup) rvList.getParent(),
                false);
        recyclerBanner = headView.findViewById(R.id.recycler);
        gameAdapter.addHeaderView(headView);
    }

}
