/*
 * Drives the task screen end to end against the test server. A freshly signed-in account loads
 * three daily rows with a zero balance. The sign-in button raises the balance by 10 and makes the
 * first row claimable, and claiming it adds another 10. The third row's button then opens the news
 * list. Each step is polled with await because the screen changes only after the server replies.
 */
package com.syretec.and.esport.business.personal.task.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.home.view.NewsActivity;
import com.syretec.and.esport.business.mine.view.CheckTaskTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The task centre: sign in for the day, claim the sign-in task, see the balances, follow a task to its screen. */
public class TaskActivityTest extends ServerTestBase {

    /**
     * Reads the label of the submit button in the first daily-task row, which is the row whose
     * state the sign-in changes.
     */
    private static String button(TaskActivity screen) {
        return ((TextView) CheckTaskTest.row(screen.day_task_recycleView, 0).findViewById(R.id.task_adapter_submit)).getText().toString();
    }

    @Test
    public void signingInThenClaimingTheSignInTaskPaysGold() throws Exception {
        signIn("13700001201");
        TaskActivity screen = Robolectric.buildActivity(TaskActivity.class).setup().resume().get();
        // Both conditions are awaited together so that the first assertions never see a
        // half-loaded screen.
        await(() -> ((BaseQuickAdapter<?, ?>) screen.day_task_recycleView.getAdapter()).getData().size() == 3 && "金币 : 0".equals(screen.gold.getText().toString()));
        assertEquals("待完成", button(screen));

        tap(screen.task_sign);
        // Idles the main looper so that work posted by the tap runs before the polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> "已签到".equals(screen.task_sign.getText().toString()) && "领取奖励".equals(button(screen)));
        // Signing in pays 10, taking the balance from 0 to 10; the claim below adds another 10,
        // for a total of 20.
        assertEquals("金币 : 10", screen.gold.getText().toString());

        tap(CheckTaskTest.row(screen.day_task_recycleView, 0).findViewById(R.id.task_adapter_submit));
        await(() -> "已领奖".equals(button(screen)) && "金币 : 20".equals(screen.gold.getText().toString()));
        // The claim sends taskId 1 and the list is fetched again with GET, both checked through
        // the server's record of the last call on each path.
        assertEquals("1", server.last("task/getTaskBonus").params.get("taskId"));
        assertEquals("GET", server.last("task/getTaskList").method);

        // the video task leads to the news list
        tap(CheckTaskTest.row(screen.day_task_recycleView, 2).findViewById(R.id.task_adapter_submit));
        // Robolectric records the started intent instead of launching it, so the test builds the
        // news screen from that recorded intent.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = news.findViewById(R.id.rv_list);
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 2);
    }
}
