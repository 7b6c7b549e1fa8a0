/*
 * Drives the events screens against the replacement server: the list by type, an event's detail
 * page, joining and collecting. The first test waits for the type names and the first page, picks
 * the first type and checks the filter sent. It then opens the first row's detail from the started
 * intent, joins and collects, and rebuilds the detail page to see the join kept. The second test
 * joins one event as two users in turn and expects the avatar pile to go from one to two.
 */
package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.HdActivityBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Events: the list by type, an event's detail, joining and collecting. */
public class EventsTest extends ServerTestBase {

    @Test
    public void browseByTypeThenJoinAndCollect() throws Exception {
        signIn("13800000003");
        HdTypeActivity list = Robolectric.buildActivity(HdTypeActivity.class).setup().get();
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.mhdRecyclerView)).getAdapter();
        // The type names and the first page arrive in either order.
        await(() -> !events.getData().isEmpty() && "赛事".equals(((TextView) list.findViewById(R.id.tv_ss)).getText().toString()));
        // Tapping the first type reloads the list; its partyTypeId is checked once two rows have
        // arrived.
        tap(list.findViewById(R.id.cl_ss));
        await(() -> events.getData().size() == 2);
        assertEquals("1", server.last("party/list").params.get("partyTypeId"));

        RecyclerView rows = list.findViewById(R.id.mhdRecyclerView);
        tap(com.syretec.and.esport.business.home.view.ReplyThreadTest.shown(rows, 0).findViewById(R.id.cl_click));
        // Under Robolectric the row tap only records an intent, so the detail activity is built by
        // hand from it.
        Intent detail = shadowOf(list).getNextStartedActivity();
        HdDetailActivity page = Robolectric.buildActivity(HdDetailActivity.class, detail).setup().get();
        await(() -> server.last("party/details") != null);
        tap(page.findViewById(R.id.tv_jion));
        // One avatar in the pile shows the signed-in user among the applicants.
        await(() -> ((ViewGroup) page.findViewById(R.id.pile_layout)).getChildCount() == 1);
        assertEquals("您已报名成功", ShadowToast.getTextOfLatestToast());

        tap(page.findViewById(R.id.iv_collect));
        await(() -> server.last("party/collectParty") != null);
        // A fresh activity from the same intent reloads the details, so its single avatar shows
        // the join was stored on the server, not only drawn.
        HdDetailActivity again = Robolectric.buildActivity(HdDetailActivity.class, detail).setup().get();
        await(() -> ((ViewGroup) again.findViewById(R.id.pile_layout)).getChildCount() == 1);
    }

    @Test
    public void joiningBesideAnEarlierApplicantShowsEachAvatarOnce() throws Exception {
        signIn("13800000004");
        HdTypeActivity list = Robolectric.buildActivity(HdTypeActivity.class).setup().get();
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.mhdRecyclerView)).getAdapter();
        // Row index 1 is read below, so at least two rows are needed.
        await(() -> events.getData().size() > 1);
        String partyId = "" + ((HdActivityBean.PartysBean.RowsBean) events.getData().get(1)).getPartyId();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), HdDetailActivity.class).putExtra("partyId", partyId);
        HdDetailActivity first = Robolectric.buildActivity(HdDetailActivity.class, detail).setup().get();
        await(() -> server.last("party/details") != null);
        tap(first.findViewById(R.id.tv_jion));
        await(() -> ((ViewGroup) first.findViewById(R.id.pile_layout)).getChildCount() == 1);

        // Switching user before building the second page makes it load as a viewer who has not
        // joined, seeing only the earlier applicant.
        signIn("13800000005");
        HdDetailActivity second = Robolectric.buildActivity(HdDetailActivity.class, detail).setup().get();
        ViewGroup avatars = second.findViewById(R.id.pile_layout);
        await(() -> avatars.getChildCount() == 1);
        tap(second.findViewById(R.id.tv_jion));
        // Both the apply call and a count of two are needed: the earlier applicant plus the new
        // one, each shown once.
        await(() -> server.last("party/applyParty") != null && avatars.getChildCount() == 2);
    }
}
