package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.competition.contract.CompetitionKindContract;
import com.syretec.and.esport.business.game.view.ActivityDetailsActivity;
import com.syretec.and.esport.data.bean.CompetitionLookRowBean;

import org.junit.Test;
import static org.junit.Assert.assertTrue;
import org.robolectric.Robolectric;

/** The competition hub: its two pages, the games of the challenge page, their posters and matches. */
public class CompetitionHubTest extends ServerTestBase {

    @Test
    public void hubShowsGameTabsWithPostersAndMatchesAndSwitchesPages() throws Exception {
        CompetitionKindActivity hub = Robolectric.buildActivity(CompetitionKindActivity.class).setup().get();
        ViewPager pages = hub.findViewById(R.id.competition_kind_vivewpager);
        assertEquals(2, pages.getAdapter().getCount());
        final ViewPager games = hub.findViewById(R.id.competition_kind_look_vivewpager);
        await(() -> games.getAdapter() != null && games.getAdapter().getCount() == 3);
        final RecyclerView matches = hub.findViewById(R.id.competition_kind_look_list_recycleView_vertical);
        await(() -> ((BaseQuickAdapter) matches.getAdapter()).getData().size() == 20);
        assertEquals("20", server.last("match/getTreeMatchModelList").params.get("limit"));

        hub.findViewById(R.id.competition_title_eletric).performClick();
        assertEquals(1, pages.getCurrentItem());
        await(() -> true); // ButterKnife takes one click per frame
        hub.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createOpensTheWebAdminWithTheEncodedToken() throws Exception {
        signIn("13800000801");
        CompetitionKindActivity hub = Robolectric.buildActivity(CompetitionKindActivity.class).setup().get();
        hub.findViewById(R.id.tv_create).performClick();
        Intent admin = shadowOf(hub).getNextStartedActivity();
        android.webkit.WebView web = Robolectric.buildActivity(ActivityDetailsActivity.class, admin).setup().get().findViewById(R.id.webView_news);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://m.admin.example/mindex?textOver=ios&token=") && url.length() > 50);
    }

    @Test
    public void theFriendApplicationCountIsAskedAsMainActivityAsksIt() throws Exception {
        signIn("13800000802");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompetitionKindFragment kind = CompetitionKindFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, kind).commitNow();
        ((CompetitionKindContract.Presenter) kind.getBasePresenter()).friendApplyAccount(); // MainActivity:464, on a new message
        await(() -> server.last("friend/friendApplyCount") != null);
    }
}
