/*
 * Drives the app's launch path against the test server: the splash screen fetches remote config,
 * then routes to the guide when no first-start marker matches the current version code, otherwise
 * to the main screen. Most tests seed or leave preference and config state and then call launch(),
 * while the signed-in test starts the main screen directly to watch its startup requests and
 * update dialog.
 */
package com.syretec.and.esport.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.common.SPConstans;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.APKVersionCodeUtils;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

/** The launcher: remote config, then the guide on a first start, else the main screen. */
public class StartTest extends ServerTestBase {

    /**
     * Builds the splash screen through its full lifecycle, waits until it has started another
     * screen, then pops that intent; the wait only peeks so the intent is still queued for the
     * final get.
     */
    private Intent launch() throws Exception {
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheGuideWhoseStartButtonOpensTheMainScreen() throws Exception {
        Intent next = launch();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        // The remote config replaced the API address with the test server's base URL and turned
        // the IS_SHOW_PRO flag on.
        assertEquals(server.baseUrl(), NetConstants.APIAddress);
        assertTrue(NetConstants.IS_SHOW_PRO);

        Activity guide = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        android.support.v7.widget.RecyclerView pages = guide.findViewById(R.id.recycler_view);
        // a swipe to the guide's last page
        tap(com.syretec.and.esport.business.home.view.ReplyThreadTest.shown(pages, 1).findViewById(R.id.navigation_img_start));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Leaving the guide stores the current version code as a string, so version code 12 would
        // be saved as "12"; laterStart seeds the same format to skip the guide.
        assertEquals("" + APKVersionCodeUtils.getVersionCode(guide), SPUitls.getString(SPConstans.APP_FIRST_START));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(5, main.vpContent.getAdapter().getCount());
        await(() -> server.last("match/getGameList.json") != null);
    }

    @Test
    public void signedInStartLoadsTheUserCountsRequestsSignsInOnceADayAndOffersTheNewVersion() throws Exception {
        signIn("13900000001");
        server.offeredVersion = "9.9";
        Robolectric.buildActivity(MainActivity.class).setup();
        // One await polls until the user info, the friend request count and the daily sign-in have
        // each been requested and the update dialog is showing.
        await(() -> server.last("user/getUserInfo.json") != null && server.last("friend/friendApplyCount") != null
                && server.last("user/sign.json") != null && versionDialog() != null);
        assertTrue(versionDialog().isShowing());
        tap(versionDialog().findViewById(R.id.new_version_pop_btn_cancle));
        assertFalse(versionDialog().isShowing());

        // a second start the same day does not sign in again
        int asked = server.received().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> server.received().size() >= asked + 3);
        assertEquals(0, server.received().subList(asked, server.received().size()).stream().filter(call -> call.path.equals("user/sign.json")).count());
    }

    /**
     * Returns the first shown dialog holding the update message view, or null while none has
     * appeared, so await can poll it.
     */
    private static Dialog versionDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.new_version_pop_tv_content) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() throws Exception {
        // Storing the current version code marks the guide as already seen for this build.
        SPUitls.putString(SPConstans.APP_FIRST_START, "" + APKVersionCodeUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void failedConfigKeepsTheBuiltInAddresses() throws Exception {
        // Binding port 0 takes a free port, and closing the socket right away leaves nothing
        // listening there, so the config request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            NetConstants.ConfigUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/config/android.json";
        }
        // A known address is seeded so the assertion can show the failed config left it untouched.
        NetConstants.APIAddress = "https://api.built-in.example/";
        launch();
        assertEquals("https://api.built-in.example/", NetConstants.APIAddress);
    }
}
