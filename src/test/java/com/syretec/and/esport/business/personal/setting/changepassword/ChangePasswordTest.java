/*
 * Drives the password screens under Robolectric against the inherited server: each test signs an
 * account in, opens BindPasswordActivity or BindPhoneChangeActivity from settings or from a direct
 * intent, fills its fields and submits. Success is checked on the UI (the screen started after the
 * pause, its page extra, the cleared user) and on the server, by logging in through
 * LoginInteractorImpl with both the new and the old password. Validation steps reuse one screen
 * and run in order, each reading the dialog left by its submit. SMS codes are read back from what
 * the server recorded as sent, so no real message is involved.
 */
package com.syretec.and.esport.business.personal.setting.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.AccountTestBase;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.setting.changepassword.view.BindPasswordActivity;
import com.syretec.and.esport.business.personal.setting.changepassword.view.BindPhoneChangeActivity;
import com.syretec.and.esport.business.personal.setting.view.SettingActivity;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.login.impl.LoginInteractorImpl;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.ToolMd5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;

/** Changing the password with the old one, or resetting it by an SMS code. */
public class ChangePasswordTest extends AccountTestBase {

    /**
     * Runs the activity through Robolectric setup (create, start, resume) on the given intent, so
     * a screen opens with the extras its caller put in.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether the account logs in with this password, through the app's interactor. */
    private static boolean logsIn(int regid, String password) throws Exception {
        // The password goes out as its ToolMd5 hash with regSource 2, so the check uses the same
        // request shape as a normal login.
        HashMap<String, String> params = new HashMap<>();
        params.put("regSource", "2");
        params.put("regid", "" + regid);
        params.put("password", ToolMd5.getMD5(password));
        Result<LoginBean> result = new Result<>();
        new LoginInteractorImpl().Login(params, result);
        // The result is filled by a callback, so its data is read only after done is set; reading
        // earlier could see null for a login that succeeds.
        await(() -> result.done);
        // A login counts as accepted only when data came back; a rejected password leaves it null.
        return result.data != null;
    }

