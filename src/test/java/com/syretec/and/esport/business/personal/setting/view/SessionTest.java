/*
 * Checks how a session ends: logout from settings, the account rows when nobody is signed in, and
 * a stored token the server does not know. Each case is checked on the UI (the screen started
 * next, the cleared user), and the logout case also by calling the server again afterwards.
 */
package com.syretec.and.esport.business.personal.setting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ShadowGifInfoHandle;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.AccountTestBase;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/** Logging out, and a token the server no longer knows. */
public class SessionTest extends AccountTestBase {

    @Test
    public void logoutEndsTheSessionAndResetsTheMainScreen() throws Exception {
        signIn("13900000081");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logout asks for confirmation; tv_to confirms it.
        click(setting, R.id.logout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        Intent main = next(setting);
        assertEquals(MainActivity.class.getName(), screen(main));
        assertEquals(-2, main.getIntExtra("page", 0));
        assertNull(UserHelper.getInstance().getUser());
        // Settings finishes itself after starting MainActivity.
        assertTrue(setting.isFinishing());

        // A user-info call after logout is answered with code 555, as SettingTest also expects for
        // a stale token.
        Result<UserInfoBean> old = new Result<>();
        new UserInteractormpl().getUserInfo(new HashMap<String, String>(), old);
        await(() -> old.done);
        assertEquals(Integer.valueOf(555), old.code);
    }

    @Test
    public void withoutAUserTheAccountRowsOpenLogin() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no user, each of these three rows opens LoginActivity with EXTRA_SHOWBACK set
        // instead of its own screen.
        for (int row : new int[]{R.id.logout, R.id.changePasswordLayout, R.id.phoneLayout}) {
            click(setting, row);
            Intent login = next(setting);
            assertEquals(LoginActivity.class.getName(), screen(login));
            assertTrue(login.getBooleanExtra(LoginActivity.EXTRA_SHOWBACK, false));
        }
    }

    @Test
    @Config(shadows = {ShadowGifInfoHandle.class, ShadowGifInfoHandle.ShadowAssetFileDescriptor.class},
            instrumentedPackages = "pl.droidsonroids.gif")
    public void anUnknownTokenEndsTheSessionAndTheMineTabAsksToLogIn() throws Exception {
        signIn("13900000082");
        // Replaces the stored token with one the server never issued.
        SPUitls.putString("apptoken", "expired");
        // Building MainActivity sends a request with that token; the GIF shadows in the Config
        // above are applied only for this test, which builds it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> UserHelper.getInstance().getUser() == null);
        // The rejected token leaves both the user and the stored token cleared.
        assertEquals("", SPUitls.getString("apptoken"));
        // The mine tab then asks for a login.
        click(main, R.id.radio_main_mine);
        assertEquals(LoginActivity.class.getName(), screen(next(main)));
    }
}
