/*
 * Covers registration and the success screen against the test server through the helpers of
 * AccountTestBase. fill builds a register screen with three typed fields. success opens the
 * success screen with a LoginBean passed as the loginBean extra, the way the register screen sends
 * it. The tests check the hashed password and the saved Uuid, each local validation message with
 * no request sent, binding a phone by SMS code, refusal of a phone already registered, saving the
 * screenshot to storage, and starting the main screen.
 */
package com.syretec.and.esport.business.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.AccountTestBase;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.register.view.RegisterActivity;
import com.syretec.and.esport.business.register.view.RegisterSuccessActivity;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.ToolMd5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** Registering an account, then the screen that shows the new ID. */
public class RegisterTest extends AccountTestBase {

    /**
     * The three values are the nickname, the password and its confirmation, typed in that order
     * through AccountTestBase's text helper.
     */
    private RegisterActivity fill(String nickname, String password, String again) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        text(register, R.id.edt_nick_name, nickname);
        text(register, R.id.edt_create_passwrod, password);
        text(register, R.id.edt_affirm, again);
        return register;
    }

    private RegisterSuccessActivity success(LoginBean login) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterSuccessActivity.class).putExtra("loginBean", login);
        return Robolectric.buildActivity(RegisterSuccessActivity.class, intent).setup().get();
    }

    @Test
    public void registeringCreatesTheAccountAndShowsItsId() throws Exception {
        RegisterActivity register = fill("新玩家", "secret1", "secret1");
        click(register, R.id.register_submit);
        Intent next = next(register);
        assertEquals(RegisterSuccessActivity.class.getName(), screen(next));
        // The password is sent as the ToolMd5 digest of the typed text.
        assertEquals(ToolMd5.getMD5("secret1"), server.last("user/register.json").params.get("password"));
        LoginBean login = (LoginBean) next.getSerializableExtra("loginBean");
        assertEquals("新玩家", login.getUserInfo().getNickname());
        // The new account's Uuid is written to the login_user preferences when it registers.
        assertEquals(login.getUserInfo().getUuid(), register.getSharedPreferences("login_user", Context.MODE_PRIVATE).getString("Uuid", null));

        RegisterSuccessActivity shown = success(login);
        assertEquals("您的ID为：" + login.getUserInfo().getRegid(), ((TextView) shown.findViewById(R.id.register_tv_account)).getText().toString());
    }

    @Test
    public void registeringChecksNicknameAndPasswords() throws Exception {
        // Counts register requests first; every case below fails before any request, so the count
        // must stay the same.
        int before = count("user/register.json");
        // The cases follow the screen's check order: nickname, password, confirmation, length,
        // then match; each case fills just enough to pass the checks before it.
        click(fill("", "secret1", "secret1"), R.id.register_submit);
        assertEquals("请输入昵称", dialogText());
        click(fill("新玩家", "", ""), R.id.register_submit);
        assertEquals("请输入密码", dialogText());
        click(fill("新玩家", "secret1", ""), R.id.register_submit);
        assertEquals("请再次输入密码", dialogText());
        // "short" has five characters, too few for the length rule in the message, so it fails
        // even though both entries match.
        click(fill("新玩家", "short", "short"), R.id.register_submit);
        assertEquals("密码长度为6-16位", dialogText());
        click(fill("新玩家", "secret1", "secret2"), R.id.register_submit);
        assertEquals("两次输入的密码不一致", dialogText());
        assertEquals(before, count("user/register.json"));
    }

    @Test
    public void theNewAccountBindsAPhoneThenGoesToTheMainScreen() throws Exception {
        // registerAndSignIn leaves a signed-in account, so the binding applies to that user.
        LoginBean login = registerAndSignIn("绑手机", "secret1");
        RegisterSuccessActivity shown = success(login);
        click(shown, R.id.register_bind_phone);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((TextView) bind.findViewById(R.id.edt_phone)).setText("13900000041");
        click(bind.findViewById(R.id.btn_code));
        await(() -> server.codeSentTo("13900000041") != null);
        assertEquals("1", server.last("msg/sendMobileCode.json").params.get("type"));
        ((TextView) bind.findViewById(R.id.edt_code)).setText(server.codeSentTo("13900000041"));
        click(bind.findViewById(R.id.bind_phone_submit));
        assertEquals(MainActivity.class.getName(), screen(next(shown)));
        assertTrue(shown.isFinishing());
        assertEquals("13900000041", loginByCode("13900000041").getUserInfo().getPhone());
        // Logging in by code with the bound phone reaches the same account, shown by the matching
        // Uuid.
        assertEquals(login.getUserInfo().getUuid(), loginByCode("13900000041").getUserInfo().getUuid());
    }

    @Test
    public void aPhoneAlreadyRegisteredIsRefused() throws Exception {
        // Logging in by code first registers this phone, so binding it again must be refused.
        loginByCode("13900000042");
        RegisterSuccessActivity shown = success(registerAndSignIn("重复", "secret1"));
        click(shown, R.id.register_bind_phone);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((TextView) bind.findViewById(R.id.edt_phone)).setText("13900000042");
        click(bind.findViewById(R.id.btn_code));
        await(() -> "该手机号已被注册".equals(dialogText()));
    }

    @Test
    public void startClosesLoginAndSaveStoresTheScreenshot() throws Exception {
        // A login screen is opened first so the test can check that starting the app finishes it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterSuccessActivity shown = success(registerAndSignIn("截图", "secret1"));
        // Storage permissions are granted so that saving the picture goes ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(shown, R.id.register_save);
        assertEquals("已保存到相册", toast());
        // The saved file is found through the data path of the last broadcast intent, and it must
        // not be empty.
        List<Intent> scans = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        File saved = new File(scans.get(scans.size() - 1).getData().getPath());
        assertTrue(saved.length() > 0);

        click(shown, R.id.register_start_app);
        assertEquals(MainActivity.class.getName(), screen(next(shown)));
        assertTrue(login.isFinishing());
        assertEquals("截图", UserHelper.getInstance().getUser().getNickname());
    }
}
