/*
 * Checks the channel editing page and the video tabs that open it. Removing the first channel
 * moves it to the add list and returns the shorter list as newsList, and a new edit page shows the
 * same two lists. Returning an empty list to the tabs fragment gives its pager a new adapter with
 * as many pages as before.
 */
package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.NewsTypeListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** J35: editing the channel list; the edit is kept for the next visit and handed back to the tabs. */
public class ChannelEditTest extends ServerTestBase {

    @Test
    public void aRemovedChannelLeavesTheListAndStaysRemoved() throws Exception {
        EVideoEditActivity edit = Robolectric.buildActivity(EVideoEditActivity.class).setup().get();
        ListView added = edit.findViewById(R.id.evideo_edit_lv_added);
        await(() -> added.getAdapter().getCount() > 1);
        int channels = added.getAdapter().getCount();
        // Advances the main looper by 100 ms so pending layout runs and getChildAt(0) returns a
        // row.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        android.view.View first = added.getChildAt(0);
        String removed = ((android.widget.TextView) first.findViewById(R.id.evideo_edit_tv_name)).getText().toString();
        // Removal takes two taps: the delete icon, then the delete label on the same row.
        tap(first.findViewById(R.id.evideo_edit_img_delete));
        tap(first.findViewById(R.id.evideo_edit_tv_delete));
        ListView add = edit.findViewById(R.id.evideo_edit_lv_add);
        // The add list now holds exactly the removed channel.
        assertEquals(1, add.getAdapter().getCount());
        assertEquals(channels - 1, added.getAdapter().getCount());

        tap(edit.findViewById(R.id.evideo_edit_tv_complete));
        List<?> back = (List<?>) shadowOf(edit).getResultIntent().getSerializableExtra("newsList");
        assertEquals(channels - 1, back.size());

        EVideoEditActivity again = Robolectric.buildActivity(EVideoEditActivity.class).setup().get();
        ListView restored = again.findViewById(R.id.evideo_edit_lv_added);
        ListView rest = again.findViewById(R.id.evideo_edit_lv_add);
        // The new page fetches channels from the server, so the test waits for that request and
        // for the removed channel to show in the add list.
        await(() -> server.last("news/getNewsTypeList.json") != null && rest.getAdapter().getCount() == 1);
        assertEquals(channels - 1, restored.getAdapter().getCount());
        // getView with a null convertView inflates a row outside the layout, so the name can be
        // read without it being on screen.
        assertEquals(removed, ((android.widget.TextView) rest.getAdapter().getView(0, null, rest).findViewById(R.id.evideo_add_tv_name)).getText().toString());
    }

    @Test
    public void removingEveryChannelBringsTheServerChannelsBackToTheTabs() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EVideoFragment tabs = new EVideoFragment();
        // commitNow attaches the fragment before returning, so getView is not null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        ViewPager pages = tabs.getView().findViewById(R.id.evideo_vivewpager);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1);
        PagerAdapter before = pages.getAdapter();

        tap(tabs.getView().findViewById(R.id.evideo_img_edit));
        Intent edit = shadowOf(host).getNextStartedActivity();
        shadowOf(host).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("newsList", new ArrayList<NewsTypeListBean.RowsBean>()));
        // A new adapter with the old page count shows the tabs fell back to the server's channels
        // rather than showing none.
        await(() -> pages.getAdapter() != before);
        assertEquals(before.getCount(), pages.getAdapter().getCount());
    }
}
