/*
 * Checks where each tag cloud shortcut leads, and that the channel page's red-envelope icon opens
 * the task list. The opens helper drains any started intents, taps the view and idles the main
 * looper. It returns the short class name of the next started activity, or null. The test compares
 * these names with expected ones and reads fragments from private fields by reflection.
 */
package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** J33/J36: the tag cloud's shortcuts and the channel page's red-envelope icon. */
public class TagCloudShortcutsTest extends ServerTestBase {

    @Before
    public void clicksOn() throws Exception {
        new MainActivityTest().clicksOn();
    }

    /**
     * Shared with RedEnvelopeRingTest. The empty loop discards earlier intents so the result
     * belongs to this tap. The short name is relative to the app package, hence the leading dot.
     */
    public static String opens(View view) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        tap(view);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.getComponent().getShortClassName();
    }

    @Test
    public void shortcutsOpenTheirScreensAndTabs() throws Exception {
        signIn("13800000051");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EVideoParentFragment parent = ReflectionHelpers.getField(main, "eVideoFragment");
        HomeTagCloudFragment cloud = ReflectionHelpers.getField(parent, "homeTagCloudFragment");
        View page = cloud.getView();
        assertEquals(".business.evideo.view.HdTypeActivity", opens(page.findViewById(R.id.home_tagcloud_btn1)));
        assertEquals(".business.personal.setting.sharefriend.TaskListActivityWeb", opens(page.findViewById(R.id.home_tagcloud_btn2)));
        assertEquals(".business.competition.view.CompetitionKindActivity", opens(page.findViewById(R.id.home_tagcloud_btn3)));
        assertEquals(".business.competition.view.SearchActivity", opens(page.findViewById(R.id.iv_search)));
        // This shortcut starts no activity; it switches the feed pager, which must then show page
        // 2.
        opens(page.findViewById(R.id.home_tagcloud_fl));
        ViewPager pages = parent.getView().findViewById(R.id.evideo_viewpager);
        assertEquals(2, pages.getCurrentItem());

        // The parent has its own eVideoFragment field, which holds the channel page.
        EVideoFragment channels = ReflectionHelpers.getField(parent, "eVideoFragment");
        assertEquals(".business.personal.setting.sharefriend.TaskListActivityWeb", opens(channels.getView().findViewById(R.id.iv_get_red_envelope)));
    }
}
