/*
 * Drives the main activity against the replacement server, with Robolectric stubbing gif decoding.
 * Each test calls start, which builds a fresh activity, waits for its first request and drains its
 * start-up launches. Taps go through click or tap; screens they open are read back with next, and
 * dialogs with shown or consent. Sign-in state lives in SPUitls and UserHelper, so signIn changes
 * what the next start or the running activity sees. ButterKnife's static click switch is shared by
 * all taps, so a test turns it on again before tapping twice in a row.
 */
package com.syretec.and.esport.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.ShadowGifInfoHandle;
import com.syretec.and.esport.business.video.utils.Config;
import com.syretec.and.esport.common.DataSetting;
import com.syretec.and.esport.data.bean.CompetitionPlayFilterBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.DrawerLayoutRightBean;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.netease.nim.uikit.SpfUtils;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.data.bean.LoginBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen: its tabs, tabs opened from other screens, the signed-in user and the left drawer. */
@org.robolectric.annotation.Config(shadows = {ShadowGifInfoHandle.class, ShadowGifInfoHandle.ShadowAssetFileDescriptor.class},
        instrumentedPackages = "pl.droidsonroids.gif")
public class MainActivityTest extends ServerTestBase {

    // Kept so that newIntent reaches the same activity instance; each start replaces it.
    private ActivityController<MainActivity> controller;

    /** ButterKnife takes no click until a posted runnable runs; one left over from another test would swallow the next. */
    @Before
    public void clicksOn() throws Exception {
        // Sets the same static switch as clicksAllowed. A test calls this between two taps,
        // because a tap turns the switch off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private MainActivity start() throws Exception {
        // If a user object lingers but the stored token is empty, the user is cleared so the
        // screen opens as a guest.
        if (UserHelper.getInstance().getUser() != null && "".equals(SPUitls.getString("apptoken"))) {
            UserHelper.getInstance().updateUser(null);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The game list request reaching the server marks the end of start-up loading; setup alone
        // returns before the Rx replies arrive.
        await(() -> server.last("match/getGameList.json") != null);
        // Drains whatever start-up launched, so a later next sees only what the test itself
        // triggers.
        next();
        return controller.get();
    }

    /** The first screen started since the last call, or null; forgets the others. */
    static String next() {
        String first = null;
        // The loop empties Robolectric's started-activity queue and keeps only the earliest entry.
        // getShortClassName gives the name relative to the app package, hence the leading dot, for
        // example ".business.login.view.LoginActivity". An intent without a component yields its
        // action instead.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            first = first != null ? first : i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName();
        }
        return first;
    }

