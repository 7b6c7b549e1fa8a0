/*
 * Checks that opening the channel tab from the main screen's tag cloud makes each channel list ask
 * for its own videos, and that one list fills. The test first waits for the channel-type request.
 * It then rescans every recorded call for video requests with limit 100 and collects their
 * newsTypeId values until four different ones are seen. Last, it walks three levels of nested
 * fragment managers to find the list for channel 1 and waits for its rows.
 */
package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

import server.ReplacementServer;

/** Videos by channel tab: one list per channel, each asking for its own channel. */
public class ChannelTest extends ServerTestBase {

    @Test
    public void eachChannelTabListsItsOwnVideos() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.home_tagcloud_fl));
        await(() -> server.last("news/getNewsTypeList.json") != null);
        // A set, so repeated requests for the same channel count once; each poll rescans all
        // received calls, so the set only grows.
        Set<String> asked = new HashSet<>();
        await(() -> {
            for (ReplacementServer.Call c : server.received()) {
                if (c.path.equals("news/getRandVideo.json") && "100".equals(c.params.get("limit"))) asked.add(c.params.get("newsTypeId"));
            }
            return asked.size() == 4;
        });
        // Fragments nest three deep: the activity's, then each child's, then the per-channel
        // lists. The first match returns, so leaving the loops means no list for channel 1 was
        // found.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                for (Fragment list : child.getChildFragmentManager().getFragments()) {
                    if (list instanceof EVideoListFragment && ((EVideoListFragment) list).getNewsTypeId() == 1) {
                        View rows = list.getView().findViewById(R.id.pullLoadMoreRecyclerView);
                        // Six items are expected in the first RecyclerView under the list's
                        // pull-load view.
                        await(() -> UserPageTest.firstList(rows).getAdapter().getItemCount() == 6);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no channel list");
    }
}
