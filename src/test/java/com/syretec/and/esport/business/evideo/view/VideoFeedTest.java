package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The random video feed on the main screen's first page. */
public class VideoFeedTest extends ServerTestBase {

    private EVideoDetailFragment openFeed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EVideoParentFragment parent = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EVideoParentFragment) parent = (EVideoParentFragment) f;
        }
        main.findViewById(R.id.home_tagcloud_tj).performClick();
        final EVideoDetailFragment feed = parent.geteVideoDetailFragment();
        try { await(() -> server.last("news/getRandVideo.json") != null); } catch (Throwable t) { }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        for (server.ReplacementServer.Call c : server.received()) System.out.println("DBG " + c.path + " " + c.params);
        System.out.println("DBG view " + feed.getView() + " " + (feed.getView() == null ? "" : ((RecyclerView) feed.getView().findViewById(R.id.evideo_detail_recycler)).getAdapter()));
        await(() -> feed.getView() != null && ((RecyclerView) feed.getView().findViewById(R.id.evideo_detail_recycler)).getChildCount() > 0);
        return feed;
    }

    @Test
    public void feedShowsVideosAndALikeCountsOnTheServer() throws Exception {
        signIn("13800000001");
        EVideoDetailFragment feed = openFeed();
        RecyclerView list = feed.getView().findViewById(R.id.evideo_detail_recycler);
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.evideo_detail_tv_name)).getText().length() > 0);
        row.findViewById(R.id.evideo_detail_img_like).performClick();
        await(() -> server.last("like/likeOrCancel.json") != null);
        assertEquals("1", server.last("like/likeOrCancel.json").params.get("type"));
    }
}
