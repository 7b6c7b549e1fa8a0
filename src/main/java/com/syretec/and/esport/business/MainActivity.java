/*
 * Hosts the app's main screen: a pager (NoScrollViewPager) of five fragments chosen through a
 * bottom radio group, a left drawer with the stored user's profile and shortcuts, and a right
 * drawer whose one filter list serves market, watch ("look") and play filters. Tab clicks,
 * EventBus string events and the pager listener restyle the bottom bar between two looks, and they
 * keep postab and tabpos in step so a later "mypage" event can restore the right look. The
 * presenter from createPresenter makes the requests and answers through the MainContract.View
 * callbacks below: user and grade, version check and APK download, phone binding, daily sign-in
 * and friend-application counts. RxBus carries drawer open and selection events, NIM
 * recent-contact changes feed the unread badges, and onResume runs the sign-in check and schedules
 * a delayed clipboard scan for invite codes.
 */
package com.syretec.and.esport.business;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.SpfUtils;
import com.netease.nim.uikit.business.MyEvent;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.DrawerLayoutRightAdapter;
import com.syretec.and.esport.business.adapter.MainViewPagerAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionKindContract;
import com.syretec.and.esport.business.competition.view.CompetitionKindFragment;
import com.syretec.and.esport.business.contract.MainContract;
import com.syretec.and.esport.business.video.utils.Config;
import com.syretec.and.esport.business.evideo.view.EVideoParentFragment;
import com.syretec.and.esport.business.evideo.view.MsgFragment;
import com.syretec.and.esport.business.ez.view.EZFragment;
import com.syretec.and.esport.business.forecast.view.ForecastActivity;
import com.syretec.and.esport.business.game.view.GameNewFragment;
import com.syretec.and.esport.business.home.view.HomeFragment;
import com.syretec.and.esport.business.login.ProtocolActivityXy;
import com.syretec.and.esport.business.login.ProtocolActivityZc;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.mine.contract.InvatelContract;
import com.syretec.and.esport.business.mine.presenter.InvatelPresenter;
import com.syretec.and.esport.business.mine.view.MineViewpageRecyclerFragment;
import com.syretec.and.esport.business.personal.action.view.ActionActivity;
import com.syretec.and.esport.business.personal.consumption.view.ConsumptionActivity;
import com.syretec.and.esport.business.personal.currency.view.CurrencyExchangeActivity;
import com.syretec.and.esport.business.personal.dynamic.view.DynamicFragment;
import com.syretec.and.esport.business.personal.honor.view.HonorActivity;
import com.syretec.and.esport.business.personal.im.session.search.SearchMessageActivity;
import com.syretec.and.esport.business.personal.im.view.MsgListActivity;
import com.syretec.and.esport.business.personal.match.view.MyMatchActivity;
import com.syretec.and.esport.business.personal.order.view.OrderActivity;
import com.syretec.and.esport.business.personal.recharge.view.RechargeActivity;
import com.syretec.and.esport.business.personal.setting.contract.SettingContract;
import com.syretec.and.esport.business.personal.setting.sharefriend.TaskListActivityWeb;
import com.syretec.and.esport.business.personal.setting.view.SettingActivity;
import com.syretec.and.esport.business.personal.task.view.TaskActivity;
import com.syretec.and.esport.business.personal.user.view.EditUserActivity;
import com.syretec.and.esport.business.presenter.MainPresenterImpl;
import com.syretec.and.esport.business.redenvelopetask.RedEnvelopeProgressBean;
import com.syretec.and.esport.business.video.view.VideoRecordActivity;
import com.syretec.and.esport.common.DataSetting;
import com.syretec.and.esport.data.bean.BindPhoneBean;
import com.syretec.and.esport.data.bean.CompetitionPlayFilterBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.DrawerLayoutRightBean;
import com.syretec.and.esport.data.bean.FriendApplyCountBean;
import com.syretec.and.esport.data.bean.GradeBean;
import com.syretec.and.esport.data.bean.Sign;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.VersionBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.APKVersionCodeUtils;
import com.syretec.and.esport.utils.Countdown;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.FileUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.ScreenUitls;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.UtilInvalid;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.utils.socket.MyWebSocketClient;
import com.syretec.and.esport.widget.BindPhoneDialog;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.FrindShipDialog;
import com.syretec.and.esport.widget.InviteDialog;
import com.syretec.and.esport.widget.NoScrollViewPager;
import com.syretec.and.esport.widget.PopComPetitionList;
import com.syretec.and.esport.widget.PopUpWindowAlertDialog;
import com.syretec.and.esport.widget.SignDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.java_websocket.WebSocket;

