/*
 * Covers live challenge matches against the test server: the detail page with booking and betting,
 * a finished match, a match that fails to load, and the two match lists. A bare host activity is
 * built before each test; a screen's static callActivity starts its intent from that host and
 * started builds the result, so callActivity must come before started.
 */
package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivityTest;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.data.net.NetConstants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Live challenge matches: a match's page, booking it, betting on it; all matches of a game. */
public class CompetitionChallengeTest extends ServerTestBase {

    private Activity host;

    @Before
    public void host() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Pops the host's next started intent and builds its activity through the full lifecycle; a
     * class that cannot be loaded fails the test as an AssertionError, and asSubclass rejects a
     * class that is not an activity.
     */
    private Activity started() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aChallengeIsBookedAndABetNeedsEnoughGold() throws Exception {
        NetConstants.IS_SHOW_PRO = true; // as the remote config sets it
        signIn("13800000601");
        CompetitionChallengeDetailActivity.callActivity(host, "1040");
        final Activity detail = started();
        final TextView book = detail.findViewById(R.id.competition_challenge_detail_tv_appointment);
        // Waiting for the booking button to show keeps its text from being read before the match
        // data is bound.
        await(() -> book.getVisibility() == View.VISIBLE);
        assertEquals("预约", book.getText().toString());
        assertEquals("红队6", ((TextView) detail.findViewById(R.id.competition_challenge_detail_tv_left_team_name)).getText().toString());
        tap(book);
        // Booking flips the label to 已预约 and sends match 1040's id in the marking request.
        await(() -> "已预约".equals(book.getText().toString()));
        assertEquals("1040", server.last("match/matchMark").params.get("matchId"));

        ViewPager pages = detail.findViewById(R.id.competition_challenge_detail_viewpage);
        // The second tab is the forecast page; tapping it selects index 1, the same index read
        // from the pager adapter below.
        tap(((ViewGroup) detail.findViewById(R.id.competition_challenge_detail_tablayout)).getChildAt(1)); // 预测
        MainActivityTest.settle(detail); // the pager slides to the tab's page
        // The fragment's view is read only after the pager has settled on that page.
        final RecyclerView bets = ((TitlePagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.challenge_forecast_recycleView);
        final BaseQuickAdapter adapter = (BaseQuickAdapter) bets.getAdapter();
        await(() -> adapter.getData().size() == 1);
        // no gold is bet yet: neither side has support
        assertEquals("红队6 支持率 0%", ((TextView) bets.getChildAt(0).findViewById(R.id.challenge_forecast_radio_left)).getText().toString());
        tap(bets.getChildAt(0).findViewById(R.id.challenge_forecast_radio_left));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.forecast_edt_number)).setText("100");
        // A 100-gold bet is refused with a not-enough-gold toast, yet the bet request is still
        // sent, with the left side encoded as betSide z.
        tap(dialog.findViewById(R.id.forecast_ll_submit));
        await(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("z", server.last("guess/betTeam").params.get("betSide"));
    }

    @Test
    public void aFinishedMatchShowsItsScoreAndCannotBeBooked() throws Exception {
        CompetitionChallengeDetailActivity.callActivity(host, "1036");
        final Activity detail = started();
        final TextView score = detail.findViewById(R.id.adapter_mine_tv_score);
        // Match 1036 is finished: its score reads 2 - 1 and the booking button is removed from the
        // layout.
        await(() -> "2 - 1".equals(score.getText().toString()));
        assertEquals(View.GONE, detail.findViewById(R.id.competition_challenge_detail_tv_appointment).getVisibility());
    }

    @Test
    public void shareWaitsForAMatchThatDidNotLoad() throws Exception {
        // Match 9999 does not load, so once its detail request is recorded, tapping share must
        // leave the screen open.
        CompetitionChallengeDetailActivity.callActivity(host, "9999");
        final Activity detail = started();
        await(() -> server.last("match/getTreeMatchDetail") != null);
        tap(detail.findViewById(R.id.btnRight));
        assertEquals(false, detail.isFinishing());
    }

    @Test
    public void allMatchesOfAGameStartAtTheUpcomingPageAndLoadBothWays() throws Exception {
        CompetitionAllActivity.callActivity(host, "2", "");
        CompetitionAllActivity all = (CompetitionAllActivity) started();
        final RecyclerView list = all.findViewById(R.id.competition_challenge_recycleView);
        // The first page arrives with twenty matches and no offset parameter, for game 2.
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 20);
        assertEquals(null, server.last("match/getTreeMatchList").params.get("offset"));
        assertEquals("2", server.last("match/getTreeMatchList").params.get("gameId"));

        // Loading more asks for offset 1 and appends four rows, 20 + 4 = 24.
        all.onLoadMoreRequested();
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 24);
        assertEquals("1", server.last("match/getTreeMatchList").params.get("offset"));
        int asked = server.received().size();
        all.onRefresh(); // page 0 was the first: nothing earlier to ask for
        // The unchanged request count shows the refresh sent nothing.
        assertEquals(asked, server.received().size());
    }

    @Test
    public void aPostersMatchesLoadAsOnePage() throws Exception {
        CompetitionChallengeActivity.callActivity(host, "1", "1029");
        final CompetitionChallengeActivity poster = (CompetitionChallengeActivity) started();
        final BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) poster.findViewById(R.id.competition_challenge_recycleView)).getAdapter();
        // The poster's list asks with an explicit offset 0 and model 1029 and gets 12 rows.
        await(() -> adapter.getData().size() == 12);
        assertEquals("1029", server.last("match/getTreeMatchList").params.get("modelId"));
        assertEquals("0", server.last("match/getTreeMatchList").params.get("offset"));
        poster.onLoadMoreRequested(); // the last page was short: the next one is empty
        // The follow-up request for offset 1 is awaited by its parameter, then the row count is
        // checked to still be 12.
        await(() -> "1".equals(server.last("match/getTreeMatchList").params.get("offset")));
        assertEquals(12, adapter.getData().size());
    }
}