    /** Lets a drawer or a pager finish sliding: Robolectric draws no frames, which drive the slide. */
    public static void settle(android.app.Activity activity) {
        // The bitmap is only a drawing target; the draws themselves advance the animations.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        // Thirty steps of 40 ms give 1.2 s of looper time, with a draw after each step.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Clicks and lets the main looper run: ButterKnife takes no second click before that. */
    static String click(android.app.Activity activity, int id) {
        tap(activity.findViewById(id));
        // Running the posted runnable turns ButterKnife's switch back on before next reads the
        // launches.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return next();
    }

    @Test
    public void tabsSwitchPagesAndTheMineTabAsksAGuestToLogIn() throws Exception {
        // Tab order on the pager: evideo is 0, ez is 1, competition is 2, and mine is 4. For a
        // guest, the mine tab opens login and the pager falls back to 0.
        MainActivity main = start();
        click(main, R.id.radio_main_ez);
        assertEquals(1, main.vpContent.getCurrentItem());
        click(main, R.id.radio_main_competition);
        assertEquals(2, main.vpContent.getCurrentItem());
        assertTrue(main.radioMainCompetition.isChecked());
        assertEquals(".business.login.view.LoginActivity", click(main, R.id.radio_main_mine));
        assertEquals(0, main.vpContent.getCurrentItem());

        // Signing in writes the token and user to shared state, so the running activity lets the
        // mine tab through without a restart.
        signIn("13800000001");
        assertNull(click(main, R.id.radio_main_mine));
        assertEquals(4, main.vpContent.getCurrentItem());
        assertTrue(main.radioMainMine.isChecked());
        click(main, R.id.radio_main_evideo);
        assertEquals(0, main.vpContent.getCurrentItem());
    }

    @Test
    public void otherScreensOpenAGivenTab() throws Exception {
        MainActivity main = start();
        // callactivity starts MainActivity with a page. Handing that intent to newIntent delivers
        // it to the existing instance, the way a singleTop relaunch would.
        MainActivity.callactivity(main, 3);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(3, main.vpContent.getCurrentItem());
        assertEquals("兑换商城", main.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, main.layoutRightCustom.getVisibility());

        MainActivity.callactivity(main, 1);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(1, main.vpContent.getCurrentItem());
        assertTrue(main.radioMainEz.isChecked());

        MainActivity.callactivity(main, 2);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(2, main.vpContent.getCurrentItem());
        assertTrue(main.radioMainCompetition.isChecked());

        // Page -2 returns to the first tab with the guest header shown.
        MainActivity.callactivity(main, -2);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        assertEquals(0, main.vpContent.getCurrentItem());
        assertEquals(View.VISIBLE, main.no_online.getVisibility());
    }

    @Test
    public void theHeaderShowsTheSignedInUserWithTheNextGrade() throws Exception {
        // Signing in before start lets the header load this user on creation.
        LoginBean login = signIn("13800000002");
        MainActivity main = start();
        // The grade comes from a separate request, so the wait lasts until its reply has been
        // written to the score text.
        await(() -> server.last("user/getUserNextGrade.json") != null && main.score.getText().toString().endsWith("/100"));
        assertEquals(login.getUserInfo().getNickname(), main.nick.getText().toString());
        assertEquals("账号ID:" + login.getUserInfo().getRegid(), main.signature.getText().toString());
        // A fresh account is expected at level 0, with 0 of 100 experience.
        assertEquals("LV0", main.lv.getText().toString());
        assertEquals("经验值 0/100", main.score.getText().toString());
        assertEquals(100, main.bar.getMax());
        assertTrue(main.gold.getText().toString().startsWith("金币 : "));
        assertEquals(View.VISIBLE, main.online.getVisibility());
        assertEquals(View.GONE, main.no_online.getVisibility());
    }

    @Test
    public void theHeadOpensTheDrawerWhoseEntriesOpenTheirScreens() throws Exception {
        MainActivity main = start();
        // The head opens the drawer, and settle plays its slide so that taps land on visible
        // entries.
        click(main, R.id.btnLeft_head);
        settle(main);
        // As a guest, both entries send the user to login.
        assertEquals(".business.login.view.LoginActivity", click(main, R.id.main_login));
        assertEquals(".business.login.view.LoginActivity", click(main, R.id.task));
        settle(main);

        signIn("13800000003");
        click(main, R.id.btnLeft_head);
        settle(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerVisible(Gravity.START));
        // ids and screens are paired by index and must stay the same length and order.
        int[] ids = {R.id.edituser, R.id.action, R.id.money, R.id.consumption, R.id.shop, R.id.honor, R.id.task,
                R.id.setting, R.id.recharge, R.id.my_forecast, R.id.my_message, R.id.my_match};
        String[] screens = {".business.personal.user.view.EditUserActivity", ".business.personal.action.view.ActionActivity",
                ".business.personal.currency.view.CurrencyExchangeActivity", ".business.personal.consumption.view.ConsumptionActivity",
                ".business.personal.order.view.OrderActivity", ".business.personal.honor.view.HonorActivity",
                ".business.personal.task.view.TaskActivity", ".business.personal.setting.view.SettingActivity",
                ".business.personal.recharge.view.RechargeActivity", ".business.forecast.view.ForecastActivity",
                ".business.personal.im.view.MsgListActivity", ".business.personal.match.view.MyMatchActivity"};
        // Looking ids up under the drawer panel keeps each tap inside the drawer.
        View drawer = (View) main.edituser.getParent();
        for (int i = 0; i < ids.length; i++) {
            // tap fails if the entry is hidden or of no size after being scrolled into sight.
            tap(drawer.findViewById(ids[i]));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(screens[i], next());
        }
    }

    /** The last dialog of a kind shown in this test, or null. */
    static <D extends android.app.Dialog> D shown(Class<D> kind) {
        // Every shown dialog is scanned, and the last match wins, so a reopened dialog replaces
        // the earlier one.
        D found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            found = kind.isInstance(d) ? kind.cast(d) : found;
        }
        return found;
    }