    /** The screen after the one-second pause that follows a change. */
    private static Intent afterPause(Activity activity) throws Exception {
        await(() -> {
            // Each round advances the main looper 200 ms, so the one-second delay passes after
            // about five rounds; the wait stops as soon as a started activity is queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // peek left the intent queued; get removes it, so a later check sees only what starts
        // after this.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Follows the real route: settings row, then ChangePasswordActivity, then its password row,
     * each screen built from the intent the previous one started.
     */
    private BindPasswordActivity passwordScreen() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.changePasswordLayout);
        ChangePasswordActivity change = start(ChangePasswordActivity.class, next(setting));
        click(change, R.id.rl_password_change);
        return start(BindPasswordActivity.class, next(change));
    }

    /**
     * A null old skips the original-password field, which the SMS screen fills without; an empty
     * string still types into it, which the validation test needs.
     */
    private static void passwords(Activity screen, String old, String now, String again) {
        if (old != null) {
            text(screen, R.id.phone_original_password, old);
        }
        text(screen, R.id.phone_input_newpassword, now);
        text(screen, R.id.phone_agininput_newpassword, again);
    }

    @Test
    public void theOldPasswordChangesItAndEndsTheSession() throws Exception {
        // regid is kept for logging in directly later, since the change ends the session.
        int regid = registerAndSignIn("改密", "secret1").getUserInfo().getRegid();
        BindPasswordActivity screen = passwordScreen();
        passwords(screen, "secret1", "secret2", "secret2");
        click(screen, R.id.phone_submit);
        // Exactly one logout call must be made before the screen moves on.
        await(() -> count("user/logout.json") == 1);
        Intent main = afterPause(screen);
        assertEquals(MainActivity.class.getName(), screen(main));
        // page -2 is the extra every logout path here puts on the MainActivity intent.
        assertEquals(-2, main.getIntExtra("page", 0));
        assertNull(UserHelper.getInstance().getUser());
        // Checking both passwords catches a change that did nothing as well as one that left the
        // old password working.
        assertTrue(logsIn(regid, "secret2"));
        assertFalse(logsIn(regid, "secret1"));
    }

    @Test
    public void changingChecksTheFieldsAndTheOldPassword() throws Exception {
        registerAndSignIn("改密", "secret1");
        BindPasswordActivity screen = passwordScreen();
        passwords(screen, "", "secret2", "secret2");
        click(screen, R.id.phone_submit);
        // The first three dialogs appear right after the click; only the wrong old password needs
        // a server answer, hence the await at the end.
        assertEquals("请输入原密码", dialogText());
        // "short" has five characters, one below the six-character minimum the dialog names.
        passwords(screen, "secret1", "short", "short");
        click(screen, R.id.phone_submit);
        assertEquals("密码长度为6-16位", dialogText());
        passwords(screen, "secret1", "secret2", "secret3");
        click(screen, R.id.phone_submit);
        assertEquals("两次输入的密码不一致", dialogText());
        passwords(screen, "wrong12", "secret2", "secret2");
        click(screen, R.id.phone_submit);
        await(() -> "原密码错误".equals(dialogText()));
    }

    /** Fills the SMS reset screen: phone, a code (the one the server sent, type 8, when null), new password twice. */
    private static void reset(BindPhoneChangeActivity screen, String phone, String code, String password) throws Exception {
        text(screen, R.id.phone_new_phone, phone);
        click(screen, R.id.phone_old_btn);
        // Waits until the server has recorded a code for this phone; the code is then read back,
        // not guessed.
        await(() -> server.codeSentTo(phone) != null);
        // Type 8 is the reset code; BindPhoneTest expects 1 for a new phone and 9 for confirming
        // the old one.
        assertEquals("8", server.last("msg/sendMobileCode.json").params.get("type"));
        type(screen.findViewById(R.id.phone_old_code), code == null ? server.codeSentTo(phone) : code);
        // null skips the old-password field, which this screen does not fill.
        passwords(screen, null, password, password);
        click(screen, R.id.phone_submit);
    }

    @Test
    public void aSignedInUserWithAPhoneResetsBySmsAndIsLoggedOut() throws Exception {
        // signIn with a phone gives an account that has a bound phone, which this route requires.
        int regid = signIn("13900000051").getUserInfo().getRegid();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        click(change, R.id.rl_phone_change);
        BindPhoneChangeActivity screen = start(BindPhoneChangeActivity.class, next(change));
        reset(screen, "13900000051", null, "secret9");
        // The logout call and the success toast may come in either order, so one await checks
        // both.
        await(() -> count("user/logout.json") > 0 && "修改成功".equals(toast()));
        assertEquals(-2, afterPause(screen).getIntExtra("page", 0));
        assertTrue(logsIn(regid, "secret9"));
    }

    @Test
    public void aForgottenPasswordIsResetBySmsThenLoginOpens() throws Exception {
        // loginByCode creates a phone account; blanking apptoken then runs the reset as a
        // signed-out user.
        int regid = loginByCode("13900000052").getUserInfo().getRegid();
        SPUitls.putString("apptoken", "");
        // With code 2 the screen ends the reset by opening LoginActivity and setting RESULT_OK.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneChangeActivity.class).putExtra("code", 2);
        BindPhoneChangeActivity screen = start(BindPhoneChangeActivity.class, intent);
        reset(screen, "13900000052", null, "secret8");
        await(() -> "密码修改成功".equals(toast()));
        assertEquals(LoginActivity.class.getName(), screen(afterPause(screen)));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(logsIn(regid, "secret8"));
    }

    @Test
    public void theSmsResetOpensFromItsPlainLauncherAndClosesAfterTheChange() throws Exception {
        loginByCode("13900000054");
        SPUitls.putString("apptoken", "");
        // Without the code extra the screen still opens LoginActivity, and it also finishes
        // itself.
        BindPhoneChangeActivity screen = start(BindPhoneChangeActivity.class, new Intent(RuntimeEnvironment.getApplication(), BindPhoneChangeActivity.class));
        reset(screen, "13900000054", null, "secret7");
        await(() -> "密码修改成功".equals(toast()));
        assertEquals(LoginActivity.class.getName(), screen(afterPause(screen)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSmsResetChecksPhoneAndCode() throws Exception {
        registerAndSignIn("无手机", "secret1");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        click(change, R.id.rl_phone_change);
        // An account without a phone is stopped by this dialog before the SMS screen opens.
        assertEquals("未绑定手机号，请先绑定！", dialogText());

        // The screen is then opened directly so its own phone and code checks can be reached.
        Intent intent = new Intent(change, BindPhoneChangeActivity.class).putExtra("code", 2);
        BindPhoneChangeActivity screen = start(BindPhoneChangeActivity.class, intent);
        // Sending with an empty phone field is refused with a dialog.
        click(screen, R.id.phone_old_btn);
        assertEquals("请输入正确的手机号", dialogText());
        // Creates an account for this phone so the server will send a code to it.
        loginByCode("13900000053");
        // Whichever of 000000 and 111111 the server did not send is typed, so the code is always
        // wrong: a sent 000000 gives 111111, anything else gives 000000.
        reset(screen, "13900000053", "000000".equals(server.codeSentTo("13900000053")) ? "111111" : "000000", "secret8");
        await(() -> "验证码错误".equals(dialogText()));
    }
}
