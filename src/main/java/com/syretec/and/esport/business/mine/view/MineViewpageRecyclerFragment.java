/*
 * Drives the signed-in user's profile screen: a header filled from the user-info result, a row of
 * shortcut buttons that open other screens, and a four-page pager of content lists with a
 * clickable title row above it. init registers for bus events, builds the pager pages, wires the
 * click handlers and builds the title row, then asks the presenter for user info and the
 * unread-message count when a user is signed in. onResume, bus events, refresh and a successful
 * edit result ask again. Each user-info result rebuilds the four titles with their counts,
 * repaints the header and badges, and tells MainActivity through show which count to display. The
 * pager and the title row stay in step through the shared title adapter and selected position,
 * each driving the other.
 */
package com.syretec.and.esport.business.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.competition.view.CompetitionKindActivity;
import com.syretec.and.esport.business.friend.view.UserFriendActivity;
import com.syretec.and.esport.business.game.view.TbActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.mine.adapter.TitelAdapter;
import com.syretec.and.esport.business.mine.contract.MineContract;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.business.mine.presenter.MinePresenter;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_Wallet;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_dhzx;
import com.syretec.and.esport.business.personal.focus.view.FansActivity;
import com.syretec.and.esport.business.personal.focus.view.FocusActivity;
import com.syretec.and.esport.business.personal.message.view.GetZanActivity;
import com.syretec.and.esport.business.personal.message.view.MessageActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.TaskListActivityWeb;
import com.syretec.and.esport.business.personal.setting.view.SettingActivity;
import com.syretec.and.esport.business.personal.user.view.EditUserActivity;
import com.syretec.and.esport.business.video.entity.MyEvent;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.MessageUnreadCount;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view side of MineContract: the presenter delivers results through the Success and
 * Failure callbacks below and reads its request parameters from getPage, getType and getUuid.
 */
public class MineViewpageRecyclerFragment extends BaseFragment implements MineContract.View {

