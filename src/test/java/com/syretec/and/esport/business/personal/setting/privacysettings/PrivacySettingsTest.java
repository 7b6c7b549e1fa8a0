/*
 * Opens the privacy screen from settings, waits for its friend-verification switch to show the
 * loaded setting, and taps it twice. After each tap it waits for the matching number of
 * setFriendVerification requests, then reads the stored value back through
 * GetFriendVerificationInteractorImpl.
 */
package com.syretec.and.esport.business.personal.setting.privacysettings;

import static org.junit.Assert.assertEquals;

import android.widget.Switch;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.login.AccountTestBase;
import com.syretec.and.esport.business.personal.setting.privacysettings.view.PrivacySettingsActivity;
import com.syretec.and.esport.business.personal.setting.view.SettingActivity;
import com.syretec.and.esport.data.bean.GetFriendVerificationBean;
import com.syretec.and.esport.data.interactor.getfriendverification.impl.GetFriendVerificationInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

/** Turning friend-request verification on and off. */
public class PrivacySettingsTest extends AccountTestBase {

    /** The setting as the server keeps it, read through the app's interactor. */
    private static int kept() throws Exception {
        // Asks with empty params and waits for the callback before reading getAutoagree from the
        // data.
        Result<GetFriendVerificationBean> result = new Result<>();
        new GetFriendVerificationInteractorImpl().getFriendVerification(new HashMap<String, Object>(), result);
        await(() -> result.done);
        return result.data.getAutoagree();
    }

    @Test
    public void theSwitchShowsTheSettingAndChangesIt() throws Exception {
        signIn("13900000071");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_privacy_settings);
        PrivacySettingsActivity privacy = Robolectric.buildActivity(PrivacySettingsActivity.class, next(setting)).setup().get();
        Switch verify = privacy.findViewById(R.id.sfb_friends_validation);
        // The switch is checked once the setting has loaded for this account.
        await(verify::isChecked);

        tap(verify);
        await(() -> count("user/setFriendVerification") == 1);
        // The stored flag runs opposite to the switch: the first tap unchecks it and the server
        // keeps 1, the second checks it again and 0 is kept.
        assertEquals(1, kept());
        tap(verify);
        await(() -> count("user/setFriendVerification") == 2);
        assertEquals(0, kept());
    }
}
