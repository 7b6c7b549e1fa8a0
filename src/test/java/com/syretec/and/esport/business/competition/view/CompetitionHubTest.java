package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.CompetitionLookRowBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;

/** The competition hub: its two pages, the games of the challenge page, their posters and matches. */
public class CompetitionHubTest extends ServerTestBase {

    @Before
    public void clicksAllowed() {
        // ButterKnife drops clicks until a posted runnable runs; one left by an earlier test never does.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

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
}
