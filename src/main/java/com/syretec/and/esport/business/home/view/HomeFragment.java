/*
 * Builds a pull-to-refresh home screen with a banner carousel, a horizontal poster strip and short
 * lists of news, competitions, products and games. createPresenter makes six presenters, each
 * bound to this fragment as its view. onRefresh sends one request through each of them, and the
 * success callbacks cut each list down to two items and swap it into the matching adapter. init
 * wires layout managers, adapters and click listeners before the first onRefresh, so the adapters
 * exist before any response arrives. Clicks open detail activities or web pages, or switch tabs on
 * the hosting MainActivity.
 */
package com.syretec.and.esport.business.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.library.banner.BannerLayout;
import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.adapter.CompetitionKindLookListAdapter;
import com.syretec.and.esport.business.adapter.CompetitionListAdapter;
import com.syretec.and.esport.business.adapter.GameRecommendAdapter;
import com.syretec.and.esport.business.adapter.HomeNewsAdapter;
import com.syretec.and.esport.business.adapter.MarkHomeAdapter;
import com.syretec.and.esport.business.adapter.WebBannerAdapter;
import com.syretec.and.esport.business.banner.contract.BannerContract;
import com.syretec.and.esport.business.banner.presenter.BannerPresenter;
import com.syretec.and.esport.business.competition.contract.CompetitionContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionPresneterImpl;
import com.syretec.and.esport.business.competition.view.CompetitionChallengeActivity;
import com.syretec.and.esport.business.competition.view.CompetitionDetailActivity;
import com.syretec.and.esport.business.game.contract.GameRecommendContract;
import com.syretec.and.esport.business.game.presenter.GameRecommendPresenter;
import com.syretec.and.esport.business.home.contract.HomeContract;
import com.syretec.and.esport.business.home.contract.NewsContract;
import com.syretec.and.esport.business.home.presenter.HomePresenter;
import com.syretec.and.esport.business.home.presenter.NewsPresenter;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.market.contract.MarketHomeContract;
import com.syretec.and.esport.business.market.presenter.MarkHomePresenter;
import com.syretec.and.esport.business.personal.task.view.TaskActivity;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.GameRecommendListBean;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.rxhelper.RxBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract.View, BannerContract.View, NewsContract.View, GameRecommendContract.View, CompetitionContract.View, MarketHomeContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    BannerLayout recyclerBanner;
    @BindView(R.id.competition_list)
    RecyclerView competitionList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_more_profess)
    TextView tvMoreProfess;
    @BindView(R.id.tv_more_game)
    TextView tvMoreGame;
    @BindView(R.id.tv_more_product)
    TextView tvMoreProduct;
    @BindView(R.id.tv_more_competition)
    TextView tvMoreCompetition;

    @BindView(R.id.game)
    RelativeLayout game;
    @BindView(R.id.home_poster_recycleView)
    RecyclerView poster_recycleView;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.lin_task)
    LinearLayout linTask;
    @BindView(R.id.lin_exchange)
    LinearLayout linExchange;
    @BindView(R.id.lin_game)
    LinearLayout linGame;
    @BindView(R.id.lin_competition)
    LinearLayout linCompetition;
    @BindView(R.id.product_list)
    RecyclerView productList;
    @BindView(R.id.game_list)
    RecyclerView gameList;
    private HomePresenter homePresenter;
    private GameRecommendContract.Presenter gamePresenter;
    private MarketHomeContract.Presenter markPresenter;
    HomeNewsAdapter homeNewsAdapter;
    private NewsContract.Presenter newsPresenter;
    private BannerContract.Presenter bannerPresenter;
    private CompetitionContract.Presenter competitionPresenter;
    CompetitionListAdapter competitionListAdapter;
    MarkHomeAdapter markHomeAdapter;
    GameRecommendAdapter gameAdapter;
    private List<GameRecommendListBean.RowsBean> gameData;
    private List<CompetitionRowBean> competitionData;
    private List<NewsInfoListBean.RowsBean> newsData;
    private List<ProductBean.RowsBean> productsData;
    private CompetitionKindLookListAdapter adapterPoster;
    /**
     * Starts true and is never reassigned in this class, so the poster callback takes its
     * replace-data branches.
     */
    private boolean isRefresh = true;
    /**
     * Page index reported to a presenter through getListPage; nothing in this class changes it
     * from 0.
     */
    private int currentPage = 0;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance() {
        // An empty Bundle is attached so that getArguments returns a bundle rather than null for
        // this fragment.
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Every presenter receives this fragment as its view, because the fragment implements all
        // six view contracts and receives every callback itself.
        homePresenter = new HomePresenter(this);
        newsPresenter = new NewsPresenter(this);
        markPresenter = new MarkHomePresenter(this);
        bannerPresenter = new BannerPresenter(this);
        gamePresenter = new GameRecommendPresenter(this);
        competitionPresenter = new CompetitionPresneterImpl(this);
        // Only homePresenter is handed to the base class, as both the stored basePresneter and the
        // return value; the other five live only in the fields here.
        basePresneter = homePresenter;
        return homePresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
        // Top padding equal to the status bar height pushes the refreshable content below the
        // status bar area.
        swipeLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        // Order matters: initData and initHorizontalRecycleView create the adapters that
        // initListener attaches listeners to, and onRefresh comes last so responses find the
        // adapters in place.
        initData();
        initHorizontalRecycleView();
        initListener();
        onRefresh();

    }

    private void initData() {
        swipeLayout.setColorSchemeColors(BaseApplication.getResource().getColor(R.color.c_main_red));
        swipeLayout.setOnRefreshListener(this);
        // Each list starts empty and is given to its adapter below; the success callbacks later
        // replace both the field and the adapter data.
        newsData = new ArrayList<>();
        gameData = new ArrayList<>();
        productsData = new ArrayList<>();
        competitionData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManagerGame = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManagePompetition = new LinearLayoutManager(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManagerGame.setSmoothScrollbarEnabled(true);
        linearLayoutManagerGame.setAutoMeasureEnabled(true);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off on every inner list, so the surrounding scroll container
        // handles all scrolling.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setNestedScrollingEnabled(false);
        gameList.setHasFixedSize(true);
        gameList.setNestedScrollingEnabled(false);
        competitionList.setHasFixedSize(true);
        competitionList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(linearLayoutManager);
        // Products are shown in two columns, while news, games and competitions use vertical
        // single-column lists.
        productList.setLayoutManager(gridLayoutManager);
        gameList.setLayoutManager(linearLayoutManagerGame);
        competitionList.setLayoutManager(linearLayoutManagePompetition);
        homeNewsAdapter = new HomeNewsAdapter(R.layout.item_home_news, newsData);
        competitionListAdapter = new CompetitionListAdapter(R.layout.adapter_competition_list, competitionData);
        markHomeAdapter = new MarkHomeAdapter(R.layout.item_mark_product, productsData);
        gameAdapter = new GameRecommendAdapter(R.layout.item_game_recommend, gameData);
        rvList.setAdapter(homeNewsAdapter);
        gameList.setAdapter(gameAdapter);
        competitionList.setAdapter(competitionListAdapter);
        productList.setAdapter(markHomeAdapter);

    }

    private void initHorizontalRecycleView() {
        adapterPoster = new CompetitionKindLookListAdapter(R.layout.adapter_competition_kind_look, new ArrayList<>());
        // Registers the poster adapter's hash code with GlideUtil against this fragment before the
        // adapter is bound.
        GlideUtil.getInstance().iNeedLoadImageFunction(this, adapterPoster.hashCode());
        // The poster strip scrolls horizontally; the reverseLayout argument is false, so items run
        // from the start edge.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        poster_recycleView.setLayoutManager(linearLayoutManager);
        poster_recycleView.setHasFixedSize(true);
        poster_recycleView.setNestedScrollingEnabled(false);
        poster_recycleView.setAdapter(adapterPoster);
    }

    private void initListener() {
        adapterPoster.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompetitionLookPosterRowBean posterRowBean = (CompetitionLookPosterRowBean) adapter.getData().get(position);
                // Opens the challenge screen for the tapped poster, passing an empty first
                // argument and the poster's model id.
                CompetitionChallengeActivity.callActivity(getActivity(), "", posterRowBean.getModelId());
            }
        });
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsInfoListBean.RowsBean newsRow = (NewsInfoListBean.RowsBean) adapter.getData().get(position);
                // News rows open in ProtocolActivity with the H5 news URL for the row's newsId,
                // mode value 2 and a ShareBean built from the same row.
                ProtocolActivity.callActivity(getActivity(), getActivity().getResources().getString(R.string.news_detial), H5AddressUtils.getNewsInfo(newsRow.getNewsId()), 2, null, getShareBean(newsRow));
            }
        });
        competitionList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompetitionRowBean competitionRowBean = (CompetitionRowBean) adapter.getData().get(position);
                CompetitionDetailActivity.callActivity(getActivity(), competitionRowBean);
            }
        });
        productList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Product rows open the H5 shop page for their shopId with mode value 1 and pass
                // the product row itself.
                ProtocolActivity.callActivity(getActivity(), getActivity().getResources().getString(R.string.mark_product_detail), H5AddressUtils.getShopInfo(((ProductBean.RowsBean) adapter.getData().get(position)).getShopId()), 1, (ProductBean.RowsBean) adapter.getData().get(position), null);
            }
        });
        gameList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Game rows open the H5 game page for their gameId with mode value 0 and no extra
                // data.
                ProtocolActivity.callActivity(getActivity(), getActivity().getResources().getString(R.string.game_detail), H5AddressUtils.getGameInfo(((GameRecommendListBean.RowsBean) adapter.getData().get(position)).getGameId()), 0, null, null);
            }
        });

        gameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from gameData, which getGameListSuccess sets to the same list object the
                // adapter holds, so the adapter position indexes the right row. The download
                // address is opened only when RegularUtils.checkEasyURL accepts it.
                if (RegularUtils.checkEasyURL(gameData.get(position).getAndroidDownAddr())) {
                    Uri uri = Uri.parse(gameData.get(position).getAndroidDownAddr());
                    // An ACTION_VIEW intent in the BROWSABLE category hands the address to
                    // whichever installed app handles that URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

    }

    @OnClick({R.id.lin_task, R.id.tv_more, R.id.tv_more_profess, R.id.tv_more_game, R.id.tv_more_product, R.id.lin_exchange, R.id.lin_game, R.id.lin_competition, R.id.tv_more_competition})
    public void onViewClicked(View view) {
        // The tab cases cast the host activity to MainActivity, so this fragment must be hosted by
        // MainActivity or these clicks throw ClassCastException.
        switch (view.getId()) {
            case R.id.lin_task:
                // The task screen requires a logged-in user; with no user, the login screen opens
                // instead.
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    TaskActivity.callactivity(getActivity());
                }
                break;
            case R.id.lin_exchange:
                ((MainActivity) getActivity()).showFragment(3);
                break;
            case R.id.lin_game:
                ((MainActivity) getActivity()).showFragment(2);
                break;
            case R.id.lin_competition:
                ((MainActivity) getActivity()).showFragment(1);
                break;
            case R.id.tv_more:
                Intent newsIntent = new Intent(getActivity(), NewsActivity.class);
                startActivity(newsIntent);
                break;
            case R.id.tv_more_profess:
                ((MainActivity) getActivity()).showFragment(1);
                // Both competition "more" links switch to tab index 1 and post the same RxBus
                // event: 0 here and 1 for tv_more_competition, letting the receiver choose which
                // page to show.
                RxBus.getDefault().post(new CustomRxEventT<>("competition_viewpage_refresh", 0));
                break;
            case R.id.tv_more_game:
                ((MainActivity) getActivity()).showFragment(2);
                break;
            case R.id.tv_more_product:
                ((MainActivity) getActivity()).showFragment(3);
                break;
            case R.id.tv_more_competition:
                ((MainActivity) getActivity()).showFragment(1);
                RxBus.getDefault().post(new CustomRxEventT<>("competition_viewpage_refresh", 1));
                break;
        }
    }

    @Override
    public void showProgress() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public String getFragmentType() {
        return null;
    }

    @Override
    public String getGameName() {
        return "";
    }

    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {
        competitionData = competition.getRows();
        // Keeps only the first two rows. The loop removes from the end; for 5 rows, i goes 5, 4, 3
        // and removes indexes 4, 3 and 2, leaving indexes 0 and 1. Lists of two or fewer rows are
        // left unchanged.
        if (competitionData.size() > 2) {
            for (int i = competitionData.size(); i > 2; i--) {
                competitionData.remove(i - 1);
            }
        }
        competitionListAdapter.setNewData(competitionData);
    }

    @Override
    public void getGameListSuccess(List<GameRecommendListBean.RowsBean> gameList) {
        // Same two-item trim as the competition list, but applied in place to the list the
        // presenter passed in.
        if (gameList.size() > 2) {
            for (int i = gameList.size(); i > 2; i--) {
                gameList.remove(i - 1);
            }
        }
        // Assigning the trimmed list to gameData keeps the child-click handler, which reads
        // gameData by position, in step with what the adapter shows.
        gameData = gameList;
        gameAdapter.setNewData(gameData);
    }

    @Override
    public void getGameListFailure() {

    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void marketListSuccess(List<ProductBean.RowsBean> newsList) {
        // Products are trimmed to two in place before becoming the adapter's data.
        if (newsList.size() > 2) {
            for (int i = newsList.size(); i > 2; i--) {
                newsList.remove(i - 1);
            }
        }
        productsData = newsList;
        markHomeAdapter.setNewData(productsData);

    }

    @Override
    public void marketListFailure() {

    }

    @Override
    public void newsListSuccess(NewsInfoListBean data) {
        List<NewsInfoListBean.RowsBean> newsList = data.getRows();
        // The news rows from the response are trimmed to two and then replace both newsData and
        // the adapter contents.
        if (newsList.size() > 2) {
            for (int i = newsList.size(); i > 2; i--) {
                newsList.remove(i - 1);
            }
        }
        newsData = newsList;
        homeNewsAdapter.setNewData(newsData);
    }

    @Override
    public void newsListFailure() {

    }

    @Override
    public int getNewsTypeId() {
        // Returned to NewsPresenter as the news type to request; the banner type below works the
        // same way for BannerPresenter.
        return 0;
    }

    @Override
    public int getBannerType() {
        return 1;
    }

    @Override
    public void getAdCarouselsSuccess(final List<BannerBean.RowsBean> newsList) {
        // The banner response, whether success or failure, is what stops the swipe spinner in this
        // class, whatever the state of the other five requests.
        swipeLayout.setRefreshing(false);
        final List<String> list = new ArrayList<>();
        // Only picture addresses go to the carousel adapter; the full rows stay in newsList so a
        // click can read the link and ids by position.
        for (BannerBean.RowsBean item : newsList) {
            list.add(item.getPictureAddr());
        }
        // The layout's background is removed only when at least one picture exists; an empty
        // response keeps it visible.
        if (list.size() > 0) {
            recyclerBanner.setBackground(null);
        }
        WebBannerAdapter webBannerAdapter = new WebBannerAdapter(getActivity(), list);
        webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // The banner row is turned into JSON and read back as a news row, which copies
                    // same-named fields so the news id and share data can be taken from it.
                    Gson gson = new Gson();
                    String json = gson.toJson(newsList.get(position));
                    NewsInfoListBean.RowsBean newsRow = gson.fromJson(json, NewsInfoListBean.RowsBean.class);
                    String linkAddr = newsList.get(position).getLinkAddr();
                    String ownHost = Uri.parse(H5AddressUtils.getNewsInfo(newsRow.getNewsId())).getHost();
                    String url = linkAddr;
                    // The token is appended only when the banner link's host matches the host of
                    // the H5 news URL, compared case-insensitively. Any other link, or a null link
                    // or host, is opened unchanged.
                    if (linkAddr != null && ownHost != null && ownHost.equalsIgnoreCase(Uri.parse(linkAddr).getHost())) {
                        // The token query value is the stored "apptoken" preference, AES-encrypted
                        // by AESUtils and then URL-encoded.
                        url = linkAddr + "?" + "token" + "=" + URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY));
                    }
                    ProtocolActivity.callActivity(getActivity(), getActivity().getResources().getString(R.string.news_detial), url, 2, null, getShareBean(newsRow));
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("登陆异常请重试");
                }
            }
        });
        // A new adapter replaces the carousel's content on every banner response, and the
        // indicator is rebuilt to match the new count.
        recyclerBanner.setAdapter(webBannerAdapter);
        recyclerBanner.setRefreshIndicator();
        recyclerBanner.setPlayingTest(true);
    }

    @Override
    public void getAdCarouselsFailure() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The six requests are independent and are sent together; each result arrives through its
        // own callback in whatever order the responses come back.
        homePresenter.getCompetitionCorssCountry();
        bannerPresenter.getAdCarousels();
        newsPresenter.getNewsList();
        // Products are requested with all three arguments set to 0.
        markPresenter.getMarketList(0, 0, 0);
        gamePresenter.getGameList();
        competitionPresenter.getCompetitionList();
    }

    private ShareBean getShareBean(NewsInfoListBean.RowsBean rowsBean) {
        ShareBean shareBean = new ShareBean();
        // The id is turned into a string by concatenating it with an empty literal. The target URL
        // is the same H5 news address used to open the news row.
        shareBean.setShareID("" + rowsBean.getNewsId());
        shareBean.setShareImageUrl(rowsBean.getPictureAddr());
        shareBean.setShareTitle(rowsBean.getTitle());
        shareBean.setShareContent(rowsBean.getShowTitle());
        shareBean.setTargetUrl(H5AddressUtils.getNewsInfo(rowsBean.getNewsId()));
        return shareBean;
    }

    /**
     * Called from outside this class with a View visibility constant to show or hide the game
     * block.
     */
    public void setGame(int visibility) {
        game.setVisibility(visibility);
    }

    /**
     * Same as setGame, but for the lin_game shortcut entry.
     */
    public void setPlayGame(int visibility) {
        linGame.setVisibility(visibility);
    }

    @Override
    public void CompetitionCorssCountrySuccess(List<CompetitionLookPosterRowBean> posterListBean) {
        // A null or empty result is passed to setNewData when refreshing; otherwise it ends
        // load-more on the poster adapter.
        if (posterListBean == null || posterListBean.size() == 0) {
            if (isRefresh) {
                adapterPoster.setNewData(posterListBean);
            } else {
                adapterPoster.loadMoreEnd();
            }
        } else {
            if (isRefresh) {
                adapterPoster.setNewData(posterListBean);
            } else {
                adapterPoster.addData(posterListBean);
                adapterPoster.loadMoreComplete();
            }
            // Load-more stays on only when the row count is an exact multiple of 20: 20 or 40 rows
            // enable it, while 13 rows disable it.
            if (posterListBean.size() % 20 == 0) {
                adapterPoster.setEnableLoadMore(true);
            } else {
                adapterPoster.setEnableLoadMore(false);
            }
        }
    }
}
