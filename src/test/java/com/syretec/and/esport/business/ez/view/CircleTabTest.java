/*
 * Checks the main screen's circle tab with no user stored. It opens MainActivity, taps the tab and
 * reads the tab's fragment from a private field. It checks that the pager starts on page 1 and
 * that tapping the first title moves it to page 0. It then checks which screen the search and
 * video icons open before and after a sign-in.
 */
package com.syretec.and.esport.business.ez.view;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.MainActivityTest;
import com.syretec.and.esport.business.evideo.view.TagCloudShortcutsTest;
import com.syretec.and.esport.data.holder.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** J47: the circle tab switches between its two pages, and opens search and (signed in) messages. */
public class CircleTabTest extends ServerTestBase {

    /**
     * Before each test, runs MainActivityTest's clicksOn on a fresh instance to reuse its setup.
     */
    @Before
    public void clicksOn() throws Exception {
        new MainActivityTest().clicksOn();
    }

    @Test
    public void tabsSwitchAndSearchAndMessagesOpen() throws Exception {
        // Starts with no user stored, so the video icon's first tap below leads to the login
        // screen.
        UserHelper.getInstance().updateUser(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.radio_main_ez));
        // Reads the private field "ezFragment" by reflection, so renaming that field in
        // MainActivity breaks this test.
        EZFragment tab = ReflectionHelpers.getField(main, "ezFragment");
        ViewPager pages = tab.getView().findViewById(R.id.vpContent);
        // The pager opens on the second page, index 1, not on the first.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView titles = tab.getView().findViewById(R.id.rcv_title);
        // Child 0 of the title list is the first title; tapping its name label switches the pager
        // to page 0.
        tap(titles.getChildAt(0).findViewById(R.id.tv_name));
        assertEquals(0, pages.getCurrentItem());

        // The expected names are activity class names relative to the app package.
        assertEquals(".business.competition.view.SearchActivity", TagCloudShortcutsTest.opens(tab.getView().findViewById(R.id.iv_search)));
        assertEquals(".business.login.view.LoginActivity", TagCloudShortcutsTest.opens(tab.getView().findViewById(R.id.iv_video)));
        // The same icon now leads to messages, so the icon checks the sign-in state at each tap
        // rather than once when the view is built.
        signIn("13800000061");
        assertEquals(".business.personal.message.view.MessageActivity", TagCloudShortcutsTest.opens(tab.getView().findViewById(R.id.iv_video)));
    }
}
