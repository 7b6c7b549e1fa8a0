/*
 * Shows another user's profile screen: a header with avatar, name, signature, counts, an age badge
 * and follow controls, above a three-page ViewPager of list fragments tied to a three-column tab
 * row. init reads the "uuid" extra, builds the pager and tabs, asks the presenter for the user's
 * info and registers with EventBus. The presenter answers through getOtherUserInfoSucess, which
 * fills the header and stores the profile in `user`; click handlers and focus() read that field
 * afterwards. Tab clicks move the pager, and pager changes re-highlight the tab. Follow results
 * are re-posted as MyEventRefresh so any registered screen showing the same uuid updates its
 * buttons.
 */
package com.syretec.and.esport.business.evideo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.evideo.contract.MyDynamicListContract;
import com.syretec.and.esport.business.evideo.presenter.MyDynamicListPresenter;
import com.syretec.and.esport.business.friend.entity.MyEventRefresh;
import com.syretec.and.esport.business.game.weight.MaxHeightRl;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.mine.adapter.TitelAdapter;
import com.syretec.and.esport.business.mine.view.ChatMsgActivity;
import com.syretec.and.esport.business.mine.view.MineListRecyclerFragment;
import com.syretec.and.esport.business.personal.focus.view.FansActivity;
import com.syretec.and.esport.business.personal.focus.view.FocusActivity;
import com.syretec.and.esport.business.personal.setting.about.FeedBackReportActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.widget.CustomDialog;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyDyActivity extends BaseActivity implements MyDynamicListContract.View {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.my_getzan)
    LinearLayout myGetzan;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager idStickynavlayoutViewpager;
    @BindView(R.id.id_stickynavlayout_topview)
    MaxHeightRl idStickynavlayoutTopview;

    @BindView(R.id.id_stickynavlayout_indicator)
    RecyclerView idStickynavlayoutIndicator;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_getzan)
    TextView tvGetzan;
    /**
     * Index of the page last selected in the pager, used to pick the fragment to reload.
     */
    private int currentpostion = 0;

    private MyDynamicListContract.Presenter mPresenter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab row adapter, built in initgametype; the pager listener reads it, so it must exist before
     * any page is selected.
     */
    private TitelAdapter adapter = null;
    /**
     * Profile returned by the presenter; it stays null until getOtherUserInfoSucess runs, which is
     * why several click branches check it first.
     */
    private UserInfoBean user;
    /**
     * Label of the selected tab, handed to adapter.setTypeId so the adapter can mark that tab.
     */
    private String titleshow = null;

    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.focus_iv)
    AppCompatTextView focus_iv;
    @BindView(R.id.tv_sendimg)
    TextView tv_sendimg;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.img_head)
    HeadImageView imgHead;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;

    /**
     * Target user id taken from the intent; it is passed to each fragment and to presenter calls,
     * and compared against incoming refresh events.
     */
    private String uuid;

    /**
     * Starts the screen for the given user id, stored under the "uuid" extra that init reads back.
     */
    public static void callactivity(Context context, String key) {
        Intent intent = new Intent(context, MyDyActivity.class);
        intent.putExtra("uuid", key);
        context.startActivity(intent);

    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The presenter is also kept with its contract type so its own methods can be called
        // without casting.
        mPresenter = new MyDynamicListPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_dy;
    }

    @Override
    protected void initTile() {

    }


    //内容部分的viewpager
    private void viewpager() {
        mFragments.clear();
        List<String> mTitles = new ArrayList<>();
        // Builds three pages; for index i the fragment gets "" + (i + 1) and the pager title is ""
        // + i, so i = 0 gives fragment argument "1" and title "0".
        for (int i = 0; i < 3; i++) {
            final MineListRecyclerFragment mineListFragment = MineListRecyclerFragment.newInstance("" + (i + 1), uuid);
            mFragments.add(mineListFragment);
            mTitles.add("" + (i));
        }
        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        idStickynavlayoutViewpager.setAdapter(pagerAdapter);
        // On a page change: remember the index, take the tab label at the same index, mark it
        // selected, redraw the tabs and ask that page's fragment to refresh. This relies on the
        // tab list and the fragment list sharing the same order.
        idStickynavlayoutViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentpostion = position;
                String item = adapter.getData().get(position);
                titleshow = item;
                adapter.setTypeId(titleshow);
                adapter.notifyDataSetChanged();
                final MineListRecyclerFragment mineListRecyclerFragment = (MineListRecyclerFragment) mFragments.get(currentpostion);
                mineListRecyclerFragment.refresh();
            }
        });
        idStickynavlayoutViewpager.setCurrentItem(0);
    }

    /**
     * 顶部标签栏
     */
    private void initgametype() {
        // Three columns so the three tab labels sit in a single row.
        idStickynavlayoutIndicator.setLayoutManager(new GridLayoutManager(this, 3));
        List<String> listBeanstypes = new ArrayList<>();
        adapter = new TitelAdapter(R.layout.item_title_head, listBeanstypes, new TitelAdapter.IOnItemClickListener() {
            @Override
            public void onItemTypeClick(View view, String item) {
                // Finds the clicked label's index by text match, then jumps the pager there
                // without animation; the pager listener does the highlighting and refresh. Since
                // the clicked item comes from the same data list, the match still holds after
                // counts are appended to the labels.
                final List<String> data = adapter.getData();
                final int size = data.size();
                int pos = -1;
                for (int i = 0; i < size; i++) {
                    if (item.equals(data.get(i))) {
                        pos = i;
                        break;
                    }
                }
                idStickynavlayoutViewpager.setCurrentItem(pos, false);
            }
        });
        idStickynavlayoutIndicator.setHasFixedSize(true);
        idStickynavlayoutIndicator.setNestedScrollingEnabled(false);
        idStickynavlayoutIndicator.setAdapter(adapter);
        // Initial labels end with a space; getOtherUserInfoSucess later replaces them with the
        // same prefixes followed by counts.
        final ArrayList<String> strings = new ArrayList<>();
        strings.add("作品 ");
        strings.add("动态 ");
        strings.add("喜欢 ");
        adapter.setNewData(strings);

    }


    @Override
    protected void initActivityFlags() {

    }


    @Override
    protected void init() {
        StatusBarUtils.with(this).init();


        // uuid must be read before viewpager(), because each fragment is created with it, and
        // before the presenter request.
        uuid = getIntent().getStringExtra("uuid");
        viewpager();
        initgametype();
        mPresenter.getOtherUserInfoSucess(uuid);
        // Registration lets onEventMainThread receive follow-state changes; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);


    }

    /**
     * Called on the main thread for each posted MyEventRefresh, including the one this activity
     * posts itself in userFocusSuccess. Only events carrying this screen's uuid write the new
     * relation into `user` and redraw the follow controls.
     */
    public void onEventMainThread(MyEventRefresh event) {
        if (event != null) {
            if (event.getUuidFouces().equals(uuid)) {
                user.setIsMutuaFan(event.getIsMutuaFan());
                focus();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so the bus stops delivering events once the activity
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    public String getUuid() {
        return uuid;
    }

    @OnClick({R.id.btnLeft, R.id.ll_fans, R.id.ll_follow, R.id.my_getzan, R.id.iv_state, R.id.iv_share, R.id.focus_iv, R.id.tv_sendimg})
    public void onViewClicked(View view) {
        // One handler serves all listed views and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();

                break;
            case R.id.focus_iv:
            case R.id.iv_state:

                // Following needs a signed-in account, otherwise the login screen opens; with a
                // signed-in account the request is skipped until the profile has loaded.
                if (UserHelper.getInstance().getUser() != null) {
                    if (user != null) {
                        mPresenter.userFocus(user.getUuid());
                    }
                } else {
                    LoginActivity.callactivity(MyDyActivity.this, true);
                }

                break;
            case R.id.iv_share:
                if (user == null) {
                    break;
                }
                // Builds a bottom sheet with report, block and unblock rows. Only one of block or
                // unblock stays visible: isHide 0 hides the unblock row, and any other value hides
                // the block row.
                final View viewSource = LayoutInflater.from(this).inflate(R.layout.dialog_mydy, null);
                final View ll_jb = viewSource.findViewById(R.id.ll_jb);
                final View ll_lh = viewSource.findViewById(R.id.ll_lh);
                final View ll_ylh = viewSource.findViewById(R.id.ll_ylh);
                if (user.getIsHide() == 0) {
                    ll_ylh.setVisibility(View.GONE);
                } else {
                    ll_lh.setVisibility(View.GONE);
                }
                final View share_cancel_btn = viewSource.findViewById(R.id.share_cancel_btn);
                final Dialog dialog = new Dialog(MyDyActivity.this, R.style.common_dialog);
                dialog.setContentView(viewSource);
                dialog.show();
                share_cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ll_jb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Report opens the feedback screen and closes the sheet.
                        FeedBackReportActivity.callactivity(MyDyActivity.this);
                        dialog.dismiss();
                    }
                });
                ll_lh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blocking asks for confirmation first; on confirm the presenter is asked
                        // to add this uuid and the sheet closes. isHide only changes when the
                        // presenter reports success in notRecommendFriendFocusSuccess.
                        final CustomDialog customDialog = new CustomDialog(MyDyActivity.this, new CustomDialog.CallListener() {
                            @Override
                            public void call() {
                                mPresenter.notRecommendFriend(uuid);
                                dialog.dismiss();
                            }
                        });
                        customDialog.setContent("确定拉黑此用户?");
                        customDialog.setClose("取消");
                        customDialog.setSure("确定");
                        customDialog.show();

                    }
                });
                ll_ylh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unblocking follows the same confirm-then-request flow, with
                        // delNotRecommendFriendFocusSuccess updating isHide on success.
                        final CustomDialog logout = new CustomDialog(MyDyActivity.this, new CustomDialog.CallListener() {
                            @Override
                            public void call() {
                                mPresenter.delNotRecommendFriend(uuid);
                                dialog.dismiss();
                            }
                        });
                        logout.setContent("确定对此用解除拉黑?");
                        logout.setClose("取消");
                        logout.setSure("确定");
                        logout.show();
                    }
                });
                // Window attributes are applied after show(): zero decor padding, no dimming, full
                // width and bottom gravity make the dialog sit as a sheet along the bottom edge.
                Window window = dialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                // 设置显示位置
                wl.gravity = Gravity.BOTTOM;
                // 设置生效
                window.setAttributes(wl);
                break;
            case R.id.ll_fans:
                // Fans and follow lists both require sign-in and open with mode 1 for this
                // screen's uuid.
                if (UserHelper.getInstance().getUser() != null) {
                    FansActivity.callActivity(MyDyActivity.this, 1, uuid);
                } else {
                    LoginActivity.callactivity(MyDyActivity.this, true);
                }
                break;
            case R.id.ll_follow:
                if (UserHelper.getInstance().getUser() != null) {
                    FocusActivity.callActivity(MyDyActivity.this, 1, uuid);
                } else {
                    LoginActivity.callactivity(MyDyActivity.this, true);
                }
                break;
            case R.id.my_getzan:
                if (user == null) {
                    break;
                }
                // Shows the exact like count in an info dialog whose confirm does nothing, whereas
                // the header shows the abbreviated form from showfans.
                final CustomDialog customDialog = new CustomDialog(MyDyActivity.this, true, new CustomDialog.CallListener() {
                    @Override
                    public void call() {

                    }
                });
                customDialog.setHideTipImage();
                customDialog.setContent("共获得" + user.getLikeCount() + "个赞");
                customDialog.setSure("确定");
                customDialog.show();

                break;
            case R.id.tv_sendimg:
                if (user != null) {
                    // Opens a chat using the profile's nickname and uuid; focus() shows this
                    // button only when the relation value is 2 or 3.
                    ChatMsgActivity.callActivity(MyDyActivity.this, user.getNickname(),user.getUuid(), "","");
                }
                break;


        }
    }


    @Override
    public void getOtherUserInfoSucess(UserInfoBean otheruser) {
        if (otheruser != null) {


            // Rebuilds the tab labels with counts, for example a video count of 12 gives the first
            // prefix followed by "12". The current pager index picks which new label is
            // highlighted, and setTypeId runs before setNewData so the redraw uses the new label.
            final ArrayList<String> titles = new ArrayList<>();
            titles.add("作品 " + otheruser.getVideoCount());
            titles.add("动态 " + otheruser.getShareCount());
            titles.add("喜欢 " + otheruser.getLoveCount());

            final int currentItem = idStickynavlayoutViewpager.getCurrentItem();
            titleshow = titles.get(currentItem);
            adapter.setTypeId(titleshow);
            adapter.setNewData(titles);

            // Stored before focus(), which reads the relation from this field.
            user = otheruser;
            // An empty or missing avatar address falls back to a bundled image.
            if (otheruser.getHeadAddr() == null || otheruser.getHeadAddr().length() == 0) {
                GlideUtil.getInstance().displayCropImage(this.hashCode(), R.mipmap.icon_touxiang, imgHead);
            } else {
                GlideUtil.getInstance().displayCropImage(this.hashCode(), otheruser.getHeadAddr(), imgHead);
            }

            focus();
            // A missing or empty signature is replaced by a fixed placeholder text.
            tvSign.setText(otheruser.getSignature() == null || otheruser.getSignature().equals("") ? "暂无签名" : otheruser.getSignature());

            tvName.setText(otheruser.getNickname());
            tvFans.setText(showfans(otheruser.getFansCount()));
            tvFollow.setText(showfans(otheruser.getFocusCount()));
            tvGetzan.setText(showfans(otheruser.getLikeCount()));
            tvId.setText("ID：" + otheruser.getRegid());
            final int sex = otheruser.getSex();
            // Sex 0 selects one badge background, and any other value selects the other.
            if (sex == 0) {
                tvSex.setBackgroundResource(R.mipmap.icon_my_man);
            } else {
                tvSex.setBackgroundResource(R.mipmap.icon_my_girl);
            }
            // A negative computed age is shown as 0; otherwise the age is computed a second time
            // and shown.
            if (getAge(otheruser.getBirthdate()) < 0) {
                tvSex.setText("0");
            } else {
                tvSex.setText("" + getAge(otheruser.getBirthdate()));
            }
        }
    }

    /**
     * Maps the relation value to controls: 0 and 1 show only the follow button; 2 and 3 hide it
     * and show the state icon plus the message button, with a different icon for each. Other
     * values leave the views as they were. Requires `user` to be set.
     */
    private void focus() {
        if (user.getIsMutuaFan() == 0) {
            focus_iv.setVisibility(View.VISIBLE);
            iv_state.setVisibility(View.GONE);
            tv_sendimg.setVisibility(View.GONE);
        } else if (user.getIsMutuaFan() == 1) {
            focus_iv.setVisibility(View.VISIBLE);
            iv_state.setVisibility(View.GONE);
            tv_sendimg.setVisibility(View.GONE);
        } else if (user.getIsMutuaFan() == 2) {
            focus_iv.setVisibility(View.GONE);
            iv_state.setVisibility(View.VISIBLE);
            tv_sendimg.setVisibility(View.VISIBLE);
            iv_state.setImageResource(R.mipmap.icon_alreadyfollow);
        } else if (user.getIsMutuaFan() == 3) {
            focus_iv.setVisibility(View.GONE);
            iv_state.setVisibility(View.VISIBLE);
            tv_sendimg.setVisibility(View.VISIBLE);
            iv_state.setImageResource(R.mipmap.icon_mutualconcern);
        }
    }


    /**
     * 由出生日期获得年龄
     */
    private int getAge(String birthday) {
        // Expects "year-month-day" with at least three numeric parts. Worked case: a year
        // difference of 24, birth month 6 day 15, current month 6 day 10, gives 24 then drops to
        // 23 because the birthday has not come yet.
        String[] date = birthday.split("-");
        int year = Integer.parseInt(date[0]);
        int month = Integer.parseInt(date[1]);
        int day = Integer.parseInt(date[2]);
        // 获得当前时间
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to compare with the parsed month.
        int mMonth = cal.get(Calendar.MONTH) + 1; // 从0开始计算，转为从1开始
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        // 计算年
        int age = mYear - year;
        // 计算月
        if (mMonth <= month) {
            // 如果月份相等，但是未到出生日，那么age--
            if (mMonth == month) {
                if (mDay < day) {
                    age--;
                }
            } else {
                // 出生月大于当前月的情况
                age--;
            }
        }
        return age;
    }

    @Override
    public void getOtherUserFail() {
        // On failure only the avatar changes, to a default image; other header views keep their
        // layout values.
        GlideUtil.getInstance().displayCropImage(this.hashCode(), R.mipmap.icon_default_news, imgHead);
    }


    /**
     * Counts under 10000 are shown as is; larger ones are divided by 10000, rounded to one decimal
     * with half-down and given a "W" suffix. For example 12345 gives "1.2W", and 12500 gives 1.25,
     * which rounds half-down to "1.2W".
     */
    private String showfans(long fansCount) {
        if (fansCount < 10000) {
            return fansCount + "";
        }
        // Building the BigDecimal from the double's string form keeps 1.25 as exactly 1.25, so
        // half-down rounding applies as intended.
        final BigDecimal bigDecimal1 = new BigDecimal(fansCount / 10000.0 + "").setScale(1, BigDecimal.ROUND_HALF_DOWN);
        return bigDecimal1 + "W";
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
    }

    /**
     * 删除拉黑列表
     */
    @Override
    public void delNotRecommendFriendFocusSuccess(NoDataBean noDataBean) {
        // Marks the user as not hidden, so the next sheet shows the block row again.
        user.setIsHide(0);
    }

    /**
     * 增加拉黑列表
     */
    @Override
    public void notRecommendFriendFocusSuccess(NoDataBean noDataBean) {
        // Marks the user as hidden, so the next sheet shows the unblock row.
        user.setIsHide(1);
    }

    @Override
    public void userFocusSuccess(FocusSuccess user) {
        // The parameter shadows the `user` field, so the relation here comes from the response.
        // The same mapping as focus() is applied, but the field itself is not updated here.
        if (user.getIsMutuaFan() == 0) {
            focus_iv.setVisibility(View.VISIBLE);
            iv_state.setVisibility(View.GONE);
            tv_sendimg.setVisibility(View.GONE);
        } else if (user.getIsMutuaFan() == 1) {
            focus_iv.setVisibility(View.VISIBLE);
            iv_state.setVisibility(View.GONE);
            tv_sendimg.setVisibility(View.GONE);
        } else if (user.getIsMutuaFan() == 2) {
            focus_iv.setVisibility(View.GONE);
            iv_state.setVisibility(View.VISIBLE);
            tv_sendimg.setVisibility(View.VISIBLE);
            iv_state.setImageResource(R.mipmap.icon_alreadyfollow);
        } else if (user.getIsMutuaFan() == 3) {
            focus_iv.setVisibility(View.GONE);
            iv_state.setVisibility(View.VISIBLE);
            tv_sendimg.setVisibility(View.VISIBLE);
            iv_state.setImageResource(R.mipmap.icon_mutualconcern);
        }
        // The posted event reaches this activity too, since it is registered, and
        // onEventMainThread then stores the new relation in the `user` field and redraws.
        EventBus.getDefault().post(new MyEventRefresh(user.getIsMutuaFan(), uuid));
    }
}
