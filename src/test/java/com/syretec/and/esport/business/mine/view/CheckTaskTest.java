/*
 * Drives the sign-in and task screen, CheckTaskActivity, through Robolectric against the test
 * server that ServerTestBase provides. It covers the sign-in calendar, milestone claims, the
 * reminder toggle, task bonuses and shortcut navigation. Each test first signs in with its own
 * mobile number, so server-side state stays separate per user. The helpers open the screen on a
 * chosen tab through the "pos" extra and wait until the check-in adapter holds five entries.
 * sign() creates today's sign-in through TaskImpl directly, and row() scrolls a list so the view
 * holder at a position exists before it is read.
 */
package com.syretec.and.esport.business.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.mine.adapter.CheckInAdapter;
import com.syretec.and.esport.business.mine.adapter.TaskCenterAdapter;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_Ranking;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_dhzx;
import com.syretec.and.esport.data.bean.SignBean;
import com.syretec.and.esport.data.bean.Sign;
import com.syretec.and.esport.data.interactor.mine.impl.TaskImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

/** Sign-in calendar, milestone bonus, reminder, tasks and their bonuses, shortcuts. */
public class CheckTaskTest extends ServerTestBase {

    /**
     * Signs in for today through the interactor instead of the UI. It blocks until the callback
     * marks the Result done, so callers can read data and code at once.
     */
    private static Result<Sign> sign() throws Exception {
        Result<Sign> result = new Result<>();
        new TaskImpl().sign(new HashMap<>(), result);
        await(() -> result.done);
        return result;
    }