/**
 * Marks the class as needing API 23; onRequestPermissionsResult still checks SDK_INT >= 23 itself
 * before calling shouldShowRequestPermissionRationale. MainContract.View is served by the
 * presenter from createPresenter. InvatelContract.View is served by a new InvatelPresenter created
 * each time an invite is accepted in invate.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class MainActivity extends BaseActivity implements MainContract.View, InvatelContract.View {
    /**
     * Top-right button. switchToolbar shows it for the first tab and other default cases. A click
     * opens ActionActivity only while mCurrentFragment is a HomeFragment.
     */
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;

    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;

    @BindView(R.id.rihtTitle)
    TextView rihtTitle;

    /**
     * Holds both drawers: START for the user panel opened from the avatar, RIGHT for the filter
     * list. init locks it closed, so swiping cannot open it, but the openDrawer calls in this
     * class still do.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    @BindView(R.id.user_wealth)
    LinearLayout wealth;

    /**
     * Scroll hint for the filter list. inidDrawerLayoutState shows it when the list is taller than
     * the screen, and the first scroll of the nested scroll view hides it again.
     */
    @BindView(R.id.drawer_layout_ll_arrow)
    LinearLayout drawer_layout_ll_arrow;

    @BindView(R.id.drawer_layout_img_arrow)
    ImageView drawer_layout_img_arrow;

    @BindView(R.id.drawer_layout_right_recycle)
    RecyclerView drawer_layout_right_recycle;

    /**
     * Wraps the filter RecyclerView and does all of its scrolling. onDrawerClosed scrolls it back
     * to the top in look and play modes.
     */
    @BindView(R.id.drawer_layout_right_netScrollView)
    NestedScrollView drawer_layout_right_netScrollView;

    @BindView(R.id.drawer_layout_right_ll)
    RelativeLayout drawer_layout_right_ll;

    /**
     * Commit and reset are CheckBoxes used as buttons. onClickView decides what they act on from
     * the message id of mCustomRxEventT, so they follow whichever filter mode last opened the
     * drawer.
     */
    @BindView(R.id.btn_commit)
    CheckBox btnCommit;

    @BindView(R.id.btn_reset)
    CheckBox btnReset;

    /**
     * Top-left avatar. initUserinfo and login load the user's head address or an empty address
     * into it, and a click refreshes the user and opens the left drawer.
     */
    @BindView(R.id.btnLeft_head)
    AppCompatImageView btnLeft_head;

    @BindView(R.id.header)
    ImageView header;

    @BindView(R.id.main_nick)
    TextView nick;

    @BindView(R.id.edituser)
    RelativeLayout edituser;

    @BindView(R.id.main_signature)
    TextView signature;

    @BindView(R.id.drawer_lv)
    TextView lv;

    @BindView(R.id.main_score)
    TextView score;

    @BindView(R.id.main_diamonds)
    TextView diamonds;

    @BindView(R.id.main_gold)
    TextView gold;

    /**
     * Experience bar. initUserinfo sets its progress against the layout's max, and getGradeSuccess
     * later replaces that max with the grade's score.
     */
    @BindView(R.id.main_firstBar)
    ProgressBar bar;

    /**
     * Badge showing unread messages plus friend applications. initUnreadCount caps its text at 99.
     */
    @BindView(R.id.drawer_df_unread_count)
    DropFake df_unread_count;

    @BindView(R.id.competition_kind_look_img_add)
    ImageView competition_kind_look_img_add;

    @BindView(R.id.recharge)
    AppCompatButton recharge;

    @BindView(R.id.my_forecast)
    RelativeLayout my_forecast;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_right_competition)
    TextView tv_right_competition;

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;

    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;

    /**
     * Red dot on the message head. initImageHead shows it whenever the same combined count is
     * above zero.
     */
    @BindView(R.id.title_tv_unread)
    TextView tv_unread;

    /**
     * no_online is the signed-out panel; online and wealth form the signed-in panel. initUserinfo
     * and login show one side and hide the other.
     */
    @BindView(R.id.no_online)
    RelativeLayout no_online;

    @BindView(R.id.main_online)
    LinearLayout online;

    /**
     * Pager over the five fragments from initFragment, in item order eVideo (0), ez (1), msg (2),
     * dynamic (3) and mine (4).
     */
    @BindView(R.id.vpContent)
    NoScrollViewPager vpContent;

    /**
     * The first tab has two buttons and only one is visible at a time. This one goes with the
     * white bar look; radioMainEVideo2 goes with the icon_tap image background look.
     */
    @BindView(R.id.radio_main_evideo)
    AppCompatRadioButton radioMainEVideo;
    @BindView(R.id.radio_main_ez)
    AppCompatRadioButton radioMainEz;

    @BindView(R.id.radio_main_competition)
    AppCompatRadioButton radioMainCompetition;

    @BindView(R.id.radio_main_market)
    AppCompatRadioButton radioMainMarket;

    @BindView(R.id.radio_main_game)
    AppCompatRadioButton radioMainGame;

    @BindView(R.id.radio_main_mine)
    AppCompatRadioButton radioMainMine;

    @BindView(R.id.radio_main_evideo2)
    AppCompatRadioButton radioMainEVideo2;

    @BindView(R.id.radio_main_message)
    AppCompatRadioButton radioMainMessage;

    @BindView(R.id.main_content_radiogroup)
    RadioGroup mainContentRadioGroup;

    /**
     * Dot set by video MyEvent events with state 3: hidden when their num is 0, shown for any
     * other num.
     */
    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.main_login)
    Button btu_login;

    /**
     * Guide image. switchToolbar hides it on every call, and showpic hides it before animating it.
     */
    @BindView(R.id.iv_guide)
    ImageView iv_guide;

    @BindView(R.id.rlHead)
    View rlHead;

    private SettingContract.Presenter Persenter;
    /**
     * Request code passed to EditUserActivity.callactivity. onActivityResult does not branch on
     * request codes and only forwards results to UMShareAPI.
     */
    private static int REQUEST_GET_EDIT = 0XCB;
    /**
     * Which first-tab look is active: 0 for the image-background look with radioMainEVideo2, 1 for
     * the white look with radioMainEVideo. Only 0 and 1 are ever assigned: by the "gz", "tj" and
     * "cy" events. Both first-tab click handlers and the "mypage" event read it.
     */
    private int tabpos = 0;

    private HomeFragment homeFragment;
    private DynamicFragment dynamicFragment;
    private EVideoParentFragment eVideoFragment;
    private MsgFragment msgFragment;
    private GameNewFragment gameNewFragment;
    private CompetitionKindFragment competitionKindFragment;
    private MineViewpageRecyclerFragment mineFragment;
    private EZFragment ezFragment;
    /**
     * One adapter serves all three filter modes. Market uses setFilterType(1), play uses 2 and
     * look uses 3, and the adapter's data is swapped with setNewData whenever the mode changes.
     */
    DrawerLayoutRightAdapter drawerLayoutRightAdapter;
    LinearLayoutManager drawerLinearLayoutManager;
    private List<DrawerLayoutRightBean> drawerRightList;
    //市场
    private int type = 0, price_type = 0, Sort = 0;
    //观看
    private int FilterGameNameSelectLook;
    //对战
    private CompetitionPlayFilterBean playFilter = new CompetitionPlayFilterBean();
    /**
     * Last play selection position as text. A position of -1 becomes "0" for the match-selection
     * row and "" for the match-state row before the value is copied into playFilter.
     */
    private String FilterPlaySelect;

    /**
     * Deep copies of the look, play and market lists, made by a Gson round trip the first time the
     * drawer opens in each mode. Reset rebuilds the look and play lists from these copies and then
     * sets them to null, so the next open takes a fresh copy.
     */
    private List<DrawerLayoutRightBean> drawerRightListCloneLook;
    private List<DrawerLayoutRightBean> drawerRightListClonePlay;
    private List<DrawerLayoutRightBean> drawerRightLisCloneMarkett;
    /**
     * JSON text of the look or play copy used by reset. Parsing it twice gives the adapter and the
     * event payload separate list objects from the same text.
     */
    String rightList;
    /**
     * Fragment that switchToolbar styles the toolbar for. The page listener and onNewIntent keep
     * it in step with the pager item.
     */
    private BaseFragment mCurrentFragment;
    /**
     * Event that last opened the right drawer. Its message id names the filter mode used by reset,
     * commit and onDrawerClosed, and its payload is the list being shown.
     */
    private CustomRxEventT mCustomRxEventT;
    private RxPermissions rxPermissions;
    /**
     * Set true as soon as any one of the startup permissions is reported granted. It is never set
     * back to false.
     */
    private boolean isWriteExteanal = false;
    /**
     * Version info from the server, stored only when its version name differs from the installed
     * one. Its required flag makes cancel, and close during the download, finish this activity.
     */
    private VersionBean mVersionBean;
    /**
     * Download panel inflated once in initDownView and reused as the content of every popup that
     * updateApkProgress builds.
     */
    private View downApkView;
    private ProgressBar down_apk_progressBar;
    private TextView down_apk_total;
    private TextView down_apk_speed;
    private LinearLayout down_apk_ll_pause;
    private LinearLayout down_apk_ll_close;
    private TextView down_apk_btn_pause;
    private TextView down_apk_btn_close;
    private PopUpWindowAlertDialog popDownApk;
    /**
     * True while the download is paused. The pause control resumes through downNewApp when it is
     * true and pauses through paushDown when it is false, then flips it.
     */
    private boolean isPause = false;
    /**
     * Formats megabytes and speed with two decimals. For example, 5,242,880 bytes / 1024 / 1024
     * gives 5.0, shown as "5.00".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Both stay empty until loadNewVersionSuccess fills them. The presenter reads them through
     * getdownUrl and getPath.
     */
    private String downNewAppUrl = "", downNewPath = "";
    private PopUpWindowAlertDialog newVersionPop;

    private MainContract.Presenter mPersenter;
    /**
     * Order matters: a fragment's index here equals its pager item, and postab is that index plus
     * one.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    /**
     * Game picker popup, rebuilt on every loadCompetitionGame call. selectPosition outlives each
     * rebuild, so the last pick stays selected.
     */
    private PopComPetitionList popComPetition;
    private List<String> popList = new ArrayList<>();
    private int selectPosition = 0;

    /**
     * Asked for one at a time at startup, and all together again from the dialog's positive button
     * with request code 1. onRequestPermissionsResult checks only the first entry,
     * WRITE_EXTERNAL_STORAGE.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Handler created on the thread that builds the activity, used only for friendshipTask.
     * onResume removes any pending run before posting, so at most one scan is queued.
     */
    private Handler myHandler = new Handler();
    /**
     * Friend applications from the last friendApplyAccount reply, or 0 after a failed one. It is
     * added to the message unread total for both badges.
     */
    private int totalApplyCount = 0;

    /**
     * Returns the eVideo fragment's own position only while the last selected pager item
     * (olderpos) is 0 and the fragment exists. Otherwise it returns -1.
     */
    public int getPos() {
        if (olderpos == 0) {
            if (eVideoFragment != null)
                return eVideoFragment.getPos();
        }
        return -1;
    }

    /**
     * The next five methods forward to the eVideo fragment and do nothing while it has not been
     * created.
     */
    public void shareTop(int states) {
        if (eVideoFragment != null)
            eVideoFragment.shareTop(states);
    }

    public void hideNewsInfo() {
        if (eVideoFragment != null)
            eVideoFragment.hideNewsInfo();
    }

    public void showNewsInfo() {
        if (eVideoFragment != null)
            eVideoFragment.showNewsInfo();
    }

    public void downFile() {
        if (eVideoFragment != null)
            eVideoFragment.downFile();
    }

    public void shareDel() {
        if (eVideoFragment != null)
            eVideoFragment.shareDel();
    }

    /**
     * Posts a video MyEvent, then starts this activity with page -2. When the intent reaches
     * onNewIntent, page -2 resets the red-envelope task state, returns to the first tab and shows
     * the signed-out panel.
     */
    public static void callactivity(Context context) {
        EventBus.getDefault().post(new com.syretec.and.esport.business.video.entity.MyEvent());
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("page", -2);
        context.startActivity(intent);
    }

    /**
     * Undoes the two registrations made in onCreate: the EventBus subscriber and the NIM
     * recent-contact observer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        registerObservers(false);

    }

    /**
     * One-based tab number, pager item + 1, which the "mypage" event uses to pick the tab and bar
     * look to restore. For example, showing item 4 through onPageSelected leaves it at 5.
     */
    private int postab = 1;

    /**
     * Handles NIM UI events and ignores those with an empty type. "GO" and "GOTeam" open message
     * search for the content as a P2P or team session. "TotalUnReadCount" recounts the badges and,
     * when the competition fragment has a presenter, asks it to reload friend applications.
     */
    public void onEventMainThread(com.netease.nim.uikit.business.MyEvent event) {

        if (!TextUtils.isEmpty(event.getType())) {
            if (event.getType().equals("GO")) {
                SearchMessageActivity.start(MainActivity.this, event.getContent(), SessionTypeEnum.P2P);
            } else if (event.getType().equals("GOTeam")) {
                SearchMessageActivity.start(MainActivity.this, event.getContent(), SessionTypeEnum.Team);
            } else if (event.getType().equals("TotalUnReadCount")) {//更新未读消息数量
                // The badges are recomputed from all recent contacts plus pending friend
                // applications.
                getTotalUnReadCount();

                // competitionKindFragment is built in initFragment but is not in the pager's list.
                // The cast assumes its base presenter is a CompetitionKindContract.Presenter.
                if (competitionKindFragment == null) return;
                if (((CompetitionKindContract.Presenter) competitionKindFragment.getBasePresenter()) != null) {
                    ((CompetitionKindContract.Presenter) competitionKindFragment.getBasePresenter()).friendApplyAccount();
                }
            }
        }
    }

    /**
     * Restyles the bottom bar from string events; the pager item is not changed here. "gz" and
     * "tj" pick the image look and set tabpos 0. "cy" picks the white look with the first tab
     * checked and sets tabpos 1. "shgc" picks the white look with the ez tab checked. "video" and
     * "tm" pick the image look and leave tabpos alone. EventBus delivers non-null strings, so
     * equals is called directly.
     */
    public void onEventMainThread(String event) {
        if (event.equals("gz")) {
            mainContentRadioGroup.setBackgroundResource(R.mipmap.icon_tap);
            radioMainEVideo.setBackground(null);
            radioMainEVideo.setChecked(true);
            radioMainEz.setBackground(null);
            radioMainCompetition.setBackground(null);
            radioMainMine.setBackground(null);

            radioMainEVideo2.setChecked(true);
            radioMainEVideo2.setVisibility(View.VISIBLE);
            radioMainEVideo.setVisibility(View.GONE);
            tabpos = 0;
        } else if (event.equals("tj")) {
            mainContentRadioGroup.setBackgroundResource(R.mipmap.icon_tap);
            radioMainEVideo.setBackground(null);
            radioMainEz.setBackground(null);
            radioMainCompetition.setBackground(null);
            radioMainMine.setBackground(null);

            radioMainEVideo2.setChecked(true);
            radioMainEVideo2.setBackground(null);
            radioMainEVideo2.setVisibility(View.VISIBLE);
            radioMainEVideo.setVisibility(View.GONE);
            tabpos = 0;
        }
        else if (event.equals("video")) {
            mainContentRadioGroup.setBackgroundResource(R.mipmap.icon_tap);
            radioMainEVideo.setBackground(null);
            radioMainEz.setBackground(null);
            radioMainCompetition.setBackground(null);
            radioMainMine.setBackground(null);

            radioMainEVideo2.setBackground(null);
            radioMainEVideo2.setVisibility(View.VISIBLE);
            radioMainEVideo.setVisibility(View.GONE);
        }
        else if (event.equals("cy")) {

            // Layout-fullscreen plus the light status bar flag gives dark status icons over the
            // white bar. Every white-look branch in this class sets these same flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
            radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
            radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
            radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
            radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

            radioMainEVideo.setChecked(true);
            radioMainEVideo2.setVisibility(View.GONE);
            radioMainEVideo.setVisibility(View.VISIBLE);

            tabpos = 1;

        } else if (event.equals("shgc")) {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
            radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
            radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
            radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
            radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

            radioMainEz.setChecked(true);
            radioMainEVideo2.setVisibility(View.GONE);
            radioMainEVideo.setVisibility(View.VISIBLE);
        }
        else if (event.equals("tm")) {
            mainContentRadioGroup.setBackgroundResource(R.mipmap.icon_tap);
            radioMainEVideo.setBackground(null);
            radioMainEz.setBackground(null);
            radioMainCompetition.setBackground(null);
            radioMainMine.setBackground(null);

            radioMainEVideo2.setChecked(true);
            radioMainEVideo2.setBackground(null);
            radioMainEVideo2.setVisibility(View.VISIBLE);
            radioMainEVideo.setVisibility(View.GONE);
        } else if (event.equals("mypage")) {

            // Restores the look of the tab last recorded in postab: 4 or 5 checks mine, 2 checks
            // ez, 3 checks competition. For 1, tabpos picks the white first-tab look (1) or the
            // image look (0). For example, after the mine button shows item 4, postab is 5 and
            // this branch checks mine with the white bar.
            Log.i("mypage11", postab + "||" + tabpos);
            if (postab == 4 || postab == 5) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

                radioMainMine.setChecked(true);
                radioMainEVideo2.setVisibility(View.GONE);
                radioMainEVideo.setVisibility(View.VISIBLE);
            } else if (postab == 1 && tabpos == 1) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

                radioMainEVideo.setChecked(true);
                radioMainEVideo2.setVisibility(View.GONE);
                radioMainEVideo.setVisibility(View.VISIBLE);
            } else if (postab == 2) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

                radioMainEz.setChecked(true);
                radioMainEVideo2.setVisibility(View.GONE);
                radioMainEVideo.setVisibility(View.VISIBLE);
            } else if (postab == 3) {

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

                radioMainCompetition.setChecked(true);
                radioMainEVideo2.setVisibility(View.GONE);
                radioMainEVideo.setVisibility(View.VISIBLE);
            } else if (postab == 1 && tabpos == 0) {
                mainContentRadioGroup.setBackgroundResource(R.mipmap.icon_tap);

                radioMainEVideo.setBackground(null);
                radioMainEz.setBackground(null);
                radioMainCompetition.setBackground(null);
                radioMainMine.setBackground(null);

                radioMainEVideo2.setChecked(true);
                radioMainEVideo2.setBackground(null);
                radioMainEVideo2.setVisibility(View.VISIBLE);
                radioMainEVideo.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Starts this activity with a page extra. onNewIntent maps -1 to a user refresh, -2 to the
     * signed-out reset, 0 to 5 to tab changes, and other values to a user refresh.
     */
    public static void callactivity(Context context, int page) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    /**
     * Keeps the presenter in mPersenter as well as returning it. onCreate and init call
     * mPersenter, so this must have run by the time they do.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPersenter = new MainPresenterImpl(this);
        return mPersenter;
    }

    /**
     * Picks the normal or the tall layout from the navigation bar. With no navigation bar, the
     * normal one. On the first ScreenUitls path (its bar check true and isNavigationBarExist
     * false), heights under 90 other than 75 keep the normal layout and all others get the tall
     * one. Otherwise only a height of exactly 139 gets the tall one. For example, height 75 on the
     * first path gives activity_main_height.
     */
    @Override
    protected int getLayoutID() {
        if (ScreenUitls.checkDeviceHasNavigationBar(getBaseContext())) {

            if (ScreenUitls.isXiaoMiNavigationBarShow(MainActivity.this) && !ScreenUitls.isNavigationBarExist(MainActivity.this)) {
                //底部虚拟按键高度低于90的显示，高度90以上的隐藏，， 高度75 不隐藏
                if (ScreenUitls.getVirtualBarHeigh(MainActivity.this) < 90 && ScreenUitls.getVirtualBarHeigh(MainActivity.this) != 75) {
                    return R.layout.activity_main;
                }
                return R.layout.activity_main_height;

            } else {
                if (ScreenUitls.getVirtualBarHeigh(MainActivity.this) == 139) {
                    return R.layout.activity_main_height;
                }
                return R.layout.activity_main;
            }
        } else {
            return R.layout.activity_main;
        }

    }

    /**
     * Builds the pager, registers with EventBus and for NIM recent contacts (undone in onDestroy),
     * and asks for the friend-application count. checkBind is requested only when the stored
     * user's phone is null or empty. It then wires the record button and may clear the video cache
     * directory.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation bar color call exists from API 21.
        if (Build.VERSION.SDK_INT >= 21) {

            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

        initViewPage();
        EventBus.getDefault().register(this);
        registerObservers(true);

        // The reply arrives in friendApplyCountSuccess or friendApplyCountFail, and both of them
        // recount the unread badges.
        mPersenter.friendApplyAccount();
        UserInfoBean userInfoBean1 = UserHelper.getInstance().getUser();
        if (userInfoBean1 != null && (userInfoBean1.getPhone() == null || userInfoBean1.getPhone().length() == 0))
            mPersenter.checkBind();


        // Ignores repeat clicks within 500 ms. Opens video recording only when camera, storage and
        // audio permissions are already held and a user is stored; a signed-out user is sent to
        // login. Missing permissions only produce a toast; nothing is requested here.
        competition_kind_look_img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UtilInvalid.isInvalidClick(view, 500)) return;
                if (EasyPermissions.getInstance().hasPermissions(MainActivity.this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                    UserInfoBean userInfo = UserHelper.getInstance().getUser();
                    if (userInfo != null) {
                        Intent intent = new Intent(MainActivity.this, VideoRecordActivity.class);
                        startActivity(intent);
                    } else {
                        LoginActivity.callactivity(MainActivity.this, true);
                    }
                } else ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
            }
        });

        // The first run stores the current time, so the elapsed check below starts near 0 and
        // nothing is deleted. A later launch 2 minutes after the stored time keeps the files; one
        // 3 or more minutes after deletes them and stores a new time.
        if (!SpfUtils.contains(this, "savevideotime")) {
            SpfUtils.put(this, "savevideotime", System.currentTimeMillis());
        }
        // The cast to Long relies on SpfUtils returning the boxed type of the stored time.
        Long savedTime = (Long) SpfUtils.get(this, "savevideotime", System.currentTimeMillis());
        // 每隔 3 分钟清空一次视频缓存目录
        if (System.currentTimeMillis() - savedTime >= 3 * 60 * 1000) {
            String temp_path = Config.VIDEO_STORAGE_DIR;
            File temp_file = new File(temp_path);
            // The delete step runs only when the configured path is an existing directory. The
            // stored time is reset whenever the 3-minute check passes.
            if (temp_file.isDirectory()) {
                FileUtils.deleteFolderFile(temp_path, false);
            }
            SpfUtils.put(this, "savevideotime", System.currentTimeMillis());
        }
    }

    /**
     * true subscribes messageObserver to NIM recent-contact changes and false removes it. Both
     * calls must pass this same field instance.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(messageObserver, register);
    }

    //消息未读数监听
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            // Posts one TotalUnReadCount event per notification, carrying the sum of the changed
            // contacts' unread counts.
            int totalNum = 0;
            for (RecentContact r : recentContacts) {
                totalNum = totalNum + r.getUnreadCount();
            }
            // The total is not shown as it is: the TotalUnReadCount handler ignores the event
            // content and recounts everything through getTotalUnReadCount.
            MyEvent myEvent = new MyEvent();
            myEvent.setType("TotalUnReadCount");
            myEvent.setContent(String.valueOf(totalNum));
            EventBus.getDefault().post(myEvent);
        }
    };


    /**
     * Default toolbar: logo and right button shown, plain back button hidden, avatar shown.
     * switchToolbar then overrides these per fragment.
     */
    @Override
    protected void initTile() {
        btnRight.setVisibility(View.VISIBLE);
        imgTitle.setVisibility(View.VISIBLE);
        btnLeft.setVisibility(View.GONE);
        btnLeft_head.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the rest of setup in this order: role-based visibility, permission requests, the right
     * drawer, the radio list used by showFragment, and the drawer lock. Then, in order: a user
     * fetch if a token is stored, the RxBus subscription, the download view, a version check, and
     * the first-run terms dialog.
     */
    @Override
    protected void init() {
        try {
            // Removes an "esports" entry from external storage only when it is not a directory, so
            // an existing folder is left in place. Any exception here is ignored.
            File index = new File(Environment.getExternalStorageDirectory() + File.separator + "esports");
            if (!index.isDirectory()) {
                index.delete();
            }
        } catch (Exception e) {
        }

        initRole();
        initPermission();
        initDrawerRight();
        // showFragment checks radioButtons.get(index) and moves the pager to the same index. This
        // list's order is therefore what a caller's index selects among the buttons.
        radioButtons = new ArrayList<>();
        radioButtons.add(radioMainEVideo);
        radioButtons.add(radioMainEz);
        radioButtons.add(radioMainCompetition);
        radioButtons.add(radioMainMine);
        radioButtons.add(radioMainMarket);
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Fetches the user only when a non-empty app token is stored; the reply goes to
        // getUsrInfo.
        if (!"".equals(SPUitls.getString("apptoken")))
            mPersenter.getUser();
        initRxBus();
        initDownView();
        mPersenter.loadNewVersion();

        initFirst();
    }

    /**
     * Shows the terms dialog until the user accepts once. isFirst defaults to false, the accept
     * button stores true, and back or outside touches cannot cancel the dialog. Choosing later
     * logs out through the presenter; its loginOutSuccess restarts this activity with page -2 and
     * finishes this one.
     */
    private void initFirst() {
        boolean isFirst = SPUitls.getBoolean("isFirst", false);
        if (isFirst) {
            return;
        }
        //用来点击高亮的TextView

        TextView tv1 = new TextView(this);
        // Two blue TextViews act as links. The first opens the user agreement page and the second
        // the privacy policy page, each through its protocol activity.
        tv1.setText(getResources().getString(R.string.user_agreement));
        tv1.setTextSize(14);
        tv1.setTextColor(Color.BLUE);

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolActivityXy.callActivity(MainActivity.this, MainActivity.this.getString(R.string.activity_about_appdeal_h5),
                        H5AddressUtils.getUserAgreementE(), 0, null, null);
            }
        });

        TextView tv2 = new TextView(this);
        tv2.setText(getResources().getString(R.string.privacy_policy));
        tv2.setTextSize(14);
        tv2.setTextColor(Color.BLUE);

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolActivityZc.callActivity(MainActivity.this, MainActivity.this.getString(R.string.activity_about_appdeal_h6),
                        H5AddressUtils.getUserAgreementS(), 0, null, null);
            }
        });

        //2.主布局
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(tv1);
        linearLayout.addView(tv2);
        // Margins are set after addView, because only then do the TextViews hold LinearLayout
        // params, which are MarginLayoutParams. The values are raw pixels.
        setMargins(tv1, 50, 20, 0, 0);
        setMargins(tv2, 50, 30, 0, 0);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(linearLayout);
        builder.setMessage("个人信息指引，请阅读并同意以下条款:");
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.readok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SPUitls.putBoolean("isFirst", true);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPersenter.logout();
            }
        });
        builder.show();
    }

    /**
     * 设置控件的 margin 属性
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        // Does nothing when the view has no layout params yet or its params carry no margins,
        // since instanceof is false for both.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * NetConstants.IS_SHOW_PRO turns the recharge and forecast entries and the home fragment's
     * game sections on or off. The game tab is hidden in both cases. The home fragment calls are
     * skipped while it is null.
     */
    private void initRole() {
        if (NetConstants.IS_SHOW_PRO) {
            radioMainGame.setVisibility(View.GONE);
            recharge.setVisibility(View.VISIBLE);
            my_forecast.setVisibility(View.VISIBLE);
            if (homeFragment != null) {
                homeFragment.setGame(View.VISIBLE);
                homeFragment.setPlayGame(View.VISIBLE);
            }
        } else {
            radioMainGame.setVisibility(View.GONE);
            recharge.setVisibility(View.GONE);
            my_forecast.setVisibility(View.GONE);
            if (homeFragment != null) {
                homeFragment.setGame(View.GONE);
                homeFragment.setPlayGame(View.GONE);
            }
        }
    }

    @SuppressLint("NewApi")
    private void initDrawerRight() {
        // Sets mCustomRxEventT to the play id with a null payload so reset, commit and
        // onDrawerClosed always have an id to read, while the adapter starts with market data at
        // filter type 1.
        mCustomRxEventT = new CustomRxEventT<>("play_main_right_drawlayout", null);
        drawerRightList = DataSetting.getMarkerFilterData();
        drawerLayoutRightAdapter = new DrawerLayoutRightAdapter(this, drawerRightList);
        drawerLayoutRightAdapter.setFilterType(1);
        drawerLinearLayoutManager = new LinearLayoutManager(this);
        drawerLinearLayoutManager.setSmoothScrollbarEnabled(true);
        drawerLinearLayoutManager.setAutoMeasureEnabled(true);
        drawer_layout_right_recycle.setLayoutManager(drawerLinearLayoutManager);
        // Nested scrolling is off, so the list lays out at its full height inside the
        // NestedScrollView; inidDrawerLayoutState compares that height with the screen.
        drawer_layout_right_recycle.setHasFixedSize(true);
        drawer_layout_right_recycle.setNestedScrollingEnabled(false);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        drawer_layout_right_recycle.addItemDecoration(divider);
        drawer_layout_right_recycle.setAdapter(drawerLayoutRightAdapter);
        // -1 is MATCH_PARENT for the width; the panel height is fixed to the screen height from
        // DisplayUtil.
        drawer_layout_right_ll.setLayoutParams(new FrameLayout.LayoutParams(
                -1, DisplayUtil.getScreenHeight()));

        // Any scroll hides the hint arrow. It stays hidden until the next look or play open checks
        // the height again.
        drawer_layout_right_netScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (drawer_layout_ll_arrow.getVisibility() == View.VISIBLE)
                    drawer_layout_ll_arrow.setVisibility(View.GONE);
            }
        });

        // Starts the animated arrow hint through load.
        load(drawer_layout_img_arrow);
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // On close, look and play lists scroll back to the top, while the market list
                // keeps its scroll position.
                switch (mCustomRxEventT.getMessageId()) {
                    case "look_main_right_drawlayout":
                    case "play_main_right_drawlayout":
                        drawer_layout_right_netScrollView.scrollTo(0, 0);
                        break;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * 加载
     */
    private void load(ImageView image) {
        // Loads the arrow drawable as an animated GIF through Glide, center-cropped, with high
        // priority and automatic disk caching. The system error icon is shown if loading fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(android.R.drawable.stat_notify_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        GlideApp.with(this).asGif().load(R.drawable.icon_drawer_layout_arrow).apply(options).into(image);
    }

    /**
     * 初始化弹窗下载文件
     */
    private void initDownView() {
        // Inflates the download panel without a parent so a popup can host it later. The pause
        // control acts and then flips isPause. Close pauses the transfer, dismisses the popup, and
        // finishes the activity for a required update.
        downApkView = LayoutInflater.from(this).inflate(R.layout.pop_down_apk_progress, null, false);
        down_apk_progressBar = (ProgressBar) downApkView.findViewById(R.id.down_apk_progressBar);
        down_apk_total = (TextView) downApkView.findViewById(R.id.down_apk_total);
        down_apk_speed = (TextView) downApkView.findViewById(R.id.down_apk_speed);
        down_apk_ll_pause = (LinearLayout) downApkView.findViewById(R.id.down_apk_ll_pause);
        down_apk_btn_pause = (TextView) downApkView.findViewById(R.id.down_apk_btn_pause);
        down_apk_ll_close = (LinearLayout) downApkView.findViewById(R.id.down_apk_ll_colse);
        down_apk_ll_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPause) {
                    down_apk_btn_pause.setText("暂停");
                    mPersenter.downNewApp();
                } else {
                    down_apk_btn_pause.setText("开始");
                    mPersenter.paushDown();
                }
                isPause = !isPause;
            }
        });
        down_apk_ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popDownApk and mVersionBean are already set when this button can be pressed:
                // updateApkProgress shows the panel only after loadNewVersionSuccess stored the
                // version.
                mPersenter.paushDown();
                popDownApk.dismiss();
                if (mVersionBean.isIsRequired()) finish();
            }
        });
    }

    /**
     * requestEach emits one Permission per entry in permissions. Each denial opens its own request
     * dialog, so up to three can stack, and any grant sets isWriteExteanal.
     */
    private void initPermission() {
        rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            isWriteExteanal = true;
                        } else {
                            showAlertDialog("需要开启相应权限", 1);
                        }
                    }
                });
    }

    /**
     * Skips super, so no fragment or view state is written to outState. The pager's fragments are
     * then always the ones initFragment creates.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
        //不保存页面状态
    }

    /**
     * Latest intent from onNewIntent. onResume falls back to getIntent while this is null and
     * reads the login token from it.
     */
    Intent intent = null;

    /**
     * Routes on the "page" extra, but only once views are bound (vpContent non-null). -1 refreshes
     * the user and the dynamic fragment, -2 runs the signed-out reset, 0 to 5 select tabs, and
     * other values refresh the user. Setting the pager item also runs onPageSelected, which
     * updates postab and olderpos. The phone-binding check at the end runs for every intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.intent = intent;
        if (vpContent != null) {
            ischecedMaine = false;
            int page = intent.getIntExtra("page", -1);
            if (page == -1) {
                mPersenter.getUser();
                if (dynamicFragment != null)
                    dynamicFragment.current();
            } else if (page == -2) {
                if (UserHelper.getInstance().getUser() != null) {
                    // These static fields on RedEnvelopeProgressBean are zeroed or cleared before
                    // the eVideo fragment's taskPresenter runs, and only when a user is stored.
                    RedEnvelopeProgressBean.nowNthNumber = 0;
                    RedEnvelopeProgressBean.mProgress = 0;
                    RedEnvelopeProgressBean.isNeedNextTask = false;
                    RedEnvelopeProgressBean.isLastTask = false;
                    RedEnvelopeProgressBean.isFirstTask = false;
                    RedEnvelopeProgressBean.isState = false;
                    if (eVideoFragment != null)
                        eVideoFragment.taskPresenter();
                }

                vpContent.setCurrentItem(0, false);
                mCurrentFragment = eVideoFragment;
                radioMainEVideo.setChecked(true);
                switchToolbar();
                login();
                // Both badges are hidden here. They come back when a later recount finds a total
                // above zero.
                df_unread_count.setVisibility(View.GONE);
                tv_unread.setVisibility(View.GONE);
            } else {
                if (page == 3) {
                    vpContent.setCurrentItem(page, false);
                    mCurrentFragment = dynamicFragment;

                } else if (page == 3) {
                    vpContent.setCurrentItem(page, false);
                    radioMainMarket.setChecked(true);
                    mPersenter.getUser();

                } else if (page == 1) {
                    vpContent.setCurrentItem(page, false);

                    radioMainEz.setChecked(true);
                    mPersenter.getUser();
                    mCurrentFragment = ezFragment;
                } else if (page == 0) {
                    radioMainEVideo.setChecked(true);
                    vpContent.setCurrentItem(0, false);
                    mCurrentFragment = eVideoFragment;
                    mPersenter.getUser();
                    login();
                } else if (page == 2) {
                    radioMainCompetition.setChecked(true);
                    // Page 5 moves the pager to item 1, page 4 to item 4, and page 0 to item 0.
                    vpContent.setCurrentItem(2, false);
                    mCurrentFragment = msgFragment;

                } else if (page == 4) {

                    // The mine fragment gets curentpostion(0) before the pager moves to item 4.
                    // onPageSelected then sets postab to 5.
                    mCurrentFragment = mineFragment;
                    radioMainMine.setChecked(true);

                    if (mineFragment != null)
                        mineFragment.curentpostion(0);
                    ischecedMaine = true;
                    vpContent.setCurrentItem(4, false);


                } else if (page == 5) {
                    // The ez fragment gets curentpostion(1) before the pager moves to item 1.
                    mCurrentFragment = ezFragment;
                    if (ezFragment != null)
                        ezFragment.curentpostion(1);
                    radioMainEz.setChecked(true);
                    vpContent.setCurrentItem(1, false);

                } else {
                    mPersenter.getUser();
                }
                switchToolbar();
            }

        }
        // Runs even when vpContent is null. Any new intent can therefore bring up the binding
        // prompt while the stored user's phone is null or empty.
        UserInfoBean userInfoBean1 = UserHelper.getInstance().getUser();
        if (userInfoBean1 != null && (userInfoBean1.getPhone() == null || userInfoBean1.getPhone().length() == 0))
            mPersenter.checkBind();
    }

    private BindPhoneDialog bindPhoneDialog;

    /**
     * Builds and shows the bind dialog, then keeps its code label and text fields, which getPhone
     * and getVerificationCode read. The Countdown singleton drives the resend label. The countdown
     * is stopped on submit and on dismiss, so it stops updating once the dialog is done.
     */
    private void showBindPhoneDialog() {
        bindPhoneDialog = new BindPhoneDialog(this, new BindPhoneDialog.IOnClickListener() {
            @Override
            public void getCode(String phone) {
                if (StringUtil.isEmpty(phone)) {
                    CustomDialog customDialog = new CustomDialog(MainActivity.this, getString(R.string.login_input_phone));
                    customDialog.showContent();
                } else if (!RegularUtils.checkMobile(phone)) {
                    CustomDialog customDialog = new CustomDialog(MainActivity.this, getString(R.string.login_tel_check));
                    customDialog.showContent();
                } else {
                    mPersenter.getVerificationCode();

                }
            }

            @Override
            public void bindPhone(String phone, String code) {
                if (StringUtil.isEmpty(phone)) {
                    CustomDialog customDialog = new CustomDialog(MainActivity.this, getString(R.string.login_input_phone));
                    customDialog.showContent();
                } else if (!RegularUtils.checkMobile(phone)) {
                    CustomDialog customDialog = new CustomDialog(MainActivity.this, getString(R.string.login_tel_check));
                    customDialog.showContent();
                } else if (StringUtil.isEmpty(code)) {
                    CustomDialog customDialog = new CustomDialog(MainActivity.this, getString(R.string.logn_input_verification_code));
                    customDialog.showContent();
                } else {
                    // Stops the resend countdown first; the presenter then reads the phone and
                    // code through getPhone and getVerificationCode.
                    if (countdown.isRunning()) {
                        countdown.stop();
                    }
                    mPersenter.bindPhone();

                }

            }
        });

        bindPhoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (countdown.isRunning()) {
                    countdown.stop();
                }
            }
        });
        bindPhoneDialog.show();
        // Taken after show() so the dialog's views exist. The text getters used by the presenter
        // read these fields.
        tvCode = bindPhoneDialog.getTvCode();
        edtCode = bindPhoneDialog.getEdtCode();
        edtPhone = bindPhoneDialog.getEdtPhone();
        countdown = Countdown.getInstance();
        countdown.setCountdown(tvCode, "%s秒后重新获取");
        countdown.setCountdownListener(new Countdown.CountdownListener() {
            @Override
            public void onTimeStart() {
                if (tvCode != null) {
                    tvCode.setBackgroundResource(R.drawable.bg_gray9_retangle_5dp);
                    tvCode.setTextColor(BaseApplication.getResource().getColor(R.color.white));
                }
            }

            @Override
            public void onFinish() {

                if (tvCode != null) {
                    tvCode.setBackgroundResource(R.drawable.bg_gray_stroke_5dp);
                    tvCode.setTextColor(BaseApplication.getResource().getColor(R.color.ababab));
                }
            }

            @Override
            public void onUpdate(int currentRemainingSeconds) {

            }
        });
    }

    /**
     * Switches the left drawer between its signed-out and signed-in panels based on the stored
     * user. When signed in, it fills the avatar, nickname, account id, level, E-coupons and gold.
     * Score is shown over 100 until getGradeSuccess replaces the 100, so a score of 40 first reads
     * "经验值 40/100". It also requests the friend-application count, which leads to a badge recount.
     */
    private void initUserinfo() {
        no_online.setVisibility(View.GONE);
        online.setVisibility(View.VISIBLE);
        wealth.setVisibility(View.VISIBLE);
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        if (userInfo == null) {
            no_online.setVisibility(View.VISIBLE);
            online.setVisibility(View.GONE);
            wealth.setVisibility(View.GONE);
            GlideUtil.getInstance().displayCropImage(hashCode(), "", btnLeft_head);

        } else {
            no_online.setVisibility(View.GONE);
            online.setVisibility(View.VISIBLE);
            wealth.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().displayCropImage(hashCode(), userInfo.getHeadAddr(), header);
            GlideUtil.getInstance().displayCropImage(hashCode(), userInfo.getHeadAddr(), btnLeft_head);
            nick.setText(userInfo.getNickname());
            signature.setText("账号ID:" + userInfo.getRegid());
            lv.setText("LV" + userInfo.getGrade());
            score.setText("经验值 " + userInfo.getScore() + "/" + 100);
            // The cast narrows the score to the int that ProgressBar takes.
            bar.setProgress((int) userInfo.getScore());
            diamonds.setText("E券 : " + userInfo.getDiamond());
            gold.setText("金币 : " + userInfo.getGold());
            mPersenter.friendApplyAccount();
        }
    }

    /**
     * Creates every fragment, but only five go into the pager list, in the order eVideo, ez, msg,
     * dynamic, mine. Home, competitionKind and gameNew exist outside the pager and are reached
     * only through direct calls in this class.
     */
    private void initFragment() {
        homeFragment = HomeFragment.newInstance();
        competitionKindFragment = CompetitionKindFragment.newInstance(0);
        eVideoFragment = EVideoParentFragment.newInstance();
        dynamicFragment = DynamicFragment.newInstance();
        mineFragment = MineViewpageRecyclerFragment.newInstance();
        ezFragment = EZFragment.newInstance();
        gameNewFragment = GameNewFragment.newInstance();
        msgFragment = new MsgFragment();

        fragments.add(eVideoFragment);
        fragments.add(ezFragment);
        fragments.add(msgFragment);
        fragments.add(dynamicFragment);
        fragments.add(mineFragment);
    }

    /**
     * Forwards to the eVideo fragment when it exists.
     */
    public void changeItem(int pos) {
        if (eVideoFragment != null)
            eVideoFragment.changeItem(pos);
    }

    /**
     * Keeps all five fragments alive, since the offscreen limit equals their count. The page
     * listener sets mCurrentFragment, olderpos and postab (item + 1), applies the
     * layout-fullscreen and light status bar flags, and restyles the toolbar. For example,
     * selecting item 2 gives postab 3 and makes msgFragment current.
     */
    private void initViewPage() {
        initFragment();
        vpContent.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        vpContent.setOffscreenPageLimit(fragments.size());
        vpContent.setCurrentItem(0);
        mCurrentFragment = eVideoFragment;
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentFragment = fragments.get(position);
                olderpos = position;
                postab = position + 1;
                if (mCurrentFragment instanceof EVideoParentFragment) {

                }

                if (position == 0) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }


                switchToolbar();
            }
        });
    }

    private List<RecentContact> loadedRecents;

    /**
     * Posts a NIM recent-contact query with no delay. It sums unread counts from entries matching
     * one fixed contact id and from every team session; other P2P sessions add nothing. Matching
     * entries are removed from the list before the team pass, so they are not added twice. The
     * total plus totalApplyCount drives both badges: for example, 3 in that contact, 2 in a team
     * and 1 application give 6.
     */
    private void getTotalUnReadCount() {
        final int[] totalNum = {0};
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                                // Anything other than code 200, or a null list, returns early and
                                // leaves the badges as they were.
                                if (code != 200 || recents == null) {
                                    return;
                                }
                                for (int i = 0; i < recents.size(); i++) {
                                    if (recents.get(i).getContactId().equals("3dbf18129f1847d8b1b8a54e46a5f726")) {
                                        totalNum[0] = totalNum[0] + recents.get(i).getUnreadCount();
                                        recents.remove(i);
                                    }
                                }
                                // Keeps the last fetched list, minus the removed entries, for the
                                // team pass below.
                                loadedRecents = recents;
                                for (RecentContact r : loadedRecents) {
                                    if (r.getSessionType() == SessionTypeEnum.Team) {
                                        totalNum[0] = totalNum[0] + r.getUnreadCount();
                                    }
                                }
                                initUnreadCount(totalNum[0] + totalApplyCount);
                                initImageHead(totalNum[0] + totalApplyCount);
                            }
                        });
            }
        }, 0);
    }

    /**
     * Caps the text at 99, so 150 shows "99". Zero or a negative count hides the badge.
     */
    private void initUnreadCount(int unReadCount) {
        if (unReadCount > 0) {
            df_unread_count.setVisibility(View.VISIBLE);
            df_unread_count.setText(String.valueOf(Math.min(unReadCount, 99)));
        } else {
            df_unread_count.setVisibility(View.GONE);
        }
    }

    /***
     *message头像的红点*/
    private void initImageHead(int unReadCount) {
        // The dot only shows whether the count is above zero, never the number.
        if (unReadCount > 0) {
            tv_unread.setVisibility(View.VISIBLE);
        } else {
            tv_unread.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the toolbar for mCurrentFragment. DynamicFragment gets the "兑换商城" title and a right
     * control that opens the drawer in market mode. CompetitionKind and GameNew hide the header.
     * Mine only triggers a refresh and leaves the widgets as they were. Any other fragment gets
     * the logo and right button. A new click listener replaces the previous one each time the
     * dynamic branch runs.
     */
    private void switchToolbar() {

        iv_guide.setVisibility(View.GONE);
        if (mCurrentFragment instanceof DynamicFragment) {

            rlHead.setVisibility(View.GONE);
            layoutRightCustom.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.VISIBLE);
            tv_right_competition.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            imgTitle.setVisibility(View.GONE);
            tvTitle.setText("兑换商城");
            layoutRightCustom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switches the drawer to market mode with the current market list. The market
                    // copy is taken on the first open only; reset does not use it and reloads the
                    // DataSetting defaults instead.
                    mCustomRxEventT = new CustomRxEventT<>("market_main_right_drawlayout", drawerRightList);
                    drawerLayoutRightAdapter.setNewData(drawerRightList);
                    drawerLayoutRightAdapter.setFilterType(1);
                    drawer_layout.openDrawer(Gravity.RIGHT);
                    if (drawerRightLisCloneMarkett == null) {
                        String rightList = new Gson().toJson(mCustomRxEventT.getMessageType());
                        drawerRightLisCloneMarkett = new Gson().fromJson(rightList, new TypeToken<List<DrawerLayoutRightBean>>() {
                        }.getType());
                    }
                }
            });
        }
        else if (mCurrentFragment instanceof CompetitionKindFragment) {
            rlHead.setVisibility(View.GONE);

        } else if (mCurrentFragment instanceof GameNewFragment) {
            rlHead.setVisibility(View.GONE);
            layoutRightCustom.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            imgTitle.setVisibility(View.GONE);
            tvTitle.setText("游戏");
        }
        //我的页面
        else if (mCurrentFragment instanceof MineViewpageRecyclerFragment) {
            ((MineViewpageRecyclerFragment) mCurrentFragment).refresh();

        } else {
            rlHead.setVisibility(View.GONE);
            imgTitle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            layoutRightCustom.setVisibility(View.GONE);
            btnRight.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Back closes any open drawer first; only with both drawers closed does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (drawer_layout.isDrawerOpen(Gravity.START) || drawer_layout.isDrawerOpen(Gravity.END))
            drawer_layout.closeDrawers();
        else super.onBackPressed();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Called with the fetched user. A non-null bean also requests the grade, the drawer panel is
     * refreshed from UserHelper, and the friend-application count is requested. initUserinfo asks
     * for that count too when a user is stored, so a signed-in refresh sends two such requests.
     * Other screens are told through RxBus to refresh the user head.
     */
    @Override
    public void getUsrInfo(UserInfoBean bean) {
        if (bean != null) {
            mPersenter.GetGrade();
        }
        initUserinfo();
        mPersenter.friendApplyAccount();
        RxBus.getDefault().post(new CustomRxEventT<>("competition_lisy_update_user_head", null));
    }

    /**
     * Shows the signed-out panel and clears the top-left avatar whether or not a user is stored.
     */
    private void login() {

        no_online.setVisibility(View.VISIBLE);
        online.setVisibility(View.GONE);
        wealth.setVisibility(View.GONE);
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        GlideUtil.getInstance().displayCropImage(hashCode(), "", btnLeft_head);

    }

    /**
     * One handler for drawer shortcuts, the filter buttons and the bottom tabs. It first resets
     * ischecedMaine. Most shortcuts close the drawers and send signed-out users to login; setting
     * and action open without a user check.
     */
    @OnClick({R.id.btnRight, R.id.btnLeft_head, R.id.main_login, R.id.edituser, R.id.action, R.id.money, R.id.consumption, R.id.shop, R.id.honor, R.id.task, R.id.setting, R.id.recharge, R.id.my_forecast, R.id.my_message, R.id.my_match,
            R.id.btn_commit, R.id.btn_reset, R.id.radio_main_evideo, R.id.radio_main_evideo2, R.id.radio_main_ez, R.id.radio_main_competition, R.id.radio_main_market, R.id.radio_main_game, R.id.radio_main_mine})
    public void onClickView(View view) {
        ischecedMaine = false;
        switch (view.getId()) {
            case R.id.btnRight:
                if (mCurrentFragment instanceof HomeFragment) {
                    drawer_layout.closeDrawers();
                    ActionActivity.callactivity(this);
                }
                break;
            case R.id.recharge:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    RechargeActivity.callactivity(this);
                }
                break;
            case R.id.my_forecast:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    ForecastActivity.callactivity(this);
                }
                break;
            case R.id.btnLeft_head:
                if (UserHelper.getInstance().getUser() != null) {
                    mPersenter.getUser();
                }
                initUserinfo();
                drawer_layout.openDrawer(Gravity.START);
                break;
            case R.id.main_login:
                drawer_layout.closeDrawers();
                LoginActivity.callactivity(this, true);
                break;
            case R.id.my_message:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    MsgListActivity.callactivity(this);
                }
                break;
            case R.id.task:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    TaskActivity.callactivity(this);
                }
                break;
            case R.id.edituser:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    EditUserActivity.callactivity(this, REQUEST_GET_EDIT);
                }
                break;
            case R.id.my_match:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    MyMatchActivity.callactivity(this);
                }
                break;
            case R.id.setting:
                drawer_layout.closeDrawers();
                SettingActivity.callactivity(this);
                break;
            case R.id.consumption:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    ConsumptionActivity.callactivity(this);
                }
                break;
            // Depends on the drawer mode. Market clears its three values and reloads the default
            // data. Look and play rebuild their list from the saved copy's JSON, or from the
            // current payload when no copy exists. They then show it, broadcast it as a reset
            // event, put a separately parsed list back as the payload, and drop the copy so the
            // next open saves a new one.
            case R.id.btn_reset:
                switch (mCustomRxEventT.getMessageId()) {
                    case "market_main_right_drawlayout":
                        type = 0;
                        Sort = 0;
                        price_type = 0;
                        drawerLayoutRightAdapter.setNewData(DataSetting.getMarkerFilterData());
                        drawerRightList = DataSetting.getMarkerFilterData();
                        break;
                    case "look_main_right_drawlayout":
                        FilterGameNameSelectLook = 0;
                        // Gson turns a null copy into the text "null", so when no copy exists this
                        // value is replaced inside the if before it is parsed below.
                        rightList = new Gson().toJson(drawerRightListCloneLook);
                        if (drawerRightListCloneLook == null) {
                            rightList = new Gson().toJson(mCustomRxEventT.getMessageType());
                            drawerRightListCloneLook = new Gson().fromJson(rightList, new TypeToken<List<DrawerLayoutRightBean>>() {
                            }.getType());
                        }
                        drawerLayoutRightAdapter.setNewData(drawerRightListCloneLook);
                        RxBus.getDefault().post(new CustomRxEventT<>("main_right_commit_look_reset", drawerRightListCloneLook));
                        // A second parse gives the event payload its own list objects, separate
                        // from the list now held by the adapter and the reset event.
                        mCustomRxEventT.setMessageType(new Gson().fromJson(rightList, new TypeToken<List<DrawerLayoutRightBean>>() {
                        }.getType()));
                        drawerRightListCloneLook = null;

                        break;
                    case "play_main_right_drawlayout":
                        playFilter = new CompetitionPlayFilterBean();
                        rightList = new Gson().toJson(drawerRightListClonePlay);
                        if (drawerRightListClonePlay == null) {
                            rightList = new Gson().toJson(mCustomRxEventT.getMessageType());
                            drawerRightListClonePlay = new Gson().fromJson(rightList, new TypeToken<List<DrawerLayoutRightBean>>() {
                            }.getType());
                        }
                        drawerLayoutRightAdapter.setNewData(drawerRightListClonePlay);
                        RxBus.getDefault().post(new CustomRxEventT<>("main_right_commit_play_reset", drawerRightListClonePlay));
                        mCustomRxEventT.setMessageType(new Gson().fromJson(rightList, new TypeToken<List<DrawerLayoutRightBean>>() {
                        }.getType()));
                        drawerRightListClonePlay = null;
                        break;
                }
                break;
            // Closes the drawers and publishes the chosen look position or the whole playFilter.
            // Market mode publishes nothing here.
            case R.id.btn_commit:
                drawer_layout.closeDrawers();
                switch (mCustomRxEventT.getMessageId()) {
                    case "look_main_right_drawlayout":
                        RxBus.getDefault().post(new CustomRxEventT<>("MAIN_RIGHT_COMMIT_LOOK", FilterGameNameSelectLook));
                        break;
                    case "play_main_right_drawlayout":
                        RxBus.getDefault().post(new CustomRxEventT<>("MAIN_RIGHT_COMMIT_PLAY", playFilter));
                        break;
                }
                break;
            case R.id.honor:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    HonorActivity.callactivity(this);
                }
                break;
            case R.id.money:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    CurrencyExchangeActivity.callactivity(this);
                }
                break;
            case R.id.shop:
                drawer_layout.closeDrawers();
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(this, true);
                } else {
                    OrderActivity.callactivity(this);
                }
                break;
            case R.id.action:
                drawer_layout.closeDrawers();
                ActionActivity.callactivity(this);
                break;
            // Refreshes the user when signed in, sets postab to 1 and applies the image look. If
            // tabpos is 1, it switches straight to the white look instead. The pager then moves to
            // item 0.
            case R.id.radio_main_evideo:


                if (UserHelper.getInstance().getUser() != null) {
                    mPersenter.getUser();
                }
                postab = 1;
                Log.i("tabpos", tabpos + "");

                mainContentRadioGroup.setBackgroundResource(R.mipmap.icon_tap);
                radioMainEVideo.setBackground(null);
                radioMainEz.setBackground(null);
                radioMainCompetition.setBackground(null);
                radioMainMine.setBackground(null);

                radioMainEVideo2.setChecked(true);
                radioMainEVideo2.setBackground(null);
                radioMainEVideo2.setVisibility(View.VISIBLE);
                radioMainEVideo.setVisibility(View.GONE);

                if (tabpos == 1) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
                    radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
                    radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
                    radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
                    radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

                    radioMainEVideo.setChecked(true);
                    radioMainEVideo2.setVisibility(View.GONE);
                    radioMainEVideo.setVisibility(View.VISIBLE);
                }
                initUserinfo();
                vpContent.setCurrentItem(0, false);
                break;

            // Same steps as the other first-tab button, except initUserinfo runs before the
            // styling.
            case R.id.radio_main_evideo2:

                if (UserHelper.getInstance().getUser() != null) {
                    mPersenter.getUser();
                }
                postab = 1;
                initUserinfo();
                mainContentRadioGroup.setBackgroundResource(R.mipmap.icon_tap);
                radioMainEVideo.setBackground(null);
                radioMainEz.setBackground(null);
                radioMainCompetition.setBackground(null);
                radioMainMine.setBackground(null);

                radioMainEVideo2.setChecked(true);
                radioMainEVideo2.setBackground(null);
                radioMainEVideo2.setVisibility(View.VISIBLE);
                radioMainEVideo.setVisibility(View.GONE);
                if (tabpos == 1) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
                    radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
                    radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
                    radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
                    radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

                    radioMainEVideo.setChecked(true);
                    radioMainEVideo2.setVisibility(View.GONE);
                    radioMainEVideo.setVisibility(View.VISIBLE);
                }
                vpContent.setCurrentItem(0, false);
                break;


            // postab is set to 1 first. When the page actually changes, onPageSelected then sets
            // it to 2, so it stays 1 only if item 1 was already showing. "jlb" goes to other
            // EventBus subscribers; the string handler here has no branch for it.
            case R.id.radio_main_ez:
                postab = 1;
                vpContent.setCurrentItem(1, false);
                EventBus.getDefault().post("jlb");

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

                radioMainEVideo2.setVisibility(View.GONE);
                radioMainEVideo.setVisibility(View.VISIBLE);
                radioMainEz.setChecked(true);
                break;


            // Moves to item 2 without restyling the bar or changing postab directly.
            case R.id.radio_main_game:
                vpContent.setCurrentItem(2, false);


                break;

            case R.id.radio_main_competition:

                postab = 3;


                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

                radioMainEVideo2.setVisibility(View.GONE);
                radioMainEVideo.setVisibility(View.VISIBLE);
                radioMainCompetition.setChecked(true);
                vpContent.setCurrentItem(2, false);
                break;
            // A stored user moves the pager to item 2. A signed-out user moves it to item 3 and is
            // sent to login.
            case R.id.radio_main_market:
                if (UserHelper.getInstance().getUser() != null) {
                    vpContent.setCurrentItem(2, false);
                } else {
                    vpContent.setCurrentItem(3, false);
                    LoginActivity.callactivity(this, true);
                }
                break;
            // Applies the white look and checks the first tab. Signed in, it then checks mine and
            // shows item 4, so onPageSelected makes postab 5. Signed out, it returns to item 0
            // with postab 1 and opens login.
            case R.id.radio_main_mine:
                postab = 4;

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                mainContentRadioGroup.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEVideo.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainEz.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainCompetition.setBackgroundColor(Color.parseColor("#ffffff"));
                radioMainMine.setBackgroundColor(Color.parseColor("#ffffff"));

                radioMainEVideo.setChecked(true);
                radioMainEVideo2.setVisibility(View.GONE);
                radioMainEVideo.setVisibility(View.VISIBLE);
                if (UserHelper.getInstance().getUser() != null) {
                    ischecedMaine = true;
                    radioMainMine.setChecked(true);
                    vpContent.setCurrentItem(4, false);
                }
                else {
                    radioMainEVideo.setChecked(true);

                    vpContent.setCurrentItem(0, false);
                    postab = 1;
                    LoginActivity.callactivity(this, true);
                }

                break;


        }
    }

    private Countdown countdown;
    private String invite;
    private int rigist;


    /**
     * Subscribes once to RxBus and keeps the Disposable in rxBusCache. Every posted object is cast
     * to CustomRxEventT. Handles user refresh, market selections, opening the drawer in play or
     * look mode, and look and play selections.
     */
    private void initRxBus() {

        Disposable disposable = RxBus.getDefault().toObservable()
                .map(new Function<Object, CustomRxEventT>() {

                    @Override
                    public CustomRxEventT apply(@NonNull Object o) throws Exception {
                        return (CustomRxEventT) o;
                    }
                })
                .subscribe(new Consumer<CustomRxEventT>() {
                    @Override
                    public void accept(@NonNull CustomRxEventT customRxEventT) throws Exception {
                        if (customRxEventT != null) {
                            switch (customRxEventT.getMessageId()) {
                                // Refreshes the user through the presenter; the reply arrives in
                                // getUsrInfo.
                                case "updateuserdata"://更新用户数据
                                    if (mPersenter != null) {
                                        mPersenter.getUser();
                                    }
                                    break;
                                // Maps positions to query values by row title. For reward type and
                                // sort, position p becomes p + 1 and -1 becomes 0; for exchange
                                // method, p is used as is and -1 becomes 0. For example, sort
                                // position 2 gives Sort 3.
                                case "MARKET_MAIN_RIGHT_SELECT": {
                                    DrawerLayoutRightBean rightBean = (DrawerLayoutRightBean) customRxEventT.getMessageType();
                                    if (TextUtils.equals("奖励类型", rightBean.getTitle())) {
                                        if (rightBean.getSelectPosition() == -1) {
                                            type = 0;
                                        } else type = rightBean.getSelectPosition() + 1;
                                    } else if (TextUtils.equals("兑换方式", rightBean.getTitle())) {
                                        if (rightBean.getSelectPosition() == -1) {
                                            price_type = 0;
                                        } else price_type = rightBean.getSelectPosition();
                                    } else if (TextUtils.equals("排序方式", rightBean.getTitle())) {
                                        if (rightBean.getSelectPosition() == -1) {
                                            Sort = 0;
                                        } else Sort = rightBean.getSelectPosition() + 1;
                                    }
                                }
                                break;
                                // Opens the right drawer with the posted list at filter type 2.
                                // The list is copied on the first play open only, and once layout
                                // finishes the height check decides whether the hint arrow shows.
                                case "play_main_right_drawlayout": {
                                    drawer_layout.openDrawer(Gravity.RIGHT);
                                    mCustomRxEventT = customRxEventT;
                                    drawerLayoutRightAdapter.setNewData((List<DrawerLayoutRightBean>) customRxEventT.getMessageType());
                                    drawerLayoutRightAdapter.setFilterType(2);
                                    if (drawerRightListClonePlay == null) {
                                        String rightList = new Gson().toJson(customRxEventT.getMessageType());
                                        drawerRightListClonePlay = new Gson().fromJson(rightList, new TypeToken<List<DrawerLayoutRightBean>>() {
                                        }.getType());
                                    }
                                    inidDrawerLayoutState();
                                }
                                break;
                                case "look_main_right_drawlayout": {
                                    drawer_layout.openDrawer(Gravity.RIGHT);
                                    mCustomRxEventT = customRxEventT;
                                    drawerLayoutRightAdapter.setNewData((List<DrawerLayoutRightBean>) customRxEventT.getMessageType());
                                    drawerLayoutRightAdapter.setFilterType(3);
                                    if (drawerRightListCloneLook == null) {
                                        String rightList = new Gson().toJson(customRxEventT.getMessageType());
                                        drawerRightListCloneLook = new Gson().fromJson(rightList, new TypeToken<List<DrawerLayoutRightBean>>() {
                                        }.getType());
                                    }
                                    inidDrawerLayoutState();
                                }
                                break;
                                // Stores the chosen look position, with -1 turned into 0; commit
                                // publishes it.
                                case "MAIN_RIGHT_SELECT_LOOK": {
                                    DrawerLayoutRightBean rightBean = (DrawerLayoutRightBean) customRxEventT.getMessageType();
                                    if (rightBean.getSelectPosition() == -1) {
                                        FilterGameNameSelectLook = 0;
                                    } else FilterGameNameSelectLook = rightBean.getSelectPosition();
                                }
                                break;
                                // Reads the selection by row title. Picking position 1 in the
                                // match-selection row while signed out opens login and returns
                                // without changing playFilter. For that row -1 becomes "0", and
                                // for match state -1 becomes "". For mode, type and game, -1
                                // clears the value and any other position copies that item's
                                // value.
                                case "MAIN_RIGHT_SELECT_PLAY":
                                    DrawerLayoutRightBean rightBean = (DrawerLayoutRightBean) customRxEventT.getMessageType();
                                    FilterPlaySelect = "" + rightBean.getSelectPosition();
                                    if (TextUtils.equals("赛事选择", rightBean.getTitle())) {
                                        if (TextUtils.equals("1", FilterPlaySelect) && UserHelper.getInstance().getUser() == null) {
                                            LoginActivity.callactivity(MainActivity.this, true);
                                            return;
                                        }
                                        if (rightBean.getSelectPosition() == -1) {
                                            FilterPlaySelect = "0";
                                        }
                                        playFilter.setMatchApply(FilterPlaySelect);
                                    } else if (TextUtils.equals("赛事状态", rightBean.getTitle())) {
                                        if (rightBean.getSelectPosition() == -1) {
                                            FilterPlaySelect = "";
                                        }
                                        playFilter.setMatchState(FilterPlaySelect);
                                    } else if (TextUtils.equals("赛事类型", rightBean.getTitle())) {//赛事类型
                                        if (rightBean.getSelectPosition() == -1) {
                                            playFilter.setMatchMode("");
                                        } else
                                            playFilter.setMatchMode(rightBean.getItemBeans().get(rightBean.getSelectPosition()).getValue());
                                    } else if (TextUtils.equals("赛制类型", rightBean.getTitle())) {//赛制类型
                                        if (rightBean.getSelectPosition() == -1) {
                                            playFilter.setMatchType("");
                                        } else
                                            playFilter.setMatchType(rightBean.getItemBeans().get(rightBean.getSelectPosition()).getValue());
                                    } else if (TextUtils.equals("赛事项目", rightBean.getTitle())) {
                                        if (rightBean.getSelectPosition() == -1) {
                                            playFilter.setMatchGame("");
                                        } else
                                            playFilter.setMatchGame(rightBean.getItemBeans().get(rightBean.getSelectPosition()).getValue());
                                    }
                                    break;
                            }


                        }
                    }

                });
        rxBusCache.add(disposable);


    }

    /**
     * Runs after layout through post. The arrow shows only when the list's height exceeds the
     * screen height, for example a 2400 px list on a 1920 px screen.
     */
    private void inidDrawerLayoutState() {
        drawer_layout_right_recycle.post(new Runnable() {
            @Override
            public void run() {
                if (drawer_layout_right_recycle.getLayoutManager().getHeight() > DisplayUtil.getScreenHeight()) {

                    drawer_layout_ll_arrow.setVisibility(View.VISIBLE);
                } else {
                    drawer_layout_ll_arrow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Acts only when a user is stored and the grade is non-null. The bar max becomes the grade's
     * score, so a score of 40 with a grade of 120 reads "经验值 40/120".
     */
    @Override
    public void getGradeSuccess(GradeBean grade) {
        if (UserHelper.getInstance().getUser() != null) {
            if (grade != null) {
                score.setText("经验值 " + UserHelper.getInstance().getUser().getScore() + "/" + grade.getScore());
                bar.setMax(grade.getScore());
                bar.setProgress((int) UserHelper.getInstance().getUser().getScore());
            }
        }
    }

    /**
     * Shows the first game name and rebuilds the picker popup. Picking "全部" sends an empty name
     * with competitionListRefresh; any other pick sends its name. An empty list leaves the label
     * and the old popup as they were.
     */
    @Override
    public void loadCompetitionGame(List<String> gameList) {
        popList = gameList;
        if (popList.size() > 0) {
            tv_right_competition.setText(gameList.get(0));
            popComPetition = new PopComPetitionList(this, popList);
            popComPetition.setSelectPosition(selectPosition);
            popComPetition.setItemclick(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    selectPosition = position;
                    popComPetition.dismiss();
                    String gameName = popList.get(position);
                    tv_right_competition.setText(gameName);
                    if ("全部".equals(popList.get(position))) {
                        gameName = "";
                    }
                    RxBus.getDefault().post(new CustomRxEventT<>("competitionListRefresh", gameName));
                }
            });
        }

    }

    /**
     * Download URL read by the presenter; it stays empty until loadNewVersionSuccess.
     */
    @Override
    public String getdownUrl() {
        return downNewAppUrl;
    }

    @Override
    public String getPath() {
        return downNewPath;
    }

    /**
     * Any difference in version name, higher or lower, counts as an update. The APK path is
     * CACHE_PATH + DOWN_FILE_NAME + version + ".apk", so version "2.1" ends in "2.1.apk".
     */
    @Override
    public void loadNewVersionSuccess(VersionBean versionBean) {
        String locationVersionName = APKVersionCodeUtils.getVersionName(this);
        if (!locationVersionName.equals(versionBean.getVersion())) {
            mVersionBean = versionBean;
            downNewAppUrl = versionBean.getPackDownloadUrl();
            downNewPath = NetConstants.CACHE_PATH + NetConstants.DOWN_FILE_NAME + versionBean.getVersion() + ".apk";
            showNewVersionDialog();
        }
    }

    @Override
    public void loadNewVersionFail() {
    }

    /**
     * Bytes become megabytes by dividing by 1024 twice. For example, 3,145,728 of 10,485,760 bytes
     * shows "总大小：10.00M   已下载3.00M". Speed is formatted as given with a "Kb/s" label.
     */
    @Override
    public void setProgress(int soFarBytes, int totalBytes, int speed) {
        down_apk_progressBar.setMax(totalBytes);//总大小
        down_apk_progressBar.setProgress(soFarBytes);//进度
        down_apk_total.setText("总大小：" + df.format(totalBytes / 1024f / 1024f) + "M" + "   " + "已下载" + df.format(soFarBytes / 1024f / 1024f) + "M");
        down_apk_speed.setText("速度：" + df.format(speed) + "Kb/s");

    }

    /**
     * Marks the download complete and closes the progress popup. It then starts the install step
     * and finishes this activity right after.
     */
    @Override
    public void downSuccess() {
        isPause = true;
        down_apk_total.setText("下载完成");
        down_apk_speed.setText("速度：" + 0 + "Kb/s");
        down_apk_btn_pause.setText("完成");
        popDownApk.dismiss();
        showToast("下载成功");
        installApk();
        finish();
    }

    @Override
    public void downFail() {
        showToast("下载失败,请重试");
    }

    private EditText edtPhone, edtCode;
    private TextView tvCode;

    /**
     * Reads the bind dialog's phone field. The presenter calls it for code and bind requests, and
     * bindPhoneSuccess calls it to update the user.
     */
    @Override
    public String getPhone() {
        return edtPhone.getText().toString().trim();
    }

    /**
     * Opens the bind dialog only when bind is "0"; any other value does nothing.
     */
    @Override
    public void checkBindSuccess(BindPhoneBean data) {
        if (data.getBind().equals("0")) {
            showBindPhoneDialog();
        }
    }

    @Override
    public void checkBindFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public String getVerificationCode() {
        return edtCode.getText().toString().trim();
    }

    @Override
    public void VerificationCodeSuccess() {
        countdown.start();
    }

    /**
     * Error code 20016 brings up a dialog saying the phone number is already registered; any other
     * code shows the server message as a toast.
     */
    @Override
    public void VerificationCodeFailure(int errorCode, String errorMsg) {
        if (errorCode == 20016) {
            CustomDialog customDialog = new CustomDialog(this, "该手机号已被注册");
            customDialog.showContent();
        } else {
            ToastUtil.showToast(errorMsg);
        }
    }

    /**
     * Sets the phone on the UserHelper user before dismissing. getPhone still reads the dialog's
     * field at this point, so this order must stay.
     */
    @Override
    public void bindPhoneSuccess() {
        UserInfoBean userInfoBean1 = UserHelper.getInstance().getUser();
        if (userInfoBean1 != null) {
            userInfoBean1.setPhone(getPhone());
        }
        bindPhoneDialog.dismiss();
        CustomDialog dialog = new CustomDialog(this, getString(R.string.bind_phone_success));
        dialog.setTipImage(R.mipmap.icon_feed_success);
        dialog.showContent();
    }

    @Override
    public void bindPhoneFailure(String msg) {
        CustomDialog customDialog = new CustomDialog(this, msg);
        customDialog.showContent();
    }

    /**
     * Stores the count and recounts both badges.
     */
    @Override
    public void friendApplyCountSuccess(FriendApplyCountBean friendApplyCountBean) {
        totalApplyCount = friendApplyCountBean.getFriendApplyCount();
        getTotalUnReadCount();
    }

    @Override
    public void friendApplyCountFail(String errorMsg) {
        totalApplyCount = 0;
        getTotalUnReadCount();
    }



    /**
     * Passes every result to UMShareAPI so share flows can finish their callbacks.
     */
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Last selected pager item. Only onPageSelected updates it, and getPos reads it.
     */
    int olderpos = 0;
    ArrayList<AppCompatRadioButton> radioButtons;

    /**
     * Checks radioButtons.get(index) and moves the pager to index with the default animation. An
     * index outside 0 to 4 throws from the list lookup.
     */
    public void showFragment(int index) {
        ischecedMaine = false;
        radioButtons.get(index).setChecked(true);
        vpContent.setCurrentItem(index);
    }

    /**
     * Handles only request code 1 from showAlertDialog, and looks at grantResults[0] alone. If it
     * is denied and the system will not show its prompt again, a dialog offers the settings page;
     * if the prompt would show again, the activity finishes. A grant shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && Build.VERSION.SDK_INT >= 23) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                boolean showRequestPermission = shouldShowRequestPermissionRationale(permissions[0]);
                if (!showRequestPermission) {
                    //不再弹出输入权限时调用
                    showAlertDialog("请在-应用设置-权限中，允许使用", 2);
                } else {
                    finish();
                }
            } else {
                showToast("权限获取成功");
            }
        }
    }

    /**
     * @param message 提示信息
     * @param type    1：申请权限 2：前往设置页
     */
    private void showAlertDialog(String message, final int type) {
        // Cancel finishes the activity for both types, so refusing here closes the main screen.
        PopUpWindowAlertDialog.Builder builder = new PopUpWindowAlertDialog.Builder(this);
        builder.setMessage(message, 18);
        builder.setTitle(null, 0);
        builder.setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (type) {
                    case 1:
                        ActivityCompat.requestPermissions(MainActivity.this, permissions, 1);
                        break;
                    case 2:
                        goToAppSetting();
                        break;
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Shows the remark with literal "\n" sequences turned into line breaks. Confirm deletes any
     * old download at the base cache path, closes this popup, opens the progress popup and starts
     * the download. Cancel finishes the activity for a required update and otherwise only closes
     * the popup. The back key does not dismiss it.
     */
    private void showNewVersionDialog() {
        PopUpWindowAlertDialog.Builder builder = new PopUpWindowAlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_new_version, null, false);
        TextView new_version_pop_tv_content = view.findViewById(R.id.new_version_pop_tv_content);
        if (!TextUtils.isEmpty(mVersionBean.getRemark())) {
            new_version_pop_tv_content.setText(mVersionBean.getRemark().replace("\\n", "\n"));
        } else {
            new_version_pop_tv_content.setText("");
        }
        AppCompatButton new_version_pop_btn_confirm = view.findViewById(R.id.new_version_pop_btn_confirm);
        new_version_pop_btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the base name without the version suffix, not the versioned path stored
                // in downNewPath.
                if (FileUtils.isExist(NetConstants.CACHE_PATH + NetConstants.DOWN_FILE_NAME)) {
                    try {
                        FileUtils.deleteFolderFile(NetConstants.CACHE_PATH + NetConstants.DOWN_FILE_NAME, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                newVersionPop.dismiss();
                updateApkProgress();
                mPersenter.downNewApp();
            }
        });
        AppCompatButton new_version_pop_btn_cancle = view.findViewById(R.id.new_version_pop_btn_cancle);
        new_version_pop_btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVersionBean.isIsRequired()) {
                    finish();
                } else {
                    newVersionPop.dismiss();
                }

            }
        });
        builder.setContentView(view);
        builder.setBackKeyPopDismiss(false);
        builder.setContentHeight(400);
        newVersionPop = builder.create();
        newVersionPop.show();
    }

    /**
     * Opens this app's details page in system settings. onActivityResult does not check the
     * request code 1 used here.
     */
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1);
    }

    /**
     * Builds a new popup around the one reused downApkView each time an update starts.
     */
    private void updateApkProgress() {
        PopUpWindowAlertDialog.Builder builder = new PopUpWindowAlertDialog.Builder(this);
        String title = "更新中....";
        builder.setContentView(downApkView);
        builder.setTitle(title, 0);
        popDownApk = builder.create();
        popDownApk.show();
    }

    /**
     * Reads the downloaded archive's package name and signatures. It accepts the file only if the
     * package name equals this app's and the archive's non-empty signature array equals the
     * installed one element by element. Any exception counts as a mismatch.
     */
    private boolean isSignedLikeThisApp(String path) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) return false;
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * When the check above fails, deletes the file and reports a failed download. From API 24 the
     * file goes through a FileProvider content URI with read permission granted; the authority is
     * package name + ".fileprovider" and must match the provider declared for the app. Older
     * versions pass the file URI directly.
     */
    public void installApk() {
        if (!isSignedLikeThisApp(downNewPath)) {
            new File(downNewPath).delete();
            showToast("下载失败,请重试");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本在7.0以上是不能直接通过uri访问的
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri fileuri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", new File(downNewPath));
            intent.setDataAndType(fileuri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(downNewPath)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * Runs the daily sign-in check. Then, if the current intent carries a login token and an app
     * token is stored, it refreshes the user. Finally it schedules the clipboard scan.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("--------", "onresume-------");
        sign();
        if (intent == null) {
            intent = getIntent();
        }

        if (intent == null) {
            return;
        }

        String token = intent.getStringExtra(LoginActivity.LOGIN_TOKEN);
        if (token != null)
            if (!"".equals(SPUitls.getString("apptoken")))
                mPersenter.getUser();

        // The clipboard scan runs 3000 ms after every resume, not just the first one. A pause
        // cancels a pending scan.
        myHandler.removeCallbacks(friendshipTask);
        myHandler.postDelayed(friendshipTask, 3000);
    }

    /**
     * A single Runnable instance, so removeCallbacks cancels the same object that postDelayed
     * queued.
     */
    private final Runnable friendshipTask = new Runnable() {
        @Override
        public void run() {
            friendship();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        myHandler.removeCallbacks(friendshipTask);
    }

    /**
     * Returns the text of the first clip item, or "" when the clipboard service, clip, item or
     * text is missing.
     */
    public String getClipboardMsg() {
        String instr = "";
        ClipboardManager cm = (ClipboardManager) BaseApplication.getAppContext().
                getSystemService(CLIPBOARD_SERVICE);
        // 返回数据剪贴板
        if (cm == null) return instr;
        ClipData data = cm.getPrimaryClip();
        if (data != null && data.getItemCount() > 0) {
            ClipData.Item item = data.getItemAt(0);
            // 当数据剪贴板为空的时候
            if (item == null) return instr;
            // 返回获取的指定文本信息
            CharSequence str = item.getText();
            if (str == null) return instr;
            instr = str.toString();
        }
        return instr;
    }


    // 从剪贴板中识别 ##邀请码## 格式的邀请码
    private void friendship() {
        // Accepts clipboard text only when it is 30 to 40 characters long, then looks for 6 to 8
        // digits between "##" markers. For example, a 32-character text containing "##1234567##"
        // yields 1234567. The code is dropped when it equals the current user's account id;
        // otherwise the invite dialog shows it with the user's head image. Any exception inside
        // the match block is caught and ignored.
        Log.e("---------1", "friendship");
        String invicode = getClipboardMsg();
        Log.e("---------2", invicode);
        if (invicode != null) {
            if (invicode.trim().length() <= 0) return;
            Log.e("---------2", invicode);
            if (StringUtil.isEmpty(invicode) || invicode.length() < 30 || invicode.length() > 40)
                return;

            Pattern pattern = Pattern.compile("##(\\d{6,8})##");
            Matcher matcher = pattern.matcher(invicode);
            try {
                if (matcher.find()) {
                    if (matcher.group(1) == null || matcher.group(1).length() <= 0) return;
                    Log.e("x---------", matcher.group(1));
                    UserInfoBean userInfo = UserHelper.getInstance().getUser();
                    rigist = UserHelper.getInstance().getUser().getRegid();
                    invite = matcher.group(1);
                    // Eight digits at most fit in an int, so parseInt can be compared directly
                    // with the int account id.
                    if (Integer.parseInt(invite) == rigist) return;
                    if (userInfo != null) {
                        invate(matcher.group(1), userInfo.getHeadAddr());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Both buttons clear the clipboard, so the next resume does not offer the same code again.
     * Accepting sends the code through a new InvatelPresenter, which replies in invateSuccess or
     * invateFail.
     */
    private void invate(final String code, String url) {
        InviteDialog inviteDialog = new InviteDialog(this, new InviteDialog.CallListener() {
            @Override
            public void success() {
                clearClipboard();
                InvatelContract.Presenter presenter = new InvatelPresenter(MainActivity.this);
                presenter.invate(code);

            }

            @Override
            public void close() {
                clearClipboard();
            }
        }).setShow(code, url);
        inviteDialog.setCanceledOnTouchOutside(false);
        inviteDialog.show();
    }

    @Override
    public void invateSuccess() {
        friendshipDialog(true);
    }

    @Override
    public void invateFail() {
        friendshipDialog(false);
    }

    /**
     * Shows the result dialog with the success flag. Its money button clears the clipboard and
     * opens the task web page; close only clears the clipboard.
     */
    private void friendshipDialog(boolean show) {
        FrindShipDialog frindShipDialog = new FrindShipDialog(this, new FrindShipDialog.CallListener() {
            @Override
            public void successMoney() {
                clearClipboard();
                TaskListActivityWeb.callActivity(MainActivity.this);
            }

            @Override
            public void close() {
                clearClipboard();
            }
        }).setShow(show);
        frindShipDialog.setCanceledOnTouchOutside(false);
        frindShipDialog.show();
    }

    /**
     * Sets the current clip again and then sets null text, so getClipboardMsg finds no text
     * afterwards. Exceptions are printed and ignored.
     */
    private void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData clipData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clipData);
                clipboard.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**返回任务界面*/
    public void changeTaskView() {
        // Forwards to the eVideo fragment when it exists.
        if (eVideoFragment != null) {
            eVideoFragment.changeTaskView();
        }
    }


    /**
     * 每天签到一次，
     */

    private void sign() {
        {
            // The stored "Sign" record has the form "date,1,regid". The request is skipped when
            // the record has today's date and the current user's id, e.g. "<today>,1,1024" for
            // regid 1024. Otherwise it signs in through the presenter, but only when an app token
            // is stored. A record from an earlier day or another account leads to a new request.
            String apptoken = SPUitls.getString("apptoken");
            String sign = SPUitls.getString("Sign");
            if (!sign.equals("")) {
                String[] split = sign.split(",");
                if (split.length == 3) {
                    String dateString = TimeUtil.getDateString(System.currentTimeMillis());

                    UserInfoBean user = UserHelper.getInstance().getUser();
                    if (user != null) {
                        if (dateString.equals(split[0]) && split[1].equals("1") && split[2].equals(user.getRegid() + ""))
                            return;
                    }
                }

            }
            if (!apptoken.equals("")) {
                mPersenter.sign();
            }
        }
    }
    /**
     * Set true only when the mine tab is shown by page 4 or by the mine button. onClickView,
     * showFragment and onNewIntent all reset it to false.
     */
    private boolean ischecedMaine = false;
    /**
     * 监听事件
     */
    public void onEventMainThread(com.syretec.and.esport.business.video.entity.MyEvent event) {
        // Only events with state 3 are handled: num 0 hides the message dot and any other num
        // shows it.
        if (event != null) {
            if (event.getState() == 3) {
                int num = event.getNum();
                if (num == 0) {
                    tv_message.setVisibility(View.GONE);
                } else {
                    tv_message.setVisibility(View.VISIBLE);
                }

            }
        }
    }


    /**
     * Acts only when count is 0 and the pager shows item 4. It then hides the guide image and
     * starts an endless one-second bounce on it between -3 and 3 px. In every other case it just
     * hides the image.
     */
    public void showpic(int count) {
        Log.e("---------", (vpContent.getCurrentItem() == 4) + "=======" + mCurrentFragment);
        if (count == 0 && vpContent.getCurrentItem() == 4) {
            iv_guide.setVisibility(View.GONE);
            List<Animator> animators = new ArrayList<>();
            ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(iv_guide, "translationY", -3, 3, -3);
            translationYAnim.setDuration(1000);
            translationYAnim.setRepeatCount(ObjectAnimator.INFINITE);
            translationYAnim.setRepeatMode(ObjectAnimator.RESTART);
            translationYAnim.start();
            animators.add(translationYAnim);

            AnimatorSet btnSexAnimatorSet = new AnimatorSet();
            btnSexAnimatorSet.playTogether(animators);
            btnSexAnimatorSet.setStartDelay(0);
            btnSexAnimatorSet.start();

        } else
            iv_guide.setVisibility(View.GONE);

    }

    /**
     * Stores the same "date,1,regid" record as a success, so sign() does not retry for this user
     * until the date changes.
     */
    @Override
    public void signfail(int code) {
        String dateString = TimeUtil.getDateString(System.currentTimeMillis());
        UserInfoBean user = UserHelper.getInstance().getUser();
        if (user != null) {
            SPUitls.putString("Sign", dateString + ",1," + user.getRegid());
        }
    }

    /**
     * Clears the stored user and closes the socket unless it never connected. It then restarts
     * this activity with page -2 and finishes this instance.
     */
    @Override
    public void loginOutSuccess() {
        UserHelper.getInstance().updateUser(null);
        UserHelper.getInstance().clearAllUser();

        MyWebSocketClient myWebSocketClient = MyWebSocketClient.getmInstance();
        if (myWebSocketClient != null) {
            WebSocket.READYSTATE r = myWebSocketClient.getReadyState();
            if (!r.equals(WebSocket.READYSTATE.NOT_YET_CONNECTED))
                myWebSocketClient.onClose(-1, "退出连接", true);
        }
        MainActivity.callactivity(this, -2);
        finish();
    }

    /**
     * Records today's sign-in for the stored user and shows the bonus gold and total sign-in days.
     */
    @Override
    public void signSuccess(Sign sign) {
        String dateString = TimeUtil.getDateString(System.currentTimeMillis());
        UserInfoBean user = UserHelper.getInstance().getUser();
        if (user != null) {
            SPUitls.putString("Sign", dateString + ",1," + user.getRegid());
        }
        new SignDialog(this).showContent(sign.getTodayBonusGold(), sign.getTotalSiginDays());
    }

    /**
     * Moves the pager without animation and checks the matching tab button for items 1 and 2 only.
     * onPageSelected still updates postab for any item.
     */
    public void setCurrentByPosition(int position) {
        this.vpContent.setCurrentItem(position, false);
        if (position == 1)
            radioMainEz.setChecked(true);
        else if (position == 2)
            radioMainCompetition.setChecked(true);
    }
}
