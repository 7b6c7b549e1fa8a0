/*
 * Drives the login screen under Robolectric against the AccountTestBase server and checks each
 * sign-in path by what the server recorded and which screen starts next. open builds the activity
 * and waits for its third-party buttons request. fill and fillAccount build on open to complete
 * the phone-and-code or account-and-password form, ticking the agreement last. Tests read shared
 * state after the tap that changes it: the server's recorded requests, UserHelper's current user
 * and the token stored under "apptoken".
 */
package com.syretec.and.esport.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ShadowGifInfoHandle;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.view.ForgetPasswordActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.login.view.UpdateNickNameActivity;
import com.syretec.and.esport.business.register.view.RegisterActivity;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.DemoCache;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.ToolMd5;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The login screen: phone and code, account and password, third-party sign-in, a launching link. */
public class LoginActivityTest extends AccountTestBase {

    /**
     * Returns only after the screen has made its showThreeLogin request, so each test's own
     * requests and counts come after that startup call.
     */
    private LoginActivity open() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> server.last("user/showThreeLogin.json") != null);
        return login;
    }

    /** Types the phone, asks for a code, types the code the server sent and ticks the agreement. */
    private LoginActivity fill(String phone) throws Exception {
        LoginActivity login = open();
        text(login, R.id.edt_phone, phone);
        click(login, R.id.btn_code);
        // The sent code is read only once the server has recorded it. Before that, codeSentTo
        // gives null and there is nothing to type.
        await(() -> server.codeSentTo(phone) != null);
        type(login.findViewById(R.id.edt_code), server.codeSentTo(phone));
        // Ticking the agreement is the last step, so a test can tap the layout again to untick it
        // and reach the agreement check.
        click(login, R.id.tapup_login_checkbox_layout);
        return login;
    }

    private LoginActivity fillAccount(String regid, String password) throws Exception {
        LoginActivity login = open();
        // Switches the screen to account-and-password mode before filling the id and password
        // fields. The agreement is ticked last, as in fill.
        click(login, R.id.login_rb_account);
        text(login, R.id.edt_id, regid);
        text(login, R.id.edt_password, password);
        click(login, R.id.tapup_login_checkbox_layout);
        return login;
    }

    @Test
    public void phoneAndCodeSignInANewUserWhoIsAskedForANickname() throws Exception {
        LoginActivity login = fill("13900000001");
        click(login, R.id.btn_next);
        assertEquals(UpdateNickNameActivity.class.getName(), screen(next(login)));
        // A phone the server has not seen creates a new user, who is sent to the nickname screen,
        // and the login request carries regSource 1.
        assertEquals("1", server.last("user/login.json").params.get("regSource"));
        String uuid = UserHelper.getInstance().getUser().getUuid();
        assertEquals("13900000001", UserHelper.getInstance().getUser().getPhone());
        assertFalse(SPUitls.getString("apptoken").isEmpty());
        // The cached account catches up with the new uuid only after a while, so this is awaited
        // rather than asserted at once.
        await(() -> uuid.equals(DemoCache.getAccount()));

        // The same phone again is a known user: straight to the main screen, first page.
        login = fill("13900000001");
        click(login, R.id.btn_next);
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), screen(main));
        // getIntExtra defaults to 0 here, so reading -2 shows the page extra was really set.
        assertEquals(-2, main.getIntExtra("page", 0));
        // The same uuid shows the second login reused the account made by the first.
        assertEquals(uuid, UserHelper.getInstance().getUser().getUuid());
    }

    @Test
    public void phoneLoginChecksPhoneCodeAndAgreement() throws Exception {
        LoginActivity login = open();
        click(login, R.id.btn_code);
        assertEquals("请输入手机号", dialogText());
        text(login, R.id.edt_phone, "12345");
        click(login, R.id.btn_code);
        assertEquals("手机号格式不正确", dialogText());

        login = fill("13900000002");
        type(login.findViewById(R.id.edt_code), "");
        click(login, R.id.btn_next);
        assertEquals("请输入验证码", dialogText());
        // Types whichever of the two six-digit strings differs from the code the server sent, so
        // the wrong-code path is reached whatever code was issued.
        type(login.findViewById(R.id.edt_code), "000000".equals(server.codeSentTo("13900000002")) ? "111111" : "000000");
        click(login, R.id.btn_next);
        // The wrong-code message depends on the server's answer, so it is awaited. The
        // empty-phone, bad-format and empty-code checks assert at once.
        await(() -> "验证码错误".equals(dialogText()));

        // This tap unticks the agreement that fill ticked. The next attempt then fails on the
        // agreement, reported as a toast rather than a dialog.
        click(login, R.id.tapup_login_checkbox_layout);
        click(login, R.id.btn_next);
        assertEquals("请选择已阅读相关协议", toast());
    }

    @Test
    public void accountIdAndPasswordSignIn() throws Exception {
        LoginBean account = register("阿明", "secret1");
        // getRegid returns an int, and concatenating it with an empty string gives the text typed
        // into the id field.
        String regid = "" + account.getUserInfo().getRegid();
        LoginActivity login = fillAccount(regid, "secret1");
        click(login, R.id.btn_next);
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), screen(main));
        // The server receives the ToolMd5 hash of the typed password, not the plain text.
        assertEquals(ToolMd5.getMD5("secret1"), server.last("user/login.json").params.get("password"));
        assertEquals("阿明", UserHelper.getInstance().getUser().getNickname());

        // Each attempt opens a fresh screen. The wrong password needs a server round trip and is
        // awaited, while "short" (5 characters, under the minimum of 6) and the empty pair are
        // refused at once.
        login = fillAccount(regid, "wrong12");
        click(login, R.id.btn_next);
        await(() -> "账号或密码错误".equals(dialogText()));
        login = fillAccount(regid, "short");
        click(login, R.id.btn_next);
        assertEquals("密码长度为6-16位", dialogText());
        login = fillAccount("", "");
        click(login, R.id.btn_next);
        assertEquals("请输入账号和密码", dialogText());
    }

    @Test
    public void thirdPartyButtonsFollowTheServerAndTheStandInSignInFails() throws Exception {
        // Login requests are counted first, so the last line proves the failed third-party attempt
        // sent no user/login.json.
        int logins = count("user/login.json");
        LoginActivity login = open();
        // open only waits for the request, not the reply, so the buttons' visibility is awaited.
        // The reply shows QQ and WeChat and hides Sina.
        await(() -> login.findViewById(R.id.login_lly_qq).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_lly_wechat).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.login_lly_sina).getVisibility());

        click(login, R.id.login_lly_wechat);
        // Only the failure prefix of the toast is checked.
        await(() -> toast() != null && toast().startsWith("失败："));
        assertEquals(logins, count("user/login.json"));
    }

    @Test
    @Config(shadows = {ShadowGifInfoHandle.class, ShadowGifInfoHandle.ShadowAssetFileDescriptor.class},
            instrumentedPackages = "pl.droidsonroids.gif")
    public void aLaunchingLinkWithATokenOpensTheMainScreenSignedIn() throws Exception {
        LoginBean account = register("链接用户", "secret1");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("esports://login?token=" + account.getToken()));
        // First confirms the manifest routes this link to LoginActivity, then builds the activity
        // with the same intent.
        assertEquals(LoginActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        Intent main = next(login);
        // The link's token is forwarded to the main screen under LOGIN_TOKEN and also stored as
        // apptoken.
        assertEquals(account.getToken(), main.getStringExtra(LoginActivity.LOGIN_TOKEN));
        assertEquals(account.getToken(), SPUitls.getString("apptoken"));

        // Starting the main screen with the forwarded intent loads the user. The test waits for it
        // and matches its uuid with the registered account.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        await(() -> UserHelper.getInstance().getUser() != null);
        assertEquals(account.getUserInfo().getUuid(), UserHelper.getInstance().getUser().getUuid());
    }

    @Test
    public void linksOpenRegisterForgetPasswordAndTheAgreements() throws Exception {
        LoginActivity login = open();
        // Account mode is chosen first. rihtTitle then leads to registration and login_tv_forget
        // to the forgotten-password screen, each checked through next.
        click(login, R.id.login_rb_account);
        click(login, R.id.rihtTitle);
        assertEquals(RegisterActivity.class.getName(), screen(next(login)));
        click(login, R.id.login_tv_forget);
        assertEquals(ForgetPasswordActivity.class.getName(), screen(next(login)));
        click(login, R.id.tv_protocol);
        Intent page = next(login);
        assertEquals(ProtocolActivityXy.class.getName(), screen(page));
        // Each agreement page receives H5Address plus its page name and the textOver=ios query as
        // its URL extra.
        assertEquals(NetConstants.H5Address + "userAgreementE?textOver=ios", page.getStringExtra(ProtocolActivityXy.EXTRA_URL));
        click(login, R.id.tv_protoco2);
        page = next(login);
        assertEquals(ProtocolActivityZc.class.getName(), screen(page));
        assertEquals(NetConstants.H5Address + "userAgreementS?textOver=ios", page.getStringExtra(ProtocolActivityZc.EXTRA_URL));
    }
}
