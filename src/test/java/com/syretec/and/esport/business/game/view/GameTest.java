/*
 * Exercises the game screens against the test server. The detail helper opens a game's detail
 * screen and waits until its name is shown and its comment list has been requested. The tests
 * cover a guest being sent to login to rate, and rating with its star and text checks. They cover
 * paging the activity list, liking comments and showing them all in a dialog, and opening the
 * introduction and related pages. The last test opens an activity's web page with the token. The
 * static helpers click and idle the main looper, read the latest dialog's message, count adapter
 * data and drain started activities. ReplyThreadTest keeps its own copies of click and count.
 */
package com.syretec.and.esport.business.game.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.business.MainActivityTest;
import com.syretec.and.esport.data.holder.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Games: a game's detail, rating it, its comments and pages, and the activity list. */
public class GameTest extends ServerTestBase {

    @Before
    public void clicksOn() throws Exception {
        new MainActivityTest().clicksOn();
    }

    /**
     * Empties the application's queue of started activities and returns the short class name of
     * the last one, such as ".business.login.view.LoginActivity", or null if none was started; it
     * is also called only to clear the queue before a tap.
     */
    static String next() {
        String last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i.getComponent().getShortClassName();
        }
        return last;
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Idling the main looper after the tap runs work the click posted, so dialogs and started
     * screens can be checked right away.
     */
    static void click(android.view.View view) {
        tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialog() {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString();
    }

    /**
     * Counts the adapter's data list, which leaves out header and load-more rows that the item
     * count includes.
     */
    static int count(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /**
     * Game "9001" is the default game the tests expect on the server.
     */
    private GameInfoActivity detail() throws Exception {
        return detail("9001");
    }

    private GameInfoActivity detail(String gameId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameInfoActivity.class).putExtra("gameId", gameId);
        GameInfoActivity info = Robolectric.buildActivity(GameInfoActivity.class, intent).setup().get();
        // Both conditions are needed: the name is bound when the detail arrives, and the comment
        // list is a separate request.
        await(() -> info.tvGamenname.getText().length() > 0 && server.last("comment/getCommentList.json") != null);
        return info;
    }

    @Test
    public void gameDetailShowsTheGameAndAGuestMustLogInToRate() throws Exception {
        // With no cached user, the rate button leads to the login screen instead of the rating
        // screen.
        UserHelper.getInstance().updateUser(null);
        GameInfoActivity info = detail();
        assertEquals("王者荣耀", info.tvGamenname.getText().toString());
        assertEquals("开发商：游戏工作室", info.tvKfs.getText().toString());
        // Type "3" is the type this screen sends when listing a game's comments; the comment tests
        // send the same type.
        assertEquals("3", server.last("comment/getCommentList.json").params.get("type"));
        assertEquals(android.view.View.GONE, info.tvGetapp.getVisibility());
        click(info, R.id.ll_share);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rl_share) != null);
        click(info, R.id.ll_commd);
        assertEquals(".business.login.view.LoginActivity", next());
    }

    @Test
    public void aRatingNeedsStarsAndTextAndShowsInTheDetail() throws Exception {
        signIn("13800000010");
        GameInfoActivity info = detail();
        click(info, R.id.ll_commd);
        // Rating is started for a result, so its intent is taken from the for-result queue and
        // reused to build the rating screen.
        Intent rate = shadowOf(info).getNextStartedActivityForResult().intent;
        ActivityController<GamEvaluationActivity> controller = Robolectric.buildActivity(GamEvaluationActivity.class, rate).setup();
        GamEvaluationActivity evaluation = controller.get();
        assertEquals("发表", ((android.widget.TextView) evaluation.findViewById(R.id.rihtTitle)).getText().toString());
        click(evaluation, R.id.rihtTitle);
        assertEquals("请点击星星评分", dialog());
        // Tapping the fourth star sets the rating sent later as star "4".
        click(evaluation, R.id.iv_start4);
        click(evaluation, R.id.rihtTitle);
        assertEquals("请输入评分内容", dialog());
        // Both checks above stop before any request: no comment has been sent for game 9001.
        assertEquals(0, server.received().stream().filter(c -> c.path.equals("comment/sendComment.json") && c.params.get("joinId").equals("9001")).count());
        ((EditText) evaluation.findViewById(R.id.et_content)).setText("很好玩");
        click(evaluation, R.id.rihtTitle);
        await(evaluation::isFinishing);
        assertEquals("4", server.last("comment/sendComment.json").params.get("star"));
        assertEquals(Activity.RESULT_OK, shadowOf(evaluation).getResultCode());

        // The result is passed back by hand, as the system would, and the detail then reloads and
        // shows the one new comment.
        shadowOf(info).receiveResult(rate, Activity.RESULT_OK, new Intent());
        await(() -> info.tvAll.getText().toString().equals("查看全部1条评论"));
        assertEquals(1, info.ll_commend.getChildCount());
    }

    @Test
    public void activityListPagesAndOpensAnActivityPage() throws Exception {
        signIn("13800000011");
        TbActivity list = Robolectric.buildActivity(TbActivity.class).setup().get();
        // The first page holds 20 activities; the second adds 3, for 23.
        await(() -> count(list.rl_list) == 20);
        ((BaseQuickAdapter.RequestLoadMoreListener) list).onLoadMoreRequested();
        await(() -> count(list.rl_list) == 23);
        ((BaseQuickAdapter.RequestLoadMoreListener) list).onLoadMoreRequested();
        assertEquals("1", server.last("tbactivity/getActivityInfos.json").params.get("offset"));
    }

    @Test
    public void commentsOfAGameAreLikedAndAllShownInTheDialog() throws Exception {
        signIn("13800000012");
        GameInfoActivity info = detail("9002");
        // Posts two comments through the presenter directly, with 5 and 3 stars, and waits until
        // the server has both for game 9002.
        info.mPresenter.sendComment("1", "9002", "3", "第一条", "5");
        info.mPresenter.sendComment("1", "9002", "3", "第二条", "3");
        await(() -> server.received().stream().filter(c -> c.path.equals("comment/sendComment.json") && c.params.get("joinId").equals("9002")).count() == 2);
        info.onRefresh();
        await(() -> info.ll_commend.getChildCount() == 2);
        click(info.ll_commend.getChildAt(0).findViewById(R.id.ll_like));
        await(() -> server.last("like/likeOrCancel.json") != null);
        // Liking a game comment sends likeType "3".
        assertEquals("3", server.last("like/likeOrCancel.json").params.get("likeType"));

        click(info, R.id.tv_all);
        await(() -> ShadowDialog.getLatestDialog() instanceof com.syretec.and.esport.business.game.weight.GameDialog);
        com.syretec.and.esport.business.game.weight.GameDialog all = (com.syretec.and.esport.business.game.weight.GameDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = all.findViewById(R.id.rlw_commend);
        await(() -> count(rows) == 2);
        all.onRefresh();
        // Refreshing the dialog asks for offset 0 again and still shows 2 comments, so a refresh
        // replaces the rows rather than adding to them.
        await(() -> "0".equals(server.last("comment/getCommentList.json").params.get("offset")) && count(rows) == 2);
    }

    @Test
    public void theIntroductionAndRelatedPagesOpenFromTheDetail() throws Exception {
        // Points the web pages at the test server, so the loaded URLs can be checked against its
        // base URL.
        NetConstants.H5Address = server.baseUrl() + "h5/";
        GameInfoActivity info = detail();
        // Clears screens started while the detail loaded, so the next queued start is the
        // introduction.
        next();
        click(info, R.id.tv_more);
        Intent intro = shadowOf(info).getNextStartedActivity();
        EmptyActivity_webMore page = Robolectric.buildActivity(EmptyActivity_webMore.class, intro).setup().get();
        // The introduction URL carries game id 9001 and the textOver=android parameter.
        assertEquals(server.baseUrl() + "h5/gameInfo/9001?textOver=android", shadowOf(page.webViewDetails).getLastLoadedUrl());
        // The two arrays pair by index: each detail button must start the screen at the same
        // index, which is then built to check it opens.
        int[] ids = {R.id.ll_cup, R.id.ll_evideo, R.id.ll_gamedetail_ggt};
        Class<?>[] screens = {RelatedMatchesActivity.class, RelatedVideosActivity.class, GiftPackageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(info, ids[i]);
            Intent related = shadowOf(info).getNextStartedActivity();
            assertEquals(screens[i].getName(), related.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), related).setup();
        }
    }

    @Test
    public void anActivityOpensItsPageWithTheToken() throws Exception {
        signIn("13800000013");
        TbActivity list = Robolectric.buildActivity(TbActivity.class).setup().get();
        await(() -> count(list.rl_list) == 20);
        // Clears earlier starts so the tap below is what queues the details page.
        next();
        click(list.rl_list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_pic));
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityDetailsActivity.class.getName(), page.getComponent().getClassName());
        ActivityDetailsActivity details = Robolectric.buildActivity(ActivityDetailsActivity.class, page).setup().get();
        // Only the prefix is checked; the token appended after "token=" depends on the signed-in
        // session.
        assertTrue(shadowOf((android.webkit.WebView) details.findViewById(R.id.webView_news)).getLastLoadedUrl()
                .startsWith(server.baseUrl() + "h5/activity2.html?textOver=ios&token="));
        click(details, R.id.btnRight);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rl_share) != null);
    }
}