    /** The row at a position, the list scrolled to it as a finger would. */
    public static View row(RecyclerView list, int position) {
        // scrollToPosition only schedules a layout. Idling the main looper runs that layout and
        // binds the row. Without it, findViewHolderForAdapterPosition returns null for a row that
        // was off screen, and the following line throws.
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds the screen with the tab index as the "pos" extra. It returns only once the sign-in
     * list has loaded its five milestone entries, so callers can read rows straight away.
     */
    private CheckTaskActivity open(int pos) throws Exception {
        CheckTaskActivity screen = Robolectric.buildActivity(CheckTaskActivity.class,
                new Intent().putExtra("pos", pos)).setup().get();
        await(() -> signs(screen).size() == 5);
        return screen;
    }

    /**
     * The check-in adapter's backing list, whose finishState the tests compare. In the first test
     * the reached milestone reads 1, the next one reads 0, and a claimed milestone reads 2.
     */
    private static List<SignBean.SiginInfoListBean> signs(CheckTaskActivity screen) {
        return ((CheckInAdapter) screen.checkInFragment.rlCheckIn.getAdapter()).getData();
    }

    @Test
    public void signingInMakesTheFirstMilestoneClaimableAndClaimingPaysIt() throws Exception {
        signIn("13700000101");
        // The first sign-in reports one total day. A second sign-in on the same day returns code
        // 406, which the next line asserts.
        assertEquals(1, sign().data.getTotalSiginDays());
        assertEquals(406, (int) sign().code);
        CheckTaskActivity screen = open(0);
        RecyclerView grid = screen.checkInFragment.rlCheckIn;
        // Grid row 0 carries the day count and the next-day text, while milestone rows start at
        // row 1. That is why tapping the claim button in row 1 changes data entry 0.
        assertEquals("1", text(row(grid, 0), R.id.tv_day2));
        assertEquals("明日可获得10金币", text(row(grid, 0), R.id.tv_nextday));
        assertEquals("累计1天", text(row(grid, 1), R.id.tv_show));
        assertEquals(1, signs(screen).get(0).getFinishState());
        assertEquals(0, signs(screen).get(1).getFinishState());

        tap(row(grid, 1).findViewById(R.id.tv_lq));
        // A claim opens a dialog that loads the exchange goods. Waiting for both the goods request
        // and the dialog keeps the later dialog lookup from running before it exists.
        await(() -> server.last("shop/getShopExchanges.json") != null && ShadowDialog.getLatestDialog() != null);
        assertEquals("1", server.last("sign/getSiginBonus.json").params.get("siginId"));
        await(() -> signs(screen).get(0).getFinishState() == 2);
        assertEquals(View.GONE, row(grid, 1).findViewById(R.id.tv_lq).getVisibility());
        // a milestone not reached yet is not claimed
        tap(row(grid, 2).findViewById(R.id.tv_lq));
        // The count stays at one: the tap on row 2, whose milestone has state 0, sends no bonus
        // request.
        assertEquals(1, count("sign/getSiginBonus.json"));
        // the claim's dialog offers the exchange centre's goods
        RecyclerView goods = ShadowDialog.getLatestDialog().findViewById(R.id.rl_show);
        await(() -> goods.getChildCount() > 0);
        tap(goods.getChildAt(0).findViewById(R.id.ll_item));
        // The first good in the dialog starts the exchange centre screen.
        assertEquals(EmptyActivity_dhzx.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMainScreensDailySignInDialogLeadsToTheSignInList() throws Exception {
        signIn("13700000105");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After startup MainActivity shows the daily sign-in dialog by itself. Checking for
        // tv_login tells that dialog apart from any other dialog that may be showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_login) != null);
        Dialog sign = ShadowDialog.getLatestDialog();
        assertEquals("本月累计签到1天，奖励", text(sign.getWindow().getDecorView(), R.id.tv_show));
        while (shadowOf(main).getNextStartedActivity() != null) ; // what the start itself opened
        // The loop above drained every activity launched during startup. The next started activity
        // after this tap is therefore the one the dialog's button opened.
        tap(sign.findViewById(R.id.tv_login));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckTaskActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in list is opened on tab 0.
        assertEquals(0, next.getIntExtra("pos", -1));
    }

    /**
     * Counts every request the server recorded for this exact path since the test began, including
     * those made by earlier steps.
     */
    static int count(String path) {
        int n = 0;
        for (server.ReplacementServer.Call call : server.received()) {
            if (call.path.equals(path)) n++;
        }
        return n;
    }

    @Test
    public void theReminderToggleIsSavedAndShownOnReturn() throws Exception {
        signIn("13700000102");
        CheckTaskActivity screen = open(0);
        // The toggle is tapped only after the screen's own fetch of the reminder setting has been
        // answered.
        await(() -> server.last("user/getSignPushTime.json") != null);
        tap(screen.checkInFragment.tgbCheckIn);
        await(() -> server.last("user/saveSignPushStatus.json") != null);
        // Turning the reminder on saves status "1".
        assertEquals("1", server.last("user/saveSignPushStatus.json").params.get("status"));
        CheckTaskActivity again = open(0);
        // A fresh screen reads the saved status back. State 1 and the 20:00 time text show that
        // the setting persisted.
        await(() -> again.checkInFragment.state == 1);
        assertEquals("每天 20:00 提醒签到", again.checkInFragment.tv_time.getText().toString());
    }

    @Test
    public void aDoneTaskPaysItsBonusOnceAndAnOpenTaskJumpsToItsScreen() throws Exception {
        signIn("13700000103");
        // Signing in before the screen opens makes the daily sign-in task already done when the
        // task list loads.
        sign();
        CheckTaskActivity screen = open(1);
        TaskFragment tasks = screen.taskFragment;
        await(() -> ((TaskCenterAdapter) tasks.rclMrTask.getAdapter()).getData().size() == 3);
        View signTask = row(tasks.rclMrTask, 0);
        assertEquals("每日签到", text(signTask, R.id.tv_name_task));
        assertEquals("已签到", text(signTask, R.id.tv_complete_task));
        tap(signTask.findViewById(R.id.tv_complete_task));
        // The row is fetched again after the tap, because the adapter rebinds it when the label
        // changes to claimed.
        await(() -> server.last("task/getTaskBonus") != null && "已领取".equals(text(row(tasks.rclMrTask, 0), R.id.tv_complete_task)));
        assertEquals("1", server.last("task/getTaskBonus").params.get("taskId"));

        // The first row of the second list is an open task. Its button starts EditUserActivity
        // instead of requesting a bonus.
        tap(row(tasks.rclXsTask, 0).findViewById(R.id.tv_complete_task));
        // The regex strips the package, so only the simple class name is compared.
        assertEquals("EditUserActivity", shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void shortcutsSwitchTabsAndOpenTheWebPages() throws Exception {
        signIn("13700000104");
        CheckTaskActivity screen = open(2);
        // A shortcut on the third tab switches the pager. The idle lets the switch run before the
        // current item is read.
        tap(screen.ejFragment.getView().findViewById(R.id.tv_rw_qw));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, screen.viewpagerCheckTask.getCurrentItem());
        // The ll_ej header entry selects tab 2 directly.
        tap(screen.findViewById(R.id.ll_ej));
        assertEquals(2, screen.viewpagerCheckTask.getCurrentItem());
        tap(screen.ejFragment.getView().findViewById(R.id.tv_ph_qw));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The ranking shortcut starts the ranking page rather than switching tabs.
        assertEquals(EmptyActivity_Ranking.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The title bar's right button opens the exchange centre.
        tap(screen.findViewById(R.id.btnRight));
        assertEquals(EmptyActivity_dhzx.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
