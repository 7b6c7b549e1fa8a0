/*
 * Opens the my-matches screen for a user who has signed up for match 1022 and checks the lists in
 * its pager tabs. In the first test the user has also created a match. list reaches into a tab
 * fragment's view, so it works only once the pager has built that fragment. The second test
 * replaces the token and refreshes the first tab, to check that a failed request still ends the
 * refresh spinner.
 */
package com.syretec.and.esport.business.personal.match.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.data.interactor.createmarket.impl.CreateMarketTnteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

import static com.syretec.and.esport.business.competition.view.CompetitionDetailTest.signUp;

/** My matches: the ongoing ones I signed up for, past ones, and the ones I created. */
public class MyMatchTest extends ServerTestBase {

    /**
     * Finds a view inside the fragment at the given pager position; the fragment must have created
     * its view before this is called.
     */
    public static RecyclerView list(ViewPager pages, int page, int id) {
        return ((TitlePagerAdapter) pages.getAdapter()).getItem(page).getView().findViewById(id);
    }

    @Test
    public void myTabsListTheMatchesISignedUpForAndCreated() throws Exception {
        signIn("13800001001");
        signUp("1022");
        HashMap<String, Object> match = new HashMap<>();
        match.put("matchName", "周末友谊赛");
        match.put("gameId", "1");
        final Result<NoDataBean> created = new Result<>();
        // The match is created through the interactor directly, not through the screen.
        new CreateMarketTnteractorImpl().userCreateMatch(match, created);
        await(() -> created.done);

        MyMatchActivity mine = Robolectric.buildActivity(MyMatchActivity.class).setup().get();
        final ViewPager pages = mine.findViewById(R.id.match_viewpager);
        assertEquals(3, pages.getAdapter().getCount());
        // Tab 0 lists the matches the user signed up for; one is expected from the sign-up above.
        await(() -> ((BaseQuickAdapter) list(pages, 0, R.id.competition_detail_mine_recyclerView).getAdapter()).getData().size() == 1);
        // With the pager's default offscreen limit of one page, tab 2 is only built once it or a
        // neighbouring tab is shown.
        pages.setCurrentItem(2);
        await(() -> list(pages, 2, R.id.create_market_list_recycleView) != null
                && ((BaseQuickAdapter) list(pages, 2, R.id.create_market_list_recycleView).getAdapter()).getData().size() == 1);
        // The first page of created matches is asked for with offset 0.
        assertEquals("0", server.last("match/myCreateMatch").params.get("offset"));
    }

    @Test
    public void aFailedRefreshOfOngoingMatchesStopsTheSpinner() throws Exception {
        signIn("13800001003");
        signUp("1022");
        ViewPager pages = Robolectric.buildActivity(MyMatchActivity.class).setup().get().findViewById(R.id.match_viewpager);
        RecyclerView fights = list(pages, 0, R.id.competition_detail_mine_recyclerView);
        await(() -> fights.getChildCount() == 1);
        // Replacing the stored token makes the refresh request fail at the server.
        SPUitls.putString("apptoken", "expired");
        ((SwipeRefreshLayout.OnRefreshListener) ((TitlePagerAdapter) pages.getAdapter()).getItem(0)).onRefresh();
        SwipeRefreshLayout pull = ((TitlePagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.competition_detail_mine_swipeRefresh);
        // The spinner must be on right after the call, so the wait below shows that the failure
        // turned it off, rather than it never having started.
        assertTrue(pull.isRefreshing());
        await(() -> !pull.isRefreshing());
    }
}