    /** The privacy dialog of the latest start. */
    private static android.app.AlertDialog consent() {
        android.app.AlertDialog found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // The consent dialog is found by its message prefix, among the other alert dialogs a
            // start may show.
            if (d instanceof android.app.AlertDialog && String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage()).startsWith("个人信息指引")) {
                found = (android.app.AlertDialog) d;
            }
        }
        return found;
    }

    @Test
    public void firstRunConsentIsKeptOrLaterLogsOut() throws Exception {
        // The first start shows consent, and the positive button records isFirst as true.
        MainActivity main = start();
        tap(consent().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(SPUitls.getBoolean("isFirst", false));

        signIn("13800000004");
        // Resetting the flag makes the next start ask again. Declining while signed in must finish
        // the activity, clear the user and relaunch with page -2.
        SPUitls.putBoolean("isFirst", false);
        main = start();
        tap(consent().getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        // main is reassigned above, so the lambda captures this effectively final copy.
        MainActivity out = main;
        await(out::isFinishing);
        assertEquals(null, UserHelper.getInstance().getUser());
        assertEquals(-2, shadowOf(out).getNextStartedActivity().getIntExtra("page", 0));
    }

    @Test
    public void anAccountWithoutPhoneBindsOneByCode() throws Exception {
        // Registers an account with no phone by a direct POST; the "t" member of the reply holds
        // the LoginBean.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()
                + "user/register.json?nickname=nophone&password=x").openConnection();
        post.setRequestMethod("POST");
        LoginBean login = new com.google.gson.Gson().fromJson(new com.google.gson.JsonParser().parse(
                new java.io.InputStreamReader(post.getInputStream(), "UTF-8")).getAsJsonObject().get("t"), LoginBean.class);
        SPUitls.putString("apptoken", login.getToken());
        UserHelper.getInstance().updateUser(login.getUserInfo());
        start();
        // The bind dialog appears only after the bind check has gone to the server.
        await(() -> server.last("user/checkBindMobile.json") != null);
        await(() -> shown(com.syretec.and.esport.widget.BindPhoneDialog.class) != null);
        com.syretec.and.esport.widget.BindPhoneDialog bind = shown(com.syretec.and.esport.widget.BindPhoneDialog.class);
        // A three-digit number must not make the server send a code.
        bind.getEdtPhone().setText("123");
        tap(bind.findViewById(R.id.btn_code));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // codeSentTo is null for a number that got no code.
        assertEquals(null, server.codeSentTo("123"));
        bind.getEdtPhone().setText("13900000005");
        // The first tap turned ButterKnife's switch off, and this turns it back on so the second
        // tap counts.
        clicksOn();
        tap(bind.findViewById(R.id.btn_code));
        await(() -> server.codeSentTo("13900000005") != null);
        bind.getEdtCode().setText(server.codeSentTo("13900000005"));
        // Lets the code entry's listeners run before submit reads the field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(bind.findViewById(R.id.bind_phone_submit));
        // Polls until the bind reply has updated the stored user.
        await(() -> "13900000005".equals(UserHelper.getInstance().getUser().getPhone()));
        assertEquals("13900000005", server.last("user/bindPhone.json").params.get("mobile"));
    }

    @Test
    public void anInviteCodeOnTheClipboardIsRedeemed() throws Exception {
        // Two accounts are needed; the second stays signed in, and the clipboard carries the first
        // one's regid between ## marks.
        LoginBean inviter = signIn("13800000006");
        signIn("13800000007");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setText("复制这条消息打开应用，填写邀请码##" + inviter.getUserInfo().getRegid() + "##领取奖励");
        start();
        // Three seconds of looper time let the clipboard check that start-up posts run and show
        // the invite dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        android.app.Dialog invite = shown(com.syretec.and.esport.widget.InviteDialog.class);
        tap(invite.findViewById(R.id.tv_success));
        await(() -> shown(com.syretec.and.esport.widget.FrindShipDialog.class) != null);
        // The redeemed code must be the inviter's regid, and the clipboard is emptied afterwards;
        // null counts as empty.
        assertEquals("" + inviter.getUserInfo().getRegid(), server.last("user/invate").params.get("inviteCode"));
        assertEquals("", clipboard.getText() == null ? "" : clipboard.getText().toString());
    }

    @Test
    public void theCompetitionFilterDrawerHandsItsChoiceBack() throws Exception {
        MainActivity main = start();
        java.util.List<Object> events = new java.util.ArrayList<>();
        // Every RxBus event is recorded, so the last entry is the one the drawer's buttons just
        // posted.
        io.reactivex.disposables.Disposable listening = RxBus.getDefault().toObservable().subscribe(events::add);
        java.util.List<DrawerLayoutRightBean> groups = new java.util.ArrayList<>();
        groups.add(DataSetting.getCometitionFilterStateList());
        // This event opens the right drawer with the given groups.
        RxBus.getDefault().post(new CustomRxEventT<>("play_main_right_drawlayout", groups));
        settle(main);
        assertTrue(main.drawer_layout.isDrawerVisible(Gravity.END));
        // Selecting position 1 of the state group is expected to commit as match state "1".
        groups.get(0).setSelectPosition(1);
        RxBus.getDefault().post(new CustomRxEventT<>("MAIN_RIGHT_SELECT_PLAY", groups.get(0)));
        click(main, R.id.btn_commit);
        CustomRxEventT commit = (CustomRxEventT) events.get(events.size() - 1);
        assertEquals("MAIN_RIGHT_COMMIT_PLAY", commit.getMessageId());
        assertEquals("1", ((CompetitionPlayFilterBean) commit.getMessageType()).getMatchState());
        click(main, R.id.btn_reset);
        assertEquals("main_right_commit_play_reset", ((CustomRxEventT) events.get(events.size() - 1)).getMessageId());
        // Disposing stops the recording, since the bus is a process-wide default.
        listening.dispose();
    }

    @Test
    public void theShopTabFilterDrawerOpensWithItsThreeGroups() throws Exception {
        MainActivity main = start();
        // The shop tab (page 3) shows the filter button, whose drawer lists three groups.
        MainActivity.callactivity(main, 3);
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        click(main, R.id.layoutRightCustom);
        settle(main);
        assertTrue(main.drawer_layout.isDrawerVisible(Gravity.END));
        assertEquals(3, main.drawer_layout_right_recycle.getAdapter().getItemCount());
    }

    @Test
    public void recordingNeedsPermissionsAndAUserAndTheMessageDotFollowsTheCount() throws Exception {
        MainActivity main = start();
        // With no permissions granted, the tap only shows the denial toast.
        click(main, R.id.competition_kind_look_img_add);
        assertEquals("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO);
        clicksOn();
        // This pause runs on the real clock, not on looper time.
        Thread.sleep(600);
        // With permissions granted, a guest is sent to login, and a signed-in user is sent to
        // recording.
        assertEquals(".business.login.view.LoginActivity", click(main, R.id.competition_kind_look_img_add));
        signIn("13800000008");
        clicksOn();
        Thread.sleep(600);
        assertEquals(".business.video.view.VideoRecordActivity", click(main, R.id.competition_kind_look_img_add));

        // The same event object is posted twice: a count of 2 shows the message dot, and 0 hides
        // it.
        com.syretec.and.esport.business.video.entity.MyEvent count = new com.syretec.and.esport.business.video.entity.MyEvent(3);
        count.setNum(2);
        de.greenrobot.event.EventBus.getDefault().post(count);
        assertEquals(View.VISIBLE, main.tv_message.getVisibility());
        count.setNum(0);
        de.greenrobot.event.EventBus.getDefault().post(count);
        assertEquals(View.GONE, main.tv_message.getVisibility());
    }

    @Test
    public void theVideoCacheIsClearedAtMostEveryThreeMinutes() throws Exception {
        java.io.File cached = new java.io.File(Config.VIDEO_STORAGE_DIR, "old.mp4");
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        // A save time one minute ago keeps the cached file; four minutes ago clears it.
        SpfUtils.put(RuntimeEnvironment.getApplication(), "savevideotime", System.currentTimeMillis() - 60 * 1000);
        start();
        assertTrue(cached.exists());
        SpfUtils.put(RuntimeEnvironment.getApplication(), "savevideotime", System.currentTimeMillis() - 4 * 60 * 1000);
        start();
        assertFalse(cached.exists());
    }

    @Test
    public void aFriendRequestShowsOnTheUnreadBadge() throws Exception {
        LoginBean me = signIn("13800000009");
        LoginBean other = loginByCode("13800000019");
        // The other account sends a friend request by a direct POST carrying its token, so that
        // start finds one unread request.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()
                + "friend/addFriend?message=hi&friendId=" + me.getUserInfo().getUuid()).openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("token", other.getToken());
        assertEquals(200, post.getResponseCode());
        MainActivity main = start();
        await(() -> main.tv_unread.getVisibility() == View.VISIBLE);
        assertEquals("1", main.df_unread_count.getText().toString());
    }

    @Test
    public void newMessagesInTwoChatsKeepTheFriendRequestOnTheBadge() throws Exception {
        LoginBean me = signIn("13800000029");
        LoginBean other = loginByCode("13800000039");
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()
                + "friend/addFriend?message=hi&friendId=" + me.getUserInfo().getUuid()).openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("token", other.getToken());
        assertEquals(200, post.getResponseCode());
        MainActivity main = start();
        await(() -> main.tv_unread.getVisibility() == View.VISIBLE);
        java.util.List<com.netease.nimlib.sdk.msg.model.RecentContact> changed = new java.util.ArrayList<>();
        // Two team chats, with 2 and 3 unread, are fed straight to the activity's observer.
        for (final int unread : new int[]{2, 3}) {
            changed.add(new com.netease.nimlib.sdk.msg.model.RecentContact() {
                public String getContactId() { return "team" + unread; }
                public com.netease.nimlib.sdk.msg.constant.SessionTypeEnum getSessionType() { return com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team; }
                public int getUnreadCount() { return unread; }
            });
        }
        main.messageObserver.onEvent(changed);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The IM stand-in keeps no chats, so the badge holds the one friend request.
        assertEquals("1", main.df_unread_count.getText().toString());
    }

    /** Taps the button of a dialog that bears a label. */
    static void press(android.app.Dialog dialog, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches on contained text and ignores case, so several views can
        // match; the last one found is tapped.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(found.size() - 1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aDeniedPermissionIsAskedAgainThenLeadsToTheSettings() throws Exception {
        MainActivity main = start();
        // RxPermissions keeps its request fragment under this tag, and answers reach it the same
        // way the system's would.
        com.tbruyelle.rxpermissions2.RxPermissions.RequestFragment request = (com.tbruyelle.rxpermissions2.RxPermissions.RequestFragment)
                main.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        String[] asked = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The system's answer: the request is over and the permission denied.
        org.robolectric.util.ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
        request.onRequestPermissionsResult(42, asked, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After a denial, the dialog's confirm button asks again with request code 1.
        press(shown(com.syretec.and.esport.widget.PopUpWindowAlertDialog.class), "立即开启");
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        org.robolectric.util.ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
        main.onRequestPermissionsResult(1, asked, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // A second denial makes the same button open this app's settings page.
        press(shown(com.syretec.and.esport.widget.PopUpWindowAlertDialog.class), "立即开启");
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        main.onRequestPermissionsResult(1, asked, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // A third denial followed by the cancel button finishes the activity.
        press(shown(com.syretec.and.esport.widget.PopUpWindowAlertDialog.class), "取消");
        assertTrue(main.isFinishing());
    }
}
