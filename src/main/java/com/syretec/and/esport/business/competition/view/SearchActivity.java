/*
 * Runs a search screen that shows a recommendation feed before a search and a tabbed set of result
 * fragments after one. In the feed, a two-column staggered list carries a header with a hot row,
 * an activity banner, hot keyword chips and saved history chips. Typing, tapping a chip or calling
 * search() all funnel into complete(), which stores the keyword in a comma-separated history in
 * SPUitls, redraws the history chips, hides the keyboard and calls sosuo(). sosuo() asks the
 * fragment of the current tab to search and swaps the feed for the results panel. The
 * SearchPresenter fills the adapters through the View callbacks and reads the feed page index
 * through getPageList().
 */
package com.syretec.and.esport.business.competition.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.banner.BannerLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.competition.FlowLayout;
import com.syretec.and.esport.business.competition.adapter.BinnerSearchAdapter;
import com.syretec.and.esport.business.competition.adapter.EVideoHotAdapter;
import com.syretec.and.esport.business.competition.adapter.EVideoRecyclerAdapter2;
import com.syretec.and.esport.business.competition.adapter.TitelAdapter;
import com.syretec.and.esport.business.competition.contract.SearchContract;
import com.syretec.and.esport.business.competition.presenter.SearchPresenter;
import com.syretec.and.esport.business.competition.view.fragment.ComprehensiveFragment;
import com.syretec.and.esport.business.competition.view.fragment.DoSearchFragment;
import com.syretec.and.esport.business.competition.view.fragment.EventSearchFragment;
import com.syretec.and.esport.business.competition.view.fragment.EvideoSearchFragment;
import com.syretec.and.esport.business.competition.view.fragment.EvideoSearchFragment2;
import com.syretec.and.esport.business.competition.view.fragment.GameSearchFragment;
import com.syretec.and.esport.business.competition.view.fragment.NewsinfoFragment;
import com.syretec.and.esport.business.competition.view.fragment.TopicSearchFragment;
import com.syretec.and.esport.business.competition.view.fragment.TopicSearchFragment2;
import com.syretec.and.esport.business.competition.view.fragment.UserSearchFragment;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.game.view.ActivityDetailsActivity;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.ShareFriendActivityWeb;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.bean.HotSearch;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.widget.CustomWhiteDialog;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity  implements SearchContract.View {
    /**
     * Static, so the value is shared by every instance. search(), init(), complete(), getKeyword()
     * and the close button all overwrite it.
     */
    public static String keyword = "";
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.vp_search)
    ViewPager vp_search;
    @BindView(R.id.rc_search)
    RecyclerView rc_search;
    @BindView(R.id.rcl_evideo)
    RecyclerView rcl_evideo;
    @BindView(R.id.ll_list_search2)
    LinearLayout llListSearch;

    private TitlePagerAdapter pagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private TitelAdapter adapter;
    private EVideoRecyclerAdapter2 eVideoAdapter;
    private BinnerSearchAdapter binnerSearchAdapter;
    private SearchContract.Presenter mPresenter;
    FlowLayout rcl_hot;
    FlowLayout rclSearchHistory;
    private EVideoHotAdapter eVideoHotAdapter;
    LinearLayout ll_search_his;
    /**
     * Zero-based page of the recommendation feed. The load-more listener increments it before each
     * request so the presenter reads the new page through getPageList(), and the close button
     * resets it to 0.
     */
    private int currentPage = 0;

    /**
     * This field and the views below it live inside the feed header inflated in initvideo(), not
     * in the activity layout, so they are null until that method runs.
     */
    BannerLayout recyclerBanner;
    MaxHeightRecyclerView rcv_hot_evideo;
    ImageView ivNext, ivDel;

    /**
     * Passes an empty keyword, which init() treats like no keyword: the text field stays blank.
     */
    public static void callActivity(Context activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("keyword", "");
        activity.startActivity(intent);
    }

    public static void callActivity(Context activity, String keyword) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }

    /**
     * Stores the key even when it is blank, but only a non-blank key fills the field, moves the
     * cursor to the end and runs a full search through complete().
     */
    public void search(String key) {
        keyword = key;
        if (keyword == null || keyword.trim().length() == 0) return;
        etSearch.setText(keyword);
        etSearch.setSelection(etSearch.getText().toString().length());
        complete();
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new SearchPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initTile() {

    }

    /**
     * On API 21 and later the window draws its own status bar background and paints it
     * transparent, with a translucent navigation bar. On API 19–20 it falls back to the
     * translucent-status flag. Below 19 nothing changes.
     */
    @TargetApi(19)
    private static void transparentStatusBar(Activity activity) {
        final Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void init() {
        transparentStatusBar(this);
        // LAYOUT_FULLSCREEN lets content extend under the now transparent status bar, and
        // LIGHT_STATUS_BAR asks for dark status icons on it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        keyword = getIntent().getStringExtra("keyword");
        // Order matters: initvideo() inflates the header that his() and inithotevideo() use, so
        // both must run after it, and initViewpage() creates the fragments that sosuo() searches.
        initViewpage();
        initvideo();
        his();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search on the keyboard's done action or the enter key
                if (actionId == 6 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (etSearch.getText().toString().trim().length() == 0) {
                        // Blank or whitespace-only input only shows a prompt toast and does not
                        // touch the history.
                        Toast.makeText(SearchActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                    } else {
                        complete();
                    }
                    // Returning true consumes the action, so the keyboard does not run its default
                    // behaviour for it.
                    return true;
                }
                return false;
            }
        });
        // The hot keyword, hot list, feed and banner requests are independent, and each result
        // arrives through its own callback below.
        mPresenter.hotSearch();

        rcl_evideo.setVisibility(View.VISIBLE);
        // The results panel starts invisible and the feed visible. A keyword passed in by intent
        // is only placed in the field here and is not searched until the user confirms it.
        llListSearch.setVisibility(View.INVISIBLE);
        if (keyword != null && keyword.trim().length() != 0) {
            etSearch.setText(keyword);
            etSearch.setSelection(etSearch.getText().toString().length());
        }
        inithotevideo();
        mPresenter.getNewsInfoListHot();
        mPresenter.getNewsInfoListNew();
        mPresenter.getActivityInfos();
    }

    /**
     * Clearing both lists first keeps titles and fragments aligned by index if this runs again.
     * Index i in mTitles labels fragment i, and sosuo() relies on the same index order.
     */
    private void initViewpage() {
        mFragments.clear();
        mTitles.clear();
        mTitles.add("本地视频");
        mTitles.add("全国视频");
        mTitles.add("位置");
        mTitles.add("话题");
        mTitles.add("用户");
        evideoSearchFragment = EvideoSearchFragment.newInstance();
        evideoSearchFragment2 = EvideoSearchFragment2.newInstance();
        userSearchFragment = UserSearchFragment.newInstance();
        topicSearchFragment = TopicSearchFragment.newInstance();
        topicSearchFragment2 = TopicSearchFragment2.newInstance();
        gameSearchFragment = GameSearchFragment.newInstance();
        doSearchFragment = DoSearchFragment.newInstance();
        eventSearchFragment = EventSearchFragment.newInstance();
        newsinfoFragment = NewsinfoFragment.newInstance();
        // Only these five fragments become pages, so tab positions run 0–4 in this order. The
        // other fragments are created but not paged.
        mFragments.add(evideoSearchFragment);
        mFragments.add(evideoSearchFragment2);
        mFragments.add(topicSearchFragment);
        mFragments.add(topicSearchFragment2);
        mFragments.add(userSearchFragment);
        // Must run before the page listener fires, because onPageSelected reads the title adapter
        // it creates.
        inittype();
        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp_search.setAdapter(pagerAdapter);
        // With five pages, a limit of 5 keeps every page alive, so sosuo() reaches a live fragment
        // on whichever tab is shown.
        vp_search.setOffscreenPageLimit(5);
        vp_search.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Keeps the title strip in step with swipes: it scrolls the selected title into view,
            // marks it through setTypeId and redraws it. It then reruns the search so the newly
            // shown tab gets results for the current text.
            @Override
            public void onPageSelected(int position) {
                oldposition = position;
                rc_search.scrollToPosition(position);
                String title = adapter.getData().get(position);
                adapter.setTypeId(title);
                adapter.notifyDataSetChanged();
                sosuo();
            }
        });
        vp_search.setCurrentItem(0);
    }


    /**
     * Horizontal list that starts empty. getNewsInfoListHotBack() replaces its data, and a tap
     * opens either the news detail or the video detail for the item's newsId, depending on which
     * callback the adapter calls.
     */
    private void inithotevideo() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcv_hot_evideo.setLayoutManager(linearLayoutManager);
        List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();
        eVideoHotAdapter = new EVideoHotAdapter(R.layout.recycler_item_hot_search, focusListBeans, new EVideoHotAdapter.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, NewsInfoListBean.RowsBean item) {
                NewsInfoActivity.callactivity(SearchActivity.this, item.getNewsId());
            }

            @Override
            public void onVideoItemClick(View view, NewsInfoListBean.RowsBean item) {
                EVideoDetailActivity.callactivity(SearchActivity.this, item.getNewsId());
            }
        });
        rcv_hot_evideo.setHasFixedSize(true);
        rcv_hot_evideo.setNestedScrollingEnabled(false);
        rcv_hot_evideo.setAdapter(eVideoHotAdapter);
    }

    /**
     * The header is inflated without a parent and added to the feed adapter as a header view, so
     * it scrolls together with the two-column feed and sits above its items.
     */
    private void initvideo() {
        View header = LayoutInflater.from(this).inflate(R.layout.include_search_top, null);
        rcv_hot_evideo = header.findViewById(R.id.rcv_hot_evideo);
        recyclerBanner = header.findViewById(R.id.rl_binner_search);
        ivNext = header.findViewById(R.id.iv_next);
        rcl_hot = header.findViewById(R.id.rcl_hot);
        rclSearchHistory = header.findViewById(R.id.rcl_search_history);
        ll_search_his = header.findViewById(R.id.ll_search_his);
        ivDel = header.findViewById(R.id.iv_del);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only on confirmation is the whole history replaced by an empty string, and his()
                // then hides the history section.
                CustomWhiteDialog delDialog = new CustomWhiteDialog(SearchActivity.this, new CustomWhiteDialog.CallListener() {
                    @Override
                    public void call() {
                        SPUitls.putString("searchhistroy", "");
                        his();
                    }
                });
                delDialog.setContent("确认删除最近搜索记录？");
                delDialog.setSure("确定");
                delDialog.setClose("取消");
                delDialog.setHideTipImage();
                delDialog.show();
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchHotActivity.callActivity(SearchActivity.this);
            }
        });
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcl_evideo.setLayoutManager(staggeredGridLayoutManager);
        List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();
        eVideoAdapter = new EVideoRecyclerAdapter2(R.layout.recycler_item_news_search, focusListBeans, new EVideoRecyclerAdapter2.IOnItemClickListener() {
            @Override
            public void onNewsItemClick(View view, NewsInfoListBean.RowsBean item) {
                NewsInfoActivity.callactivity(SearchActivity.this, item.getNewsId());
            }

            @Override
            public void onVideoItemClick(View view, NewsInfoListBean.RowsBean item) {
                EVideoDetailActivity.callactivity(SearchActivity.this, item.getNewsId());
            }
        });
        // The listener is tied to rcl_evideo. getNewsInfoListNewBack() later decides whether more
        // pages may be requested.
        eVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                mPresenter.getNewsInfoListNew();
            }
        }, rcl_evideo);
        rcl_evideo.setHasFixedSize(true);
        rcl_evideo.setNestedScrollingEnabled(false);
        rcl_evideo.setAdapter(eVideoAdapter);
        eVideoAdapter.addHeaderView(header);
    }

    /**
     * The picture address list is built only to test whether any banner entries exist. When at
     * least one does, the placeholder background of the banner is removed.
     */
    private void initdo() {
        List<String> list = new ArrayList<>();
        for (ActivityBean.RowsBean item : newsListTb) {
            list.add(item.getPictureAddr());
        }
        if (list.size() > 0) recyclerBanner.setBackground(null);
        binnerSearchAdapter = new BinnerSearchAdapter(R.layout.item_tbsearch, newsListTb, new BinnerSearchAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, ActivityBean.RowsBean item) {
                // Entries whose address contains "InviteFriends" open the share screen. All others
                // open the detail page with the stored app token, encrypted by AESUtils and
                // URL-encoded, appended as a token query parameter.
                if (item.getHtmlAddr().contains("InviteFriends")) {
                    ShareFriendActivityWeb.callactivity(SearchActivity.this);
                } else {
                    try {
                        ActivityDetailsActivity.callActivity(SearchActivity.this, "活动详情", item.getHtmlAddr() + "?textOver=ios&token=" + URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY)), 2, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("登录异常请重试");
                    }
                }
            }
        }, hashCode());
        recyclerBanner.setAdapter(binnerSearchAdapter);
        recyclerBanner.setPlayingTest(false);
        recyclerBanner.setShowIndicator(true);
        recyclerBanner.setCenterScale(1.0f);
    }

    /**
     * Title strip for the pager. A tap finds the title's index by text, taking the first match,
     * and switches the page without animation, which in turn triggers onPageSelected.
     */
    private void inittype() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_search.setLayoutManager(linearLayoutManager);
        adapter = new TitelAdapter(this, R.layout.item_search_title, mTitles, new TitelAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, String item) {
                List<String> datas = adapter.getData();
                int position = -1;
                for (int i = 0, len = datas.size(); i < len; i++) {
                    if (item.equals(datas.get(i))) {
                        position = i;
                        break;
                    }
                }
                vp_search.setCurrentItem(position, false);
            }
        });
        rc_search.setHasFixedSize(true);
        rc_search.setNestedScrollingEnabled(false);
        rc_search.setAdapter(adapter);
    }

    @OnClick({R.id.iv_close, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close button clears the field while the screen stays open, and cancel leaves the
            // screen.
            case R.id.iv_close:
                // Resets paging and the keyword, then returns to the recommendation list. The list
                // is reloaded from page 0.
                currentPage = 0;
                mPresenter.getNewsInfoListNew();
                keyword = "";
                rcl_evideo.setVisibility(View.VISIBLE);
                llListSearch.setVisibility(View.GONE);
                etSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    /**
     * Example of the history rule: stored "a,b" with keyword "b" stays "a,b", and keyword "c"
     * becomes "a,b,c". New keywords are appended at the end and a keyword already present is not
     * moved.
     */
    private void complete() {
        etSearch.clearFocus();
        // Trimmed here, unlike getKeyword(), which returns the raw field text.
        keyword = etSearch.getText().toString().trim();
        String str = SPUitls.getString("searchhistroy");
        // An empty history starts with the keyword alone, with no comma in front.
        if (str == null || str.trim().length() == 0) {
            str = keyword;
        } else {
            String strs[] = str.split(",");
            int pos = -1;
            for (int i = 0, len = strs.length; i < len; i++)
                if (strs[i].equals(keyword)) {
                    pos = i;
                    break;
                }
            if (pos == -1) {
                str += "," + keyword;
            }
        }
        SPUitls.putString("searchhistroy", str);
        // Redraws the chips before the search so a new keyword shows up in the history at once.
        his();
        InputMethodManager mInputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        mInputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        sosuo();
    }

    /**
     * Index of the shown tab, set by onPageSelected. It starts at 0 to match setCurrentItem(0) in
     * initViewpage().
     */
    private int oldposition = 0;

    /**
     * Sends the search to the fragment of the current tab only. Other tabs refresh when they are
     * selected, because onPageSelected calls this method again. It always ends by showing the
     * results panel.
     */
    private void sosuo() {
        switch (oldposition) {
            case 0:
                if (evideoSearchFragment != null) {
                    evideoSearchFragment.search();
                }
                break;
            case 1:
                if (evideoSearchFragment2 != null) {
                    evideoSearchFragment2.search();
                }
                break;
            case 2:
                if (topicSearchFragment != null) {
                    topicSearchFragment.search();
                }
                // The topic tabs also receive the raw field text through setKeyword2 after their
                // search call.
                topicSearchFragment.setKeyword2(etSearch.getText().toString());
                break;
            case 3:
                if (topicSearchFragment2 != null) {
                    topicSearchFragment2.search();
                }
                topicSearchFragment2.setKeyword2(etSearch.getText().toString());
                break;
            case 4:
                if (userSearchFragment != null) {
                    userSearchFragment.search();
                }
                break;
            case 5:
                if (doSearchFragment != null) {
                    doSearchFragment.search();
                }
                break;
            case 6:
                if (eventSearchFragment != null) {
                    eventSearchFragment.search();
                }
                break;
            case 7:
                if (newsinfoFragment != null) {
                    newsinfoFragment.search();
                }
                break;

        }
        gone();
    }

    /**
     * Swaps the feed for the results panel. The close button does the reverse.
     */
    public void gone() {
        rcl_evideo.setVisibility(View.GONE);
        llListSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds all history chips from the stored string each time, so any change to the stored
     * history is followed by a call here. Empty pieces are skipped, which makes a leading comma
     * harmless: ",a,c" shows two chips, "a" and "c". The section is hidden when no piece remains.
     */
    private void his() {
        String str = SPUitls.getString("searchhistroy");
        ArrayList<String> his = new ArrayList<>();
        rclSearchHistory.removeAllViews();
        if (str == null || str.trim().length() == 0) {
            ll_search_his.setVisibility(View.GONE);
        } else {
            String his2[] = str.split(",");
            for (String item : his2) {
                if (item.trim().length() == 0) continue;
                his.add(item);
            }
        }
        int len = his.size();
        rclSearchHistory.setVisibility(len == 0 ? View.GONE : View.VISIBLE);
        ll_search_his.setVisibility(len == 0 ? View.GONE : View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < len; i++) {
            View view = inflater.inflate(R.layout.item_search_his, rclSearchHistory, false);
            final TextView tv_item = view.findViewById(R.id.tv_item);
            final ImageView iv_de = view.findViewById(R.id.iv_de);
            // The delete icon of each chip starts hidden and appears only after a long press on
            // that chip's text.
            iv_de.setVisibility(View.INVISIBLE);
            tv_item.setText(his.get(i));
            iv_de.setTag(his.get(i));
            // The keyword is read from the tag, not captured, and the history is read fresh from
            // SPUitls. The new string is rebuilt from the remaining non-empty pieces, each
            // prefixed with a comma. Example: "a,b,c" with "b" deleted is stored as ",a,c".
            // Because the loop does not break, the last matching piece is the one removed.
            iv_de.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView iv_de = (ImageView) v;
                    String item = (String) iv_de.getTag();
                    String str = SPUitls.getString("searchhistroy");
                    if (str == null || str.trim().length() == 0) {
                        return;
                    }
                    String his2[] = str.split(",");
                    int pos = -1;
                    final int len = his2.length;
                    for (int i = 0; i < len; i++) {
                        if (his2[i].equals(item)) {
                            pos = i;
                        }
                    }
                    String srr = "";
                    for (int i = 0; i < len; i++) {
                        if (i != pos && his2[i].trim().length() != 0) {
                            srr += "," + his2[i];
                        }
                    }
                    SPUitls.putString("searchhistroy", srr);
                    his();
                }

            });
            tv_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    iv_de.setVisibility(View.VISIBLE);
                    return true;
                }
            });
            // Tapping a chip puts its text in the field, moves the cursor to the end and runs a
            // full search, so the keyword is checked against the history again.
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView vtext = (TextView) v;
                    String text = vtext.getText().toString();
                    etSearch.setText(text);
                    etSearch.setSelection(text != null && text.length() > 0 ? text.length() :0);
                    complete();
                }
            });
            rclSearchHistory.addView(view);
        }
    }


    @Override
    public void getNewsInfoListHotBack(NewsInfoListBean bean) {
        // Rows are passed to the adapter as returned, replacing the previous list.
        List<NewsInfoListBean.RowsBean> focusListBean = bean.getRows();
        eVideoHotAdapter.setNewData(focusListBean);
    }

    @Override
    public int getPageList() {
        return currentPage;
    }

    /**
     * Page 0 replaces the list and later pages are appended. An empty or null page at page 0
     * clears the list, and at a later page it ends load-more.
     */
    @Override
    public void getNewsInfoListNewBack(NewsInfoListBean bean) {
        List<NewsInfoListBean.RowsBean> focusListBean = bean.getRows();
        if (focusListBean == null) {
            focusListBean = new ArrayList<>();
        }
        if (focusListBean.size() == 0) {
            if (currentPage == 0) {
                eVideoAdapter.setNewData(focusListBean);
            } else {
                eVideoAdapter.loadMoreEnd();
            }
            focusListBeans = eVideoAdapter.getData();
            return;
        }
        if (currentPage == 0) {
            eVideoAdapter.setNewData(focusListBean);
        } else {
            eVideoAdapter.addData(focusListBean);
            eVideoAdapter.loadMoreComplete();
        }
        focusListBeans = eVideoAdapter.getData();
        // More pages are allowed only while the total count is a multiple of 20. For example, 40
        // items enable load-more, while 35 show that the last page was short and disable it.
        if (focusListBeans.size() % 20 == 0) {
            eVideoAdapter.setEnableLoadMore(true);
        } else {
            eVideoAdapter.setEnableLoadMore(false);
        }
    }

    private List<ActivityBean.RowsBean> newsListTb;

    @Override
    public void getActivityInfosSuccess(ActivityBean bean) {
        // The banner adapter is rebuilt on every callback from the new rows.
        newsListTb = bean.getRows();
        initdo();
    }

    /**
     * Only the video keyword list from the response fills the hot chips.
     */
    @Override
    public void hotSearch(HotSearch hotSearch) {
        List<HotSearch.Bean> matchKeywordDOList = hotSearch.getVideoKeywordDOList();

        initTextViewDate(rcl_hot, matchKeywordDOList);

    }

    /**
     * Clears old chips first so a repeated callback does not duplicate them. A null list yields no
     * chips, and each chip starts a search with its text exactly like a history chip.
     */
    private void initTextViewDate(FlowLayout rclHotSs, List<HotSearch.Bean> matchKeywordDOList) {
        rclHotSs.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        if (matchKeywordDOList == null) {
            matchKeywordDOList = new ArrayList<HotSearch.Bean>();
        }

        for (int i = 0, len = matchKeywordDOList.size(); i < len; i++) {
            View view = inflater.inflate(R.layout.item_search, rclHotSs, false);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(matchKeywordDOList.get(i).getKeyword());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView vtext = (TextView) v;
                    String text = vtext.getText().toString();
                    etSearch.setText(text);
                    etSearch.setSelection(text != null && text.length() > 0 ? text.length() :0);
                    complete();
                }
            });
            rclHotSs.addView(view);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Returns the untrimmed field text and overwrites the static keyword with it as a side effect.
     */
    public String getKeyword() {
        keyword = etSearch.getText().toString();
        return keyword;
    }

    /**
     * These stay null until initViewpage() assigns them, which is why sosuo() checks them before
     * each search call.
     */
    private ComprehensiveFragment comprehensiveFragment = null;
    private EventSearchFragment eventSearchFragment = null;
    private DoSearchFragment doSearchFragment = null;
    private EvideoSearchFragment evideoSearchFragment = null;
    private EvideoSearchFragment2 evideoSearchFragment2 = null;
    private GameSearchFragment gameSearchFragment = null;
    private TopicSearchFragment topicSearchFragment = null;
    private TopicSearchFragment2 topicSearchFragment2 = null;
    private UserSearchFragment userSearchFragment = null;
    private NewsinfoFragment newsinfoFragment = null;

    /**
     * Holds the feed adapter's current data after each feed callback, which is the list the
     * load-more test counts.
     */
    private List<NewsInfoListBean.RowsBean> focusListBeans = new ArrayList<>();

    /**
     * Runs before the touch reaches any view, so a tap anywhere outside the focused text field
     * hides the keyboard, and the event is still dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if (isShouldHideKeyboard(v, ev)) {
            hideKeyboard(v.getWindowToken());
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The focused view's bounds in window coordinates are compared with the touch point. Example:
     * a field at left 40, top 100, 600 wide and 80 high covers x 40–640 and y 100–180. A touch at
     * (50, 150) is inside and keeps the keyboard, while (50, 300) is outside and hides it. The
     * comparisons are strict, so a touch exactly on an edge counts as outside. Any focus other
     * than an EditText never hides the keyboard.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isInputEditText = event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom;
            return !isInputEditText;
        }
        return false;
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard that was opened with the forced flag on screen. With a
     * null token nothing is hidden and false is returned.
     */
    private boolean hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

}
