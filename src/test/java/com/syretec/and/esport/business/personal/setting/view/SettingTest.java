/*
 * Checks the settings screen under Robolectric against the inherited server: each row must start
 * its screen, logout must send the sign-in token and clear the user, and a call with that token
 * afterwards must get code 555. It also covers the login button shown without a user, copying a
 * group number on the about screen, and feedback, which refuses empty content and sends typed
 * content with type 1. A local click returns the short name of the started screen, so most checks
 * compare plain class names.
 */
package com.syretec.and.esport.business.personal.setting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.personal.setting.about.AboutUsActivity;
import com.syretec.and.esport.business.personal.setting.about.FeedBackActivity;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The settings hub, logging out, about and feedback. */
public class SettingTest extends ServerTestBase {

    /**
     * Taps, drains the main looper, and returns the simple name of the started activity, or null
     * when none started: a.b.Foo becomes Foo, because the greedy pattern removes everything up to
     * the last dot.
     */
    static String click(Activity activity, int id) {
        tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent, so one settings screen can be reused and each
        // click sees only its own screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void rowsOpenTheirScreensAndLogoutEndsTheSession() throws Exception {
        String token = signIn("13700000201").getToken();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // ids and screens are parallel: index i of one pairs with index i of the other, so a new
        // row must be added to both at the same index.
        int[] ids = {R.id.edit_dataLayout, R.id.changePasswordLayout, R.id.phoneLayout, R.id.feedbackLayout, R.id.receivingaddressLayout,
                R.id.sertificationLayout, R.id.rl_privacy, R.id.rl_sharefriend, R.id.rl_privacy_settings, R.id.about, R.id.agreementLayout};
        String[] screens = {"EditUserActivity", "ChangePasswordActivity", "BindPhoneActivity", "HelpActivity", "ReceivingAddressActivity",
                "CertificationActivity", "EmptyActivity_Wallet", "ShareFriendActivityWeb", "PrivacySettingsActivity", "AboutUsActivity", "ProtocolActivityXy"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i], click(setting, ids[i]));
        }
        click(setting, R.id.logout);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        await(() -> setting.isFinishing());
        // The logout request must carry the token returned at sign-in.
        assertEquals(token, server.last("user/logout.json").token);
        assertNull(UserHelper.getInstance().getUser());
        Intent main = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // the server no longer knows the token
        SPUitls.putString("apptoken", token);
        Result<Object> after = new Result<>();
        // The raw cast lets the Result<Object> be passed as the callback this interactor expects.
        new com.syretec.and.esport.data.interactor.mine.impl.TaskImpl().getUserInfo(new java.util.HashMap<>(), (Result) after);
        await(() -> after.done);
        assertEquals(555, (int) after.code);
    }

    @Test
    public void withoutAUserTheButtonLogsIn() throws Exception {
        // Clears any stored user before the screen reads it.
        UserHelper.getInstance().clearAllUser();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Without a user the logout row reads as a login button and opens LoginActivity.
        assertEquals("立即登录", ((android.widget.TextView) setting.findViewById(R.id.logout)).getText().toString());
        assertEquals("LoginActivity", click(setting, R.id.logout));
    }

    @Test
    public void aboutCopiesAGroupNumber() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(about.findViewById(R.id.tv_qq_group1));
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the group number string resource.
        assertEquals(about.getString(R.string.activity_about_qq_group1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aboutLeadsToFeedbackWhichNeedsContent() throws Exception {
        signIn("13700000202");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(about.findViewById(R.id.feedback));
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        click(feedback, R.id.rihtTitle);
        // Sending with empty content shows a dialog and sends no complaint request.
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(empty.isShowing());
        assertNull(server.last("user/saveUserComplaint.json"));

        ((EditText) feedback.findViewById(R.id.content)).setText("视频加载有点慢");
        click(feedback, R.id.rihtTitle);
        // After a send the screen finishes; the request carries the typed content and type 1.
        await(() -> feedback.isFinishing());
        assertEquals("视频加载有点慢", server.last("user/saveUserComplaint.json").params.get("content"));
        assertEquals("1", server.last("user/saveUserComplaint.json").params.get("type"));
    }
}
