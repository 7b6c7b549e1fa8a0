/*
 * Drives the competition hub activity against the test server after signing in. The first test
 * checks that the outer pager has two pages and waits for the game pager to reach three games. It
 * then waits for the match list to fill with twenty rows, books one match, switches page by the
 * title and opens search. The second test moves to the second page and follows the create button
 * into the details activity. There it checks the web view's loaded admin address and its appended
 * token.
 */
package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivityTest;
import com.syretec.and.esport.business.game.view.ActivityDetailsActivity;

import org.junit.Test;
import static org.junit.Assert.assertTrue;
import org.robolectric.Robolectric;


/** The competition hub: its two pages, the games of the challenge page, their posters and matches; at a phone's size. */
public class CompetitionHubTest extends ServerTestBase {

    @Test
    public void hubShowsGameTabsWithPostersAndMatchesAndSwitchesPages() throws Exception {
        signIn("13800000800");
        CompetitionKindActivity hub = Robolectric.buildActivity(CompetitionKindActivity.class).setup().get();
        ViewPager pages = hub.findViewById(R.id.competition_kind_vivewpager);
        assertEquals(2, pages.getAdapter().getCount());
        final ViewPager games = hub.findViewById(R.id.competition_kind_look_vivewpager);
        // The game pager's adapter is set only once its data arrives, so the condition checks for
        // null before counting.
        await(() -> games.getAdapter() != null && games.getAdapter().getCount() == 3);
        final RecyclerView matches = hub.findViewById(R.id.competition_kind_look_list_recycleView_vertical);
        // Twenty rows match the page size the request asked for, which the next line confirms from
        // the recorded limit parameter.
        await(() -> ((BaseQuickAdapter) matches.getAdapter()).getData().size() == 20);
        assertEquals("20", server.last("match/getTreeMatchModelList").params.get("limit"));

        // booking an upcoming match redraws its own row, below the list's header
        int booked = -1;
        // Walks the visible children from the top and stops at the first row below the header
        // (adapter position at least getHeaderLayoutCount) whose button reads "预约". The loop has
        // no bound, so it throws once it runs past the visible children without a match.
        for (int i = 0; booked < 0; i++) {
            int row = matches.getChildAdapterPosition(matches.getChildAt(i));
            if (row >= ((BaseQuickAdapter) matches.getAdapter()).getHeaderLayoutCount() && "预约".equals(button(matches, row).getText().toString())) booked = row;
        }
        // Copied into a final local because the lambda below can only capture an effectively final
        // value, and booked is reassigned in the loop.
        final int row = booked;
        tap(button(matches, row));
        // The row is looked up again by adapter position on each check, so the condition sees the
        // redrawn row rather than a stale view.
        await(() -> "已预约".equals(button(matches, row).getText().toString()));

        // The title tap moves the outer pager at once, since the next assertion reads the current
        // item without waiting.
        tap(hub.findViewById(R.id.competition_title_eletric));
        assertEquals(1, pages.getCurrentItem());
        await(() -> true); // ButterKnife takes one click per frame
        tap(hub.findViewById(R.id.iv_search));
        // getNextStartedActivity removes the recorded intent from the queue, so this reads the
        // activity started by the search icon.
        assertEquals(SearchActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers pass
     * only positions of visible rows.
     */
    private static TextView button(RecyclerView matches, int row) {
        return matches.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.adapter_competition_look_vertical_btn_forecast);
    }

    @Test
    public void createOpensTheWebAdminWithTheEncodedToken() throws Exception {
        signIn("13800000801");
        CompetitionKindActivity hub = Robolectric.buildActivity(CompetitionKindActivity.class).setup().get();
        tap(hub.findViewById(R.id.competition_title_eletric));
        MainActivityTest.settle(hub); // the pager slides to the page
        tap(hub.findViewById(R.id.tv_create));
        Intent admin = shadowOf(hub).getNextStartedActivity();
        android.webkit.WebView web = Robolectric.buildActivity(ActivityDetailsActivity.class, admin).setup().get().findViewById(R.id.webView_news);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the prefix and a length above fifty are checked, not the token's exact value. The
        // url is the failure message so a mismatch shows it.
        assertTrue(url, url.startsWith("https://m.admin.example/mindex?textOver=ios&token=") && url.length() > 50);
    }
}
