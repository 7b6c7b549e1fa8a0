/*
 * Shows one combined search result in seven sections: users, videos, topics, games, activities,
 * matches and news. init gives each RecyclerView an adapter that starts with an empty list, plus
 * click handlers that open detail, profile or login screens. A search begins in search(), which
 * resets the page and asks the presenter to load results. The presenter reads the keyword, page
 * and search type through this fragment's contract getters, and the result arrives in
 * hotSearchResult. That method fills every adapter and shows or hides each section. Following a
 * user stores the tapped row in itedel, so that userFocusSuccess can update that row when the
 * presenter replies.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionListAdapter;
import com.syretec.and.esport.business.competition.adapter.EVideoRecyclerAdapter;
import com.syretec.and.esport.business.competition.adapter.GameSearchAdapter;
import com.syretec.and.esport.business.competition.adapter.NewsinfoRecyclerAdapter;
import com.syretec.and.esport.business.competition.adapter.TopicAdpter;
import com.syretec.and.esport.business.competition.adapter.UserAdpter;
import com.syretec.and.esport.business.competition.contract.SearchItemContract;
import com.syretec.and.esport.business.competition.presenter.SearchItemPresenter;
import com.syretec.and.esport.business.competition.view.CompetitionDetailActivity;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.ez.view.TopicInfoActivity;
import com.syretec.and.esport.business.game.adapter.TbAdapter;
import com.syretec.and.esport.business.game.view.ActivityDetailsActivity;
import com.syretec.and.esport.business.game.view.GameInfoActivity;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.ShareFriendActivityWeb;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ComprehensiveFragment extends BaseFragment implements SearchItemContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays 0 in this class and is handed to the presenter only through getSearchType.
     */
    private int searchType = 0;

    /**
     * Returns null because the presenter is built in createPresenter instead.
     */
    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    /**
     * Sent when a video is opened from the news section, so that screen's result comes back to
     * this fragment's onActivityResult.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;
    /**
     * Activity-section adapter, created in hdrecy and filled in hotSearchResult.
     */
    private TbAdapter tbadapter;
    public static ComprehensiveFragment newInstance() {
        ComprehensiveFragment viewPagerFragment = new ComprehensiveFragment();
        return viewPagerFragment;
    }

    @BindView(R.id.rcl_user)
    MaxHeightRecyclerView rclUser;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.rcl_es)
    MaxHeightRecyclerView rclEs;
    @BindView(R.id.ll_es)
    LinearLayout llEs;
    @BindView(R.id.rcl_ht)
    MaxHeightRecyclerView rclHt;
    @BindView(R.id.ll_ht)
    LinearLayout llHt;
    @BindView(R.id.rcl_game)
    MaxHeightRecyclerView rcl_game;
    @BindView(R.id.ll_game)
    LinearLayout ll_game;
    @BindView(R.id.rcl_hd)
    MaxHeightRecyclerView rclHd;
    @BindView(R.id.ll_hd)
    LinearLayout llHd;
    @BindView(R.id.rcl_ss)
    MaxHeightRecyclerView rclSs;
    @BindView(R.id.ll_ss)
    LinearLayout llSs;
    @BindView(R.id.rcl_ry)
    MaxHeightRecyclerView rclRy;
    @BindView(R.id.ll_ry)
    LinearLayout llRy;

    private boolean isRefresh = true;
    /**
     * Returned by getPage, reset to 0 by search, passed to the video detail screen and compared
     * with 1 in hotSearchResult.
     */
    private int currentPage = 0;
    private UserAdpter useradapter;
    private EVideoRecyclerAdapter esAdapter;
    private SearchItemContract.Presenter mPresenter;
    private TopicAdpter topicadapter;
    private GameSearchAdapter gameAdapter;
    private CompetitionListAdapter ssadapter;
    private NewsinfoRecyclerAdapter newsinfoRecyclerAdapter;
    @BindView(R.id.search_swipeRefresh)
    SwipeRefreshLayout srlEs;

    /**
     * Keeps the presenter both as mPresenter, which this class uses for hotSearchResult and
     * userFocus, and as the base fragment's basePresneter.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new SearchItemPresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }


    /**
     * Every adapter must exist before the first result arrives, because hotSearchResult calls
     * setNewData on all seven of them without any null check.
     */
    @Override
    public void init(View view) {
        srlEs.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        srlEs.setOnRefreshListener(this);
        userrecy();
        esrecy();
        topicrecy();
        gamerecy();
        hdrecy();
        ssrecy();
        newsinfoecy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_com_search;
    }

    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public int getSearchType() {
        return searchType;
    }

    @BindView(R.id.v_empty)
    View v_empty;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    /**
     * Stops the refresh spinner and then replaces each section's data with its list from the
     * result. setNewData on these adapters swaps in the list and redraws it. When currentPage is 1
     * and the host is SearchActivity, it also calls the host's gone().
     */
    @Override
    public void hotSearchResult(HotSearchResult hotSearchResult) {
        if (currentPage == 1 && getActivity() instanceof SearchActivity) {
            SearchActivity ss = (SearchActivity) getActivity();
            ss.gone();
        }
        srlEs.setRefreshing(false);
        List<UserInfoBean> userList = hotSearchResult.getUserList();
        useradapter.setNewData(userList);

        List<NewsInfoListBean.RowsBean> videoList = hotSearchResult.getVideoList();
        esAdapter.setNewData(videoList);
        List<NewsInfoListBean.RowsBean> newsList = hotSearchResult.getNewsList();
        newsinfoRecyclerAdapter.setNewData(newsList);
        List<HotSearchResult.TopicBean> topicalList = hotSearchResult.getTopicalList();
        topicadapter.setNewData(topicalList);

        List<GameCentres.RowsBean> gameCentreList = hotSearchResult.getGameCentreList();
        gameAdapter.setNewData(gameCentreList);

        List<ActivityBean.RowsBean> activityList = hotSearchResult.getActivityList();
        tbadapter.setNewData(activityList);

        List<CompetitionRowBean> matchList = hotSearchResult.getMatchList();
        ssadapter.setNewData(matchList);
        // The empty view appears only when users, videos, news, topics, games, activities and
        // matches are all empty, so a result with only videos shows
        // ll_all with just the video section visible.
        if (userList.size() == 0 && videoList.size() == 0 && newsList.size() == 0 && topicalList.size() == 0 && gameCentreList.size() == 0 && activityList.size() == 0 && matchList.size() == 0) {
            v_empty.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.GONE);
        } else {
            v_empty.setVisibility(View.GONE);
            ll_all.setVisibility(View.VISIBLE);
            // Each section container follows its own list size. For example, three users and no
            // matches show llUser and hide llSs.
            llUser.setVisibility(userList.size() == 0 ? View.GONE : View.VISIBLE);
            llEs.setVisibility(videoList.size() == 0 ? View.GONE : View.VISIBLE);
            llHt.setVisibility(topicalList.size() == 0 ? View.GONE : View.VISIBLE);
            ll_game.setVisibility(gameCentreList.size() == 0 ? View.GONE : View.VISIBLE);
            llHd.setVisibility(activityList.size() == 0 ? View.GONE : View.VISIBLE);
            llSs.setVisibility(matchList.size() == 0 ? View.GONE : View.VISIBLE);
            llRy.setVisibility(newsList.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Match section, shown as a vertical list. A tap reads the tapped CompetitionRowBean from the
     * adapter data at that position and opens the match detail with its matchId and its numeric
     * type passed as a string.
     */
    private void ssrecy() {
        LinearLayoutManager ll = new LinearLayoutManager
                (getActivity(), LinearLayoutManager.VERTICAL, false);
        rclSs.setLayoutManager(ll);
        List<CompetitionRowBean> focusListBeans = new ArrayList<>();
        ssadapter = new CompetitionListAdapter(R.layout.adapter_competition_list2, focusListBeans,1);
        rclSs.setHasFixedSize(true);
        // Turns off the list's own nested scrolling, so it scrolls as part of the outer page
        // inside ll_all rather than on its own.
        rclSs.setNestedScrollingEnabled(false);
        rclSs.setAdapter(ssadapter);
        rclSs.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompetitionRowBean competitionRowBean = (CompetitionRowBean) adapter.getData().get(position);
                CompetitionDetailActivity.callactivity(getActivity(),competitionRowBean.getMatchId()
                        ,competitionRowBean.getType()+"");
            }
        });
    }

    /**
     * Activity section. A tapped item whose htmlAddr contains "InviteFriends" opens the share
     * screen. Any other item opens its page with textOver=ios and an encrypted login token
     * appended to the query.
     */
    private void hdrecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (getActivity(), LinearLayoutManager.VERTICAL, false);
        rclHd.setLayoutManager(linearLayoutManager);
        List<ActivityBean.RowsBean> focusListBeans = new ArrayList<>();
        tbadapter = new TbAdapter(R.layout.item_tb, focusListBeans, new TbAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, ActivityBean.RowsBean item) {
                if (item.getHtmlAddr().contains("InviteFriends")) {
                    ShareFriendActivityWeb.callactivity(getActivity());
                } else {
                    try {
                        // The stored "apptoken" is AES-encrypted with AESUtils.AES_KEY and then
                        // URL-encoded, so the ciphertext can be placed in a query parameter.
                        ActivityDetailsActivity.callActivity(getActivity(), "活动详情", item.getHtmlAddr() + "?textOver=ios&token=" + URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY)), 2, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("登录异常请重试");
                    }
                }
            }
        }, getActivity().hashCode());
        rclHd.setHasFixedSize(true);
        rclHd.setNestedScrollingEnabled(false);
        rclHd.setAdapter(tbadapter);
    }

    /**
     * Game section, which scrolls horizontally. A tap opens the game screen with gameId converted
     * to a string.
     */
    private void gamerecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rcl_game.setLayoutManager(linearLayoutManager);
        List<GameCentres.RowsBean> focusListBeans = new ArrayList<>();
        gameAdapter = new GameSearchAdapter(R.layout.recycler_item_game_search, focusListBeans, new GameSearchAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, GameCentres.RowsBean item) {
                GameInfoActivity.callactivity(getActivity(), item.getGameId() + "");
            }
        });
        rcl_game.setHasFixedSize(true);
        rcl_game.setNestedScrollingEnabled(false);
        rcl_game.setAdapter(gameAdapter);
    }

    /**
     * Topic section. A tap opens the topic screen with topicalId passed as a string.
     */
    private void topicrecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (getActivity(), LinearLayoutManager.VERTICAL, false);
        rclHt.setLayoutManager(linearLayoutManager);
        List<HotSearchResult.TopicBean> focusListBeans = new ArrayList<>();
        topicadapter = new TopicAdpter(R.layout.item_search_topic, focusListBeans, new TopicAdpter.IOnItemClickListener() {
            @Override
            public void info(View view, HotSearchResult.TopicBean item) {
                TopicInfoActivity.callActivity(getActivity(), item.getTopicalId() + "");
            }
        },getContext());
        rclHt.setHasFixedSize(true);
        rclHt.setNestedScrollingEnabled(false);
        rclHt.setAdapter(topicadapter);
    }

    /**
     * User section. Both handlers send the user to login while nobody is signed in.
     */
    private void userrecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (getActivity(), LinearLayoutManager.VERTICAL, false);
        rclUser.setLayoutManager(linearLayoutManager);
        List<UserInfoBean> userListBeans = new ArrayList<>();
        useradapter = new UserAdpter(R.layout.item_search_user, userListBeans
                , new UserAdpter.IOnItemClickListener() {
            @Override
            public void onFriendFoucusClick(View view, UserInfoBean item) {
                // Saved before the login check, so userFocusSuccess knows which row the
                // presenter's reply belongs to.
                itedel=item;
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    TextView ss = (TextView) view;
                    if (ss.getText().toString().equals("+ 关注")) {
                        // Sends the tapped user's uuid to the presenter, which reports back
                        // through userFocusSuccess.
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
                    // Tapping your own entry opens nothing. Tapping anyone else opens their
                    // profile and records them in itedel.
                    if (!item.getUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                        itedel=item;
                        MyDyActivity.callactivity(getActivity(),item.getUuid());
                    }
                }
            }
        },getContext());
        rclUser.setHasFixedSize(true);
        rclUser.setNestedScrollingEnabled(false);
        rclUser.setAdapter(useradapter);
    }

    /**
     * Video section, laid out as a two-column staggered grid. News items and video items each open
     * their own detail screen by newsId.
     */
    private void esrecy() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rclEs.setLayoutManager(staggeredGridLayoutManager);
        List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();
        esAdapter = new EVideoRecyclerAdapter(R.layout.recycler_item_news_search, focusListBeans,new EVideoRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, NewsInfoListBean.RowsBean item) {
                NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
            }
            @Override
            public void onVideoItemClick(View view, NewsInfoListBean.RowsBean item) {
                EVideoDetailActivity.callactivity(getActivity(), item.getNewsId());
            }
        });
        rclEs.setHasFixedSize(true);
        rclEs.setNestedScrollingEnabled(false);
        rclEs.setAdapter(esAdapter);
    }


    /**
     * News section, shown as a vertical list.
     */
    private void newsinfoecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (getActivity(), LinearLayoutManager.VERTICAL, false);
        rclRy.setLayoutManager(linearLayoutManager);
        List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();
        newsinfoRecyclerAdapter = new NewsinfoRecyclerAdapter(R.layout.recycler_item_newsinfo, focusListBeans
                , new NewsinfoRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, NewsInfoListBean.RowsBean item) {
                // Type 0 opens an article. Any other type opens the video detail, started from
                // this fragment with position 0, currentPage and EVIDEO_DETAIL_REQUEST_CODE.
                if (item.getType()==0) {
                    //文章
                    NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
                }else {
                    //视频
                    EVideoDetailActivity.callactivity(ComprehensiveFragment.this,item.getNewsId(), 0, currentPage, EVIDEO_DETAIL_REQUEST_CODE);
                }
            }

            @Override
            public void ontherInfo(View view, NewsInfoListBean.RowsBean rowsBean) {
                // An author tap with a null or blank uuid is ignored.
                if (rowsBean.getUuid()==null||rowsBean.getUuid().trim().length()==0){
                    return;
                }
                UserInfoBean user = UserHelper.getInstance().getUser();
                // Opens the author's profile when nobody is signed in, or when the author is
                // someone other than the current user.
                if ((user!=null&&!user.getUuid().equals(rowsBean.getUuid()))||user==null){
                    MyDyActivity.callactivity(getActivity(),rowsBean.getUuid());
                }
            }

        });
        rclRy.setHasFixedSize(true);
        rclRy.setNestedScrollingEnabled(false);
        rclRy.setAdapter(newsinfoRecyclerAdapter);
    }


    /**
     * Only forwards to the base implementation. No request code gets special handling here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Left empty because the refresh spinner is driven directly by onRefresh and hotSearchResult.
     */
    @Override
    public void showProgress() {
    }

    /**
     * The user row most recently tapped in the user section. userFocusSuccess matches against it
     * by uuid.
     */
    private UserInfoBean itedel=null;
    /**
     * Looks through the user adapter's rows for the first one whose uuid equals itedel's and
     * copies isMutuaFan from the reply onto it. Later duplicates are left as they are. Passing the
     * same list back to setNewData redraws the section so the updated row appears.
     */
    @Override
    public void userFocusSuccess(FocusSuccess item) {

        List<UserInfoBean> data = useradapter.getData();
        for (UserInfoBean it:data){
            if (it.getUuid().equals(itedel.getUuid())){
                it.setIsMutuaFan(item.getIsMutuaFan());
                break;
            }
        }
        useradapter.setNewData(data);
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Starts as a single space, so its length is 1 rather than 0, and onRefresh still searches
     * when the host is not SearchActivity.
     */
    private String keyword=" ";
    /**
     * Re-reads the keyword from SearchActivity on each call and caches it. Any other host gets the
     * last cached value.
     */
    @Override
    public String getKeyword() {
        if (getActivity()instanceof SearchActivity){
            SearchActivity ss =(SearchActivity) getActivity();
            keyword= ss.getKeyword();
        }
        return keyword;
    }

    /**
     * Always restarts at page 0. Does nothing if it runs before createPresenter has set
     * mPresenter.
     */
    public void search(){
        currentPage=0;
        isRefresh = true;
        if (mPresenter!=null)
            mPresenter.hotSearchResult();
    }

    /**
     * With an empty keyword it shows a toast and stops the spinner. Otherwise it shows the
     * spinner, and hotSearchResult hides it again when results arrive.
     */
    @Override
    public void onRefresh() {
        if (getKeyword().length()==0){
            Toast.makeText(getActivity(),"请输入关键字",Toast.LENGTH_SHORT).show();
            srlEs.setRefreshing(false);
        }else {
            isRefresh=true;
            if (mPresenter!=null){
                srlEs.setRefreshing(true);
                search();
            }
        }
    }
}
