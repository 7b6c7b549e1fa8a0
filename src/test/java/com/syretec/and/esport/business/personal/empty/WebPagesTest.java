/*
 * Opens each of six web-backed screens as a signed-in user and checks that the URL its WebView
 * last loaded holds the screen's page path directly followed by the URL-encoded, AES-encrypted app
 * token. It then calls the wallet page's JavaScript bridge the way the page script would, and
 * checks two things: a payment order reaches the server, and the WebView stays on the voucher
 * centre.
 */
package com.syretec.and.esport.business.personal.empty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.personal.setting.sharefriend.ShareFriendActivityWeb;
import com.syretec.and.esport.business.personal.setting.sharefriend.TaskListActivityWeb;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** The web pages: each opens its page with the encrypted token and hosts the app's JavaScript bridge. */
public class WebPagesTest extends ServerTestBase {

    /**
     * Reads the last URL handed to the WebView with id webView_details, so every page checked here
     * must use that id.
     */
    private static String url(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView_details)).getLastLoadedUrl();
    }

    @Test
    public void pagesOpenWithTheTokenAndTheWalletBridgePaysUpToTheStandIn() throws Exception {
        signIn("13700001401");
        // The stored apptoken is encrypted with AES_KEY and then URL-encoded, so the check below
        // fails if a page skips either step.
        String token = "token=" + URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY));
        Class<?>[] pages = {EmptyActivity_Wallet.class, EmptyActivity_dhzx.class, EmptyActivity_Ranking.class, EmptyActivity_TurntableWeb.class,
                ShareFriendActivityWeb.class, TaskListActivityWeb.class};
        // Paired by index with pages; each path ends in '?', so the token must be the first query
        // parameter.
        String[] paths = {"voucherCenter?", "moneyChanger?", "rankingList?", "turntable?", "InviteFriends?", "taskList?"};
        for (int i = 0; i < pages.length; i++) {
            // setup() takes the activity through create, start and resume, by which point the page
            // has asked its WebView to load.
            String loaded = url(Robolectric.buildActivity((Class<Activity>) pages[i]).setup().get());
            assertTrue(loaded, loaded.contains(paths[i] + token));
        }

        EmptyActivity_Wallet wallet = Robolectric.buildActivity(EmptyActivity_Wallet.class).setup().get();
        AndroidJs bridge = (AndroidJs) shadowOf((WebView) wallet.findViewById(R.id.webView_details)).getJavascriptInterface("AndroidJs");
        // Arguments as the page script passes them; the 3 is the activityId checked in the order
        // request below.
        bridge.pay("1", "3", "6.00", null, null);
        await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", server.last("alipay/createAPPEOrder").params.get("activityId"));
        // Paying must not move the WebView off the voucher centre page.
        assertTrue(url(wallet).contains("voucherCenter?"));
    }
}
