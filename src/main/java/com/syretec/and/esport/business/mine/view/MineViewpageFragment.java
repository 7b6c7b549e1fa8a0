package com.syretec.and.esport.business.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.competition.view.CompetitionKindActivity;
import com.syretec.and.esport.business.friend.view.UserFriendActivity;
import com.syretec.and.esport.business.game.stickynavlistview.view.StickyNavLayout;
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

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MineViewpageFragment extends BaseFragment implements MineContract.View {
    @BindView(R.id.mine_message)
    ImageView mineMessage;
    @BindView(R.id.mine_setting)
    ImageView mineSetting;
    @BindView(R.id.img_head)
    HeadImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.tv_getzan)
    TextView tvGetzan;
    @BindView(R.id.iv_wallete)
    ImageView ivWallete;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.iv_addfriends)
    ImageView ivAddfriends;
    @BindView(R.id.my_match)
    LinearLayout myMatch;
    @BindView(R.id.my_exchange)
    LinearLayout myExchange;
    @BindView(R.id.my_act)
    LinearLayout my_act;
    @BindView(R.id.my_task)
    LinearLayout my_task;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.id_stickynavlayout_indicator)
    RecyclerView idStickynavlayoutIndicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager idStickynavlayoutViewpager;
    @BindView(R.id.snl)
    StickyNavLayout snl;
    @BindView(R.id.my_getzan)
    LinearLayout myGetzan;
    private boolean isRefresh  = true;

    private int currentPage = 0;
    private int currentpostion = 0;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private TitelAdapter adapter = null;
    private String titleshow = null;
    private UserInfoBean useinfo;
    int count = 0;
    MineContract.Presenter mPresenter;
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;
    private static int REQUEST_GET_EDIT = 203;

    public static MineViewpageFragment newInstance() {
        MineViewpageFragment fragment = new MineViewpageFragment();

        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_head_view;
    }

    /**
     * EventBus delivers to methods named onEventMainThread on the main thread. State 0 reloads
     * profile and unread count, state 2 only the unread count, and any other state is ignored.
     */
    public void onEventMainThread(MyEvent event) {
        if (event != null && event.getState() == 0) {
            if (mPresenter != null && UserHelper.getInstance().getUser() != null) {
                mPresenter.getUserinfo();
                mPresenter.getMessageUnreadCount();
            }
        } else if (event != null && event.getState() == 2){
            if (mPresenter != null && UserHelper.getInstance().getUser() != null) {
                mPresenter.getMessageUnreadCount();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init(View view) {
        // Registered here and unregistered in onDestroy, so events keep arriving while the view is
        // gone but the fragment is not.
        EventBus.getDefault().register(this);
        // Top padding equal to the status bar height keeps the content below the status bar.
        snl.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        StatusBarUtils.with(getActivity()).init();
        viewpager();
        listerner();
        initgametype();
        // Profile and unread count are only requested with a logged-in user; guests keep the empty
        // header.
        if (UserHelper.getInstance().getUser() != null) {
            mPresenter.getUserinfo();
            mPresenter.getMessageUnreadCount();
        }
    }

    private void viewpager() {
        mFragments.clear();
        List<String> mTitles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // i + 1 is added before the string is appended, so the list fragments get "1", "2" and
            // "3".
            MineListFragment mineListFragment = MineListFragment.newInstance(i + 1 + "", "");
            mFragments.add(mineListFragment);
            mTitles.add("" + i);
        }


        // getUuid() here always returns null, so the match page is built with a null id.
        mFragments.add(com.syretec.and.esport.business.mine.view.MatchFragment.newInstance((getUuid())));
        /**
         * 对ViewPager设置监听
         */
        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        idStickynavlayoutViewpager.setAdapter(pagerAdapter);
        idStickynavlayoutViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentpostion = position;
                // Titles and pages share indices, so the title at the selected position is the one
                // highlighted.
                if (position < adapter.getData().size()) {
                    String item = adapter.getData().get(position);
                    titleshow = item;
                    adapter.setTypeId(titleshow);
                    adapter.notifyDataSetChanged();
                }
                // Page 3 is the only MatchFragment and pages 0 to 2 are MineListFragments, as
                // built in viewpager(); the casts depend on that order.
                if (position == 3) {
                    com.syretec.and.esport.business.mine.view.MatchFragment listFragment=(com.syretec.and.esport.business.mine.view.MatchFragment)mFragments.get(currentpostion);
                    listFragment.refresh();
                } else {
                    MineListFragment listFragment=(MineListFragment)mFragments.get(currentpostion);
                    listFragment.refresh();
                }
                show(count,position);
            }
        });
        idStickynavlayoutViewpager.setCurrentItem(0);
    }

    private void initgametype() {
        // Four columns, one for each title.
        idStickynavlayoutIndicator.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        List<String> listBeanstypes = new ArrayList<>();
        adapter = new TitelAdapter(R.layout.item_title_head, listBeanstypes, new TitelAdapter.IOnItemClickListener() {
            @Override
            public void onItemTypeClick(View view, String item) {
                List<String> data = adapter.getData();
                int size = data.size();
                int pos = -1;
                // The first title equal to the clicked one decides the page; with no match pos
                // stays -1.
                for (int i =0;i<size ;i++){
                    if (item.equals(data.get(i))){
                        pos = i;
                        break;
                    }
                }
                idStickynavlayoutViewpager.setCurrentItem(pos,false);
            }
        });
        idStickynavlayoutIndicator.setHasFixedSize(true);
        idStickynavlayoutIndicator.setNestedScrollingEnabled(false);
        idStickynavlayoutIndicator.setAdapter(adapter);
    }

    /**
     * Only the profile is reloaded here, not the unread count.
     */
    public void refresh() {
        if (mPresenter != null && UserHelper.getInstance().getUser() != null) {
            mPresenter.getUserinfo();
        }

    }

    /**
     * The profile is reloaded before switching, so the titles are fresh for the new page.
     */
    public void curentpostion(int pos){
        refresh();
        idStickynavlayoutViewpager.setCurrentItem(pos);
    }

    private void listerner() {
        mineMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Screens needing an account send guests to login instead; settings, wallet, QR
                // code and the act screen open without a check.
                if (UserHelper.getInstance().getUser() != null) {
                    MessageActivity.callActivity(getActivity());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }

            }
        });
        mineSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.callactivity(getActivity());
            }
        });
        tvEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.getInstance().getUser() != null) {
                    EditUserActivity.callactivity(getActivity(), REQUEST_GET_EDIT);
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }

            }
        });
        ivWallete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmptyActivity_Wallet.callActivity(getActivity());
            }
        });
        ivErweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyErcodeActivity.callActivity(getActivity(), useinfo);
            }
        });
        ivAddfriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.getInstance().getUser() != null) {
                    UserFriendActivity.callactivity(getActivity());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }

            }
        });
        myMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.getInstance().getUser() != null) {
                    CompetitionKindActivity.callActivity(getActivity());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }

            }
        });
        myExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.getInstance().getUser() != null) {
                    EmptyActivity_dhzx.callActivity(getActivity());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }

            }
        });
        my_act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TbActivity.callactivity(getActivity());

            }
        });
        my_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.getInstance().getUser() != null) {
                    CheckTaskActivity.callActivity(getActivity(), 1);
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }

            }
        });
        llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.getInstance().getUser() != null) {
                    FocusActivity.callActivity(getActivity(), 1,"");
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
        llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.getInstance().getUser() != null) {
                    FansActivity.callActivity(getActivity(), 2,"");
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }

            }
        });
        myGetzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.getInstance().getUser() != null) {
                    GetZanActivity.callactivity(getActivity(),"");
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }

            }
        });
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MinePresenter(this);
        return mPresenter;
    }

    @Override
    public void getUserNextGradeSuccess(UserNextGrade rowsBean) {

    }

    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in screens opened from here.
        if (UserHelper.getInstance().getUser() != null) {
            mPresenter.getUserinfo();
            mPresenter.getMessageUnreadCount();

        }
    }

    @Override
    public void getUserNextGradeFailure() {

    }

    private void show(int count, int current) {

        // On the first page the video count is passed on; every other page always passes 1.
        if (current != 0) {
            count = 1;
        }
        ((MainActivity) getActivity()).showpic(count);
    }

    @Override
    public void getUserinfoSuccess(UserInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }

        // useinfo stays null until the first successful load, so the QR-code screen can be opened
        // with null.
        useinfo = userInfo;
        ArrayList<String> title = new ArrayList<>();
        title.add("作品 " + userInfo.getVideoCount());
        title.add("动态 " + userInfo.getShareCount());
        title.add("喜欢 " + userInfo.getLoveCount());
        title.add("比赛 " +userInfo.getMatchCount());
        // The current page indexes the four-entry title list, so all positions 0 to 3 are valid
        // here.
        int currentItem = idStickynavlayoutViewpager.getCurrentItem();
        // The video count is kept so later page changes can hand it to show().
        count = userInfo.getVideoCount();
        titleshow = title.get(currentItem);
        // The highlighted title is set before the new data arrives, so the redraw already marks
        // the current page.
        adapter.setTypeId(titleshow);

        adapter.setNewData(title);
        show(count,currentItem);
        if (userInfo.getHeadAddr() != null && userInfo.getHeadAddr().length() != 0) {
            GlideUtil.getInstance().displayCropImage(hashCode(), userInfo.getHeadAddr(), imgHead);
        } else {
            GlideUtil.getInstance().displayCropImage(hashCode(), R.mipmap.icon_touxiang, imgHead);
        }
        tvName.setText(userInfo.getNickname());

        tvFans.setText(showfans(userInfo.getFansCount()));


        tvFollow.setText(showfans(userInfo.getFocusCount()));

        tvGetzan.setText(showfans(userInfo.getLikeCount()));
        String s = "";
        if (userInfo.getSignature() != null && !userInfo.getSignature().equals("")) {
            s = userInfo.getSignature();
        } else {
            s = "";
        }
        tvSign.setText(s);

        tvId.setText("ID：" + userInfo.getRegid());
        int sex = userInfo.getSex();
        // 0 selects the male icon; any other value selects the female icon.
        if (sex == 0) {
            tvSex.setBackgroundResource(R.mipmap.icon_my_man);
        } else {
            tvSex.setBackgroundResource(R.mipmap.icon_my_girl);
        }
        // A birth year later than the current year gives a negative age, which leaves the label
        // empty.
        // A missing or unreadable birthdate also leaves the label empty.
        int age = -1;
        try {
            age = getAge(userInfo.getBirthdate());
        } catch (RuntimeException e) {
            age = -1;
        }
        if (age<0) {
            tvSex.setText("");
        } else {
            tvSex.setText(age+"");
        }

    }

    /**
     * Age in full years for a birthday given as "yyyy-MM-dd".
     */
    public int getAge(String birthday) {
        // The birthday must be non-null and hold at least three dash-separated integers, or this
        // throws.
        String []date=birthday.split("-");
        int yearBirth= Integer.parseInt(date[0]);
        int monthBirth=Integer.parseInt(date[1]);
        int dayOfMonthBirth= Integer.parseInt(date[2]);
        Calendar cal = Calendar.getInstance();

        int yearNow=cal.get(Calendar.YEAR);
        // Calendar months are zero-based, the birthday month is not
        int monthNow=cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow=cal.get(Calendar.DATE);

        int age=yearNow-yearBirth;

        // One year is taken off while this year's birthday is still ahead. Born in month 6 on day
        // 15 and checked on month 6 day 14, the age is one less than the year difference.
        if (monthNow<=monthBirth) {
            if (monthNow==monthBirth) {
                if (dayOfMonthNow<dayOfMonthBirth) age--;
            }else{
                age--;
            }
        }
        return age;
    }

    /**
     * Counts from ten thousand on are shown in units of ten thousand ("W").
     */
    private String showfans(long fans) {
        if (fans < 10000) {
            return fans + "";
        } else {
            BigDecimal bigDecimal =new BigDecimal(fans / 10000.00+"");
            // The string form of the quotient keeps the double's binary expansion out of the
            // rounding. 12345 gives 1.2345, shown as "1.2W"; 15500 gives 1.55, which HALF_DOWN
            // turns into "1.5W"; 10000 gives "1.0W".
            bigDecimal=bigDecimal.setScale(1,BigDecimal.ROUND_HALF_DOWN);
            return bigDecimal + "W";
        }
    }

    @Override
    public void getUserinfoFailure() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void login() {
        LoginActivity.callactivity(getActivity(), true);

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public int getPage() {
        return currentPage;
    }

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
        // The unread badge is hidden only when the count is exactly zero.
        if (num == 0) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
        }
        // State 3 is not handled by this fragment's own event method, so posting it cannot trigger
        // another reload here.
        MyEvent myEvent=new MyEvent(3);
        myEvent.setNum(num);
        EventBus.getDefault().post(myEvent);

    }

    @BindView(R.id.tv_message)
    TextView tv_message;
    @Override
    public String getUuid() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an edit confirmed with RESULT_OK reloads the profile.
        if (requestCode == REQUEST_GET_EDIT && resultCode == Activity.RESULT_OK) {
            if (UserHelper.getInstance().getUser() != null) {
                mPresenter.getUserinfo();
            }
        }
    }
}