    @BindView(R.id.mine_wemedia_authentication)
    LinearLayout mine_wemedia_authentication;
    @BindView(R.id.changePasswordLayout)
    TextView changePasswordLayout;
    @BindView(R.id.img_head)
    HeadImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_editor)
    TextView tvEditor;

    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.id_stickynavlayout_indicator)
    RecyclerView idStickynavlayoutIndicator;
    public static final int EVIDEO_DETAIL_REQUEST_CODE=100;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager idStickynavlayoutViewpager;

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.iv_wallete)
    ImageView ivWallete;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_getzan)
    TextView tvGetzan;
    @BindView(R.id.iv_addfriends)
    ImageView ivAddfriends;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.my_act)
    LinearLayout my_act;
    @BindView(R.id.my_match)
    LinearLayout myMatch;
    @BindView(R.id.my_exchange)
    LinearLayout myExchange;
    @BindView(R.id.my_task)
    LinearLayout my_task;
    @BindView(R.id.mine_message)
    ImageView mineMessage;


    @BindView(R.id.mine_setting)
    ImageView mineSetting;
    @BindView(R.id.cdl)
    CoordinatorLayout snl;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.my_getzan)
    LinearLayout myGetzan;

    /**
     * Assigned only in createPresenter; init and onResume call it without a null check, so
     * createPresenter must have run before either of them.
     */
    MineContract.Presenter mPresenter;

    private boolean isRefresh = true;
    private int currentPage = 0;

    public static MineViewpageRecyclerFragment newInstance() {
        MineViewpageRecyclerFragment fragment = new MineViewpageRecyclerFragment();
        return fragment;
    }

    @BindView(R.id.iv_left_up_v)
    HeadImageView iv_left_up_v;
    @BindView(R.id.tv_right_up_count)
    TextView tv_right_up_count;
    @BindView(R.id.iv_right_down_v)
    HeadImageView iv_right_down_v;
    /**
     * Static, so other classes can read the latest nickname and head image address; both hold the
     * empty string until the first user-info result arrives, and HeadAddr can become null if that
     * result has none.
     */
    public static String NickName = "";  //昵称
    public static String HeadAddr = "";  //头像

    /**
     * Runs on the main thread by the EventBus onEventMainThread naming rule: state 0 reloads both
     * the user info and the unread count, state 2 reloads only the count, and any other state is
     * ignored. Because state 3 is ignored, the MyEvent(3) this fragment posts itself does not
     * trigger another reload.
     */
    public void onEventMainThread(MyEvent event) {
        if (event != null && event.getState() == 0) {
            if (mPresenter != null && UserHelper.getInstance().getUser() != null) {
                mPresenter.getUserinfo();
                mPresenter.getMessageUnreadCount();
            }
        } else if (event != null && event.getState() == 2) {
            if (mPresenter != null && UserHelper.getInstance().getUser() != null) {
                mPresenter.getMessageUnreadCount();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it the bus would keep delivering events to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init(View view) {
        // Registers first so that events posted while the rest of init runs are already delivered
        // here.
        EventBus.getDefault().register(this);
        // Top padding equal to the status bar height pushes the coordinator layout's content below
        // the status bar.
        snl.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        StatusBarUtils.with(getActivity()).init();
        // The page listener set up by viewpager reads adapter, which initgametype assigns next, so
        // initgametype must run before any page is selected.
        viewpager();
        listerner();
        initgametype();
        if (UserHelper.getInstance().getUser() != null) {
            mPresenter.getUserinfo();
            mPresenter.getMessageUnreadCount();
        }
    }

    private void viewpager() {
        // Clearing first keeps page indices matching positions 0 to 3 if the pages are ever
        // rebuilt, instead of appending a second set.
        mFragments.clear();
        List<String> mTitles = new ArrayList<>();

        // Pages 0 to 2 are list pages whose type arguments are "1", "2" and "3", so page i loads
        // type i + 1.
        for (int i = 0; i < 3; i++) {
            MineListRecyclerFragment mineListFragment = MineListRecyclerFragment.newInstance("" + (i + 1), "");
            mFragments.add(mineListFragment);
            mTitles.add(i + "");
        }
        // getUuid returns null here, so the match page is created with a null id.
        MatchRecyclerFragment matchFragment = MatchRecyclerFragment.newInstance(getUuid());
        mFragments.add(matchFragment);
        // 初始化ViewPager适配器
        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        idStickynavlayoutViewpager.setAdapter(pagerAdapter);
        idStickynavlayoutViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentpostion = position;
                // The title list is empty until the first user-info result fills it, so this guard
                // keeps get(position) in range; before that, selecting a page only refreshes it.
                if (position < adapter.getData().size()) {
                    String item = adapter.getData().get(position);
                    titleshow = item;
                    adapter.setTypeId(titleshow);
                    adapter.notifyDataSetChanged();
                }

                // The cast depends on the order built above: index 3 is the only
                // MatchRecyclerFragment and indices 0 to 2 are list pages, so adding or reordering
                // pages means changing this test.
                if (position == 3) {  //对战页面
                    MatchRecyclerFragment fragment = (MatchRecyclerFragment) mFragments.get(currentpostion);
                    fragment.refresh();
                } else {
                    MineListRecyclerFragment mineListFragment = (MineListRecyclerFragment) mFragments.get(currentpostion);
                    mineListFragment.refresh();
                }
                show(count, position);
            }
        });
        // Starts on the first page, which is also the page whose video count show passes to
        // MainActivity.
        idStickynavlayoutViewpager.setCurrentItem(0);
    }

    /**
     * Pages in pager order; the index in this list is the page position used by the selection
     * listener.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Title row adapter; its data list holds the four titles from the latest user-info result, so
     * its indices match the page positions.
     */
    private TitelAdapter adapter = null;
    /**
     * Last page selected in the pager, written only by the page-change listener.
     */
    private int currentpostion = 0;

    private void initgametype() {
        int spanCount = 4;
        // Four columns, one per title (the match page has one too), so the titles sit in a single row.
        idStickynavlayoutIndicator.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        List<String> listBeanstypes = new ArrayList<>();
        // Starts with an empty list; getUserinfoSuccess replaces it with the four titles.
        adapter = new TitelAdapter(R.layout.item_title_head, listBeanstypes, new TitelAdapter.IOnItemClickListener() {
            @Override
            public void onItemTypeClick(View view, String path) {
                // Maps a clicked title back to its page by comparing text. With titles such as "作品
                // 12", two tabs with identical text would both lead to the first match, and a
                // title not in the list leaves pos at -1.
                List<String> list = adapter.getData();
                int pos = -1;
                for (int i = 0, size1 = list.size(); i < size1; i++) {
                    String info = list.get(i);
                    if (path.equals(info)) {
                        pos = i;
                        break;
                    }
                }
                // False switches pages without the smooth-scroll animation; the page-change
                // listener then highlights the title and refreshes the page.
                idStickynavlayoutViewpager.setCurrentItem(pos, false);
            }
        });

        // The row's size does not depend on its items, and with nested scrolling off the row does
        // not pass its scrolling to the enclosing coordinator layout.
        idStickynavlayoutIndicator.setHasFixedSize(true);
        idStickynavlayoutIndicator.setNestedScrollingEnabled(false);
        idStickynavlayoutIndicator.setAdapter(adapter);
    }

    /**
     * 刷新页面
     */
    public void refresh() {
        // Reloads only the user info; the unread-message count is left as it is.
        if (mPresenter != null && UserHelper.getInstance().getUser() != null) {
            mPresenter.getUserinfo();
        }
    }

    /**
     * Reloads the header first, then switches to the given page, which fires the page listener and
     * refreshes that page's list.
     */
    public void curentpostion(int pos) {
        refresh();
        idStickynavlayoutViewpager.setCurrentItem(pos);
    }


    private void listerner() {
        // Most handlers below follow one pattern: a signed-out user is sent to login, a signed-in
        // user with no network gets a centred toast, and otherwise the target screen opens.
        changePasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        WeMediaAuthenticationActivity2.callActivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }

                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });

        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        WeMediaAuthenticationActivity1.callActivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }

                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });


        mine_wemedia_authentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        WeMediaAuthenticationActivity.callActivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }

                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
        mineMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        MessageActivity.callActivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }

                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
        // Settings, the wallet, the QR code and my_act check only the network and open for
        // signed-out users as well.
        mineSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetAvailable(getActivity())) {
                    SettingActivity.callactivity(getActivity());
                } else {
                    ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                }

            }
        });
        tvEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        // REQUEST_GET_EDIT is the code onActivityResult checks before reloading
                        // the user info.
                        EditUserActivity.callactivity(getActivity(), REQUEST_GET_EDIT);
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }

                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
        ivWallete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        EmptyActivity_Wallet.callActivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
            }
        });
        ivErweima.setOnClickListener(new View.OnClickListener() {//二维码
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetAvailable(getActivity())) {
                    // useinfo is null until the first user-info result, so a tap before then
                    // passes null to the QR screen.
                    MyErcodeActivity.callActivity(getActivity(), useinfo);
                } else {
                    ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }
        });
        ivAddfriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        UserFriendActivity.callactivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }

                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });


        myMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        CompetitionKindActivity.callActivity(getActivity());  //我的对战
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }

                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
        myExchange.setOnClickListener(new View.OnClickListener() {//兑换中心
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        EmptyActivity_dhzx.callActivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }

                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
        my_act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetAvailable(getActivity())) {
                    TbActivity.callactivity(getActivity());
                } else {
                    ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }
        });
        my_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        TaskListActivityWeb.callactivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }

                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });

        // Follow, fans and likes check only sign-in, not the network; the numbers 1 and 2 passed
        // to the follow and fans screens are their own mode arguments.
        llFollow.setOnClickListener(new View.OnClickListener() {//关注
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    FocusActivity.callActivity(getActivity(), 1, "");
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
        llFans.setOnClickListener(new View.OnClickListener() {//粉丝
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    FansActivity.callActivity(getActivity(), 2, "");
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
        myGetzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.getInstance().getUser() != null) {
                    GetZanActivity.callactivity(getActivity(), "");
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
    }

    /**
     * Request code for the profile edit screen, matched in onActivityResult.
     */
    private static int REQUEST_GET_EDIT = 203;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Keeps the presenter in mPresenter as well as returning it, because this class calls the
        // field directly.
        mPresenter = new MinePresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_head_view_recycler;
    }


    @Override
    public void getUserNextGradeSuccess(UserNextGrade rowsBean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("mypage", "mypage");
        // Posts the plain string "mypage"; this fragment's own handler takes only MyEvent, so it
        // goes to other subscribers.
        EventBus.getDefault().post("mypage");
        // Reloads on every resume so counts changed on other screens appear when the user comes
        // back.
        if (UserHelper.getInstance().getUser() != null) {
            mPresenter.getUserinfo();
            mPresenter.getMessageUnreadCount();
        }
    }

    @Override
    public void getUserNextGradeFailure() {

    }

    /**
     * Text of the selected title, passed to the adapter so it can mark that title.
     */
    private String titleshow = null;
    /**
     * Video count from the latest user-info result, 0 before the first one; show passes it to
     * MainActivity for page 0.
     */
    int count = 0;

    // Only the first tab passes the video count on; other tabs pass 1
    private void show(int count, int current) {
        if (current == 0) {
            count = count;
        } else {
            count = 1;
        }
        ((MainActivity) getActivity()).showpic(count);  //我的页面
    }

    private UserInfoBean useinfo;

    @Override
    public void getUserinfoSuccess(UserInfoBean userInfo) {
        if (userInfo != null) {
            useinfo = userInfo;

            // The four titles pair a label with a count, in the same order as the pages built in
            // viewpager.
            ArrayList<String> title = new ArrayList<>();
            title.add("作品 " + userInfo.getVideoCount());
            title.add("动态 " + userInfo.getShareCount());
            title.add("喜欢 " + userInfo.getLoveCount());
            title.add("比赛 " + userInfo.getMatchCount());

            // The current item is always 0 to 3, so it is always a valid index into the four
            // titles.
            int currentItem = idStickynavlayoutViewpager.getCurrentItem();

            count = userInfo.getVideoCount();
            titleshow = title.get(currentItem);
            // The selected title is set before the new data so the rebuilt row draws with the
            // right title marked.
            adapter.setTypeId(titleshow);
            adapter.setNewData(title);

            show(count, currentItem);

            // A null or empty address falls back to the bundled default avatar.
            if (userInfo.getHeadAddr() == null || userInfo.getHeadAddr().length() == 0) {
                GlideUtil.getInstance().displayCropImage(this.hashCode(), R.mipmap.icon_touxiang, imgHead);
            } else {
                GlideUtil.getInstance().displayCropImage(this.hashCode(), userInfo.getHeadAddr(), imgHead);
            }
            tvName.setText(userInfo.getNickname());
            MineViewpageRecyclerFragment.NickName = userInfo.getNickname();
            // Fans, follows and likes go through showfans, so counts of 10000 and above are
            // shortened.
            tvFans.setText(showfans(userInfo.getFansCount()));
            tvFollow.setText(showfans(userInfo.getFocusCount()));
            tvGetzan.setText(showfans(userInfo.getLikeCount()));
            MineViewpageRecyclerFragment.HeadAddr = userInfo.getHeadAddr();

            // A null or empty signature shows a prompt text instead.
            if (userInfo.getSignature() == null || userInfo.getSignature().equals("")) {
                tvSign.setText("填写签名来让更多人认识你吧");

            } else {
                tvSign.setText(userInfo.getSignature());

            }
            tvSign.setVisibility(View.VISIBLE);

            tvId.setText("ID：" + userInfo.getRegid());
            // Sex 0 gets one icon and any other value the other icon.
            int sex = userInfo.getSex();
            if (sex == 0) {
                tvSex.setBackgroundResource(R.mipmap.icon_my_man);
            } else {
                tvSex.setBackgroundResource(R.mipmap.icon_my_girl);
            }
            // A negative age, from a birth date in the future, leaves the age text empty; so does a
            // missing or unreadable birth date.
            int age = -1;
            // A null birth date throws NullPointerException, too few parts throw
            // ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException,
            // all caught here as RuntimeException.
            try {
                age = getAge(userInfo.getBirthdate());
            } catch (RuntimeException e) {
                age = -1;
            }
            if (age < 0) {
                tvSex.setText("");
            } else {
                tvSex.setText(age + "");
            }
            // Three badge styles: 0 is grey with the lower badge hidden, 1 is yellow, and any
            // other value is blue; all three show the liveness grade as the count text.
            int vipGrade = userInfo.getVipGrade();
            int livenessGrade = userInfo.getLivenessGrade();
            if (vipGrade == 0) {  //没有v
                iv_left_up_v.setBackgroundResource(R.mipmap.icon_mine_grey_v);
                iv_left_up_v.setVisibility(View.VISIBLE);
                tv_right_up_count.setBackgroundResource(R.mipmap.icon_mine_grey_count_v);
                tv_right_up_count.setText(livenessGrade + "");
                iv_right_down_v.setVisibility(View.GONE);
                tv_right_up_count.setVisibility(View.VISIBLE);
                tv_right_up_count.setTextColor(BaseApplication.getResource().getColor(R.color.white));
            } else if (vipGrade == 1) {  //黄v
                iv_left_up_v.setBackgroundResource(R.mipmap.icon_mine_yellow_v);
                iv_left_up_v.setVisibility(View.VISIBLE);
                iv_right_down_v.setBackgroundResource(R.mipmap.icon_mine_yellow_down_v);
                iv_right_down_v.setVisibility(View.VISIBLE);
                tv_right_up_count.setBackgroundResource(R.mipmap.icon_mine_yellow_count_v);
                tv_right_up_count.setText(livenessGrade + "");
                tv_right_up_count.setVisibility(View.VISIBLE);
                tv_right_up_count.setTextColor(BaseApplication.getResource().getColor(R.color.tv_yellow_count));
            } else {
                iv_left_up_v.setBackgroundResource(R.mipmap.icon_mine_blue_v);
                iv_left_up_v.setVisibility(View.VISIBLE);
                iv_right_down_v.setBackgroundResource(R.mipmap.icon_mine_blue_down_v);
                iv_right_down_v.setVisibility(View.VISIBLE);
                tv_right_up_count.setBackgroundResource(R.mipmap.icon_mine_blue_count_v);
                tv_right_up_count.setText(livenessGrade + "");
                tv_right_up_count.setVisibility(View.VISIBLE);
                tv_right_up_count.setTextColor(BaseApplication.getResource().getColor(R.color.tv_blue_count));
            }
        }
    }

    /**
     * Expects year, month and day separated by "-"; only the first three parts are read, and any
     * further parts are ignored.
     */
    public int getAge(String birthday) {
        String[] split = birthday.split("-");
        int yearBirth = Integer.parseInt(split[0]);
        int monthBirth = Integer.parseInt(split[1]);
        int dayOfMonthBirth = Integer.parseInt(split[2]);
        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        // Calendar.MONTH counts from 0, so one is added to compare with the 1-based birth month.
        int monthNow = cal.get(Calendar.MONTH) + 1;  //当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); //当前日期
        int age = yearNow - yearBirth;   //计算整岁数
        // Subtracts a year when the birthday has not yet come this year: with a year difference of
        // 24, a birthday on day 15 of the current month while today is day 10 gives 23; on or
        // after day 15 it stays 24, and a birth month later than the current month also gives 23.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                //monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                //monthNow<monthBirth
                age--;//当前月份在生日之前，年龄减一
            }
        }
        return age;
    }

    /**
     * Counts below 10000 come back unchanged, negative ones included; larger counts are shown in
     * units of ten thousand with one decimal and a "W" suffix.
     */
    private String showfans(long fans) {
        if (fans < 10000) {
            return fans + "";
        } else {
            // For example, 12345 gives 1.2345, which becomes "1.2W".
            double v = fans / 10000.0;
            // Building the BigDecimal from the double's string form rounds its shortest decimal
            // text, not the double's exact binary value.
            BigDecimal ss = new BigDecimal(v + "");
            // HALF_DOWN only matters at an exact half: 12500 gives 1.25, which becomes "1.2W",
            // while 12560 gives 1.256, which becomes "1.3W".
            BigDecimal b2 = ss.setScale(1, BigDecimal.ROUND_HALF_DOWN);
            return b2 + "W";
        }

    }

    @Override
    public void getUserinfoFailure() {
    }

    @Override
    public void login() {
        LoginActivity.callactivity(getActivity(), true);
    }

    /**
     * Always returns 0, since currentPage is not changed anywhere in this class.
     */
    @Override
    public int getPage() {
        return currentPage;
    }

    /**
     * Fixed type "1" handed to the presenter.
     */
    @Override
    public String getType() {
        return "1";
    }

    @Override
    public void DynamicListSuccess(NewsInfoListBean newsInfoListBean) {

    }

    @Override
    public void LikeListSuccess(NewsInfoListBean newsInfoListBean) {

    }

    @Override
    public void MyShareNewsInfoList(NewsInfoListBean newsInfoListBean) {

    }

    @Override
    public void getMessageUnreadCountSuccess(MessageUnreadCount data) {
        int num = data.getModuleSize();
        // Only the badge's visibility changes: 0 hides it and any other value shows it.
        if (num == 0) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
        }
        // Passes the count on as a state 3 event; onEventMainThread ignores state 3, so this post
        // does not trigger another request.
        MyEvent event = new MyEvent(3);
        event.setNum(num);
        EventBus.getDefault().post(event);
    }

    /**
     * Returns null, so the match page is created without an id.
     */
    @Override
    public String getUuid() {
        return null;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the header only when the edit screen returns RESULT_OK and a user is still
        // signed in; a cancelled edit changes nothing.
        if (requestCode == REQUEST_GET_EDIT && resultCode == Activity.RESULT_OK) {
            if (UserHelper.getInstance().getUser() != null) {
                mPresenter.getUserinfo();
            }
        }

    }

    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {

    }
}
