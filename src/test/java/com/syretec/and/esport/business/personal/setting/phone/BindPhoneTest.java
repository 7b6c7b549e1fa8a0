/*
 * Checks binding a phone under Robolectric: an account without a phone opens straight at the
 * new-phone section, while one with a phone must confirm the old number by SMS before the section
 * appears. Codes are read back from what the inherited server recorded, and the code type in the
 * last send request tells which flow asked. A successful bind is proven by the stored user's phone
 * and by a code login with the new number returning the same uuid. Refusals are read from dialog
 * text.
 */
package com.syretec.and.esport.business.personal.setting.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.login.AccountTestBase;
import com.syretec.and.esport.business.personal.setting.phone.view.BindPhoneActivity;
import com.syretec.and.esport.business.personal.setting.view.SettingActivity;
import com.syretec.and.esport.data.holder.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Binding a phone to an account, or changing the bound one after confirming the old. */
public class BindPhoneTest extends AccountTestBase {

    /** Types the new phone, asks for its code (type 1) and types the code the server sent. */
    private static void newPhone(BindPhoneActivity screen, String phone) throws Exception {
        text(screen, R.id.phone_new_phone, phone);
        click(screen, R.id.phone_btn_new);
        // Waits for the server to record a code for this number, then types that code.
        await(() -> server.codeSentTo(phone) != null);
        // Type 1 is the new-phone code; the old-phone confirmation below uses 9.
        assertEquals("1", server.last("msg/sendMobileCode.json").params.get("type"));
        type(screen.findViewById(R.id.phone_new_code), server.codeSentTo(phone));
    }

    @Test
    public void anAccountWithoutAPhoneBindsOneAndSettingsShowIt() throws Exception {
        // The uuid must come back from the later code login, proving the phone joined this account
        // instead of creating another.
        String uuid = registerAndSignIn("绑定", "secret1").getUserInfo().getUuid();
        // Kept as a controller so the settings screen can be paused and resumed later to refresh
        // the phone row.
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        click(setting.get(), R.id.phoneLayout);
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, next(setting.get())).setup().get();
        // Without a bound phone the new-phone section is visible from the start.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.phone_new_linear).getVisibility());
        newPhone(screen, "13900000061");
        click(screen, R.id.phone_submit);
        await(screen::isFinishing);
        assertEquals("13900000061", UserHelper.getInstance().getUser().getPhone());
        assertEquals(uuid, loginByCode("13900000061").getUserInfo().getUuid());
        // Resuming refreshes the row, which shows the number masked: 13900000061 becomes
        // 139****0061, keeping the first three and last four digits.
        setting.pause().resume();
        assertEquals("139****0061", ((TextView) setting.get().findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void aBoundPhoneIsConfirmedByCodeThenChanged() throws Exception {
        String uuid = signIn("13900000062").getUserInfo().getUuid();
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // With a bound phone, the old number shows masked the same way.
        assertEquals("139****0062", ((TextView) screen.findViewById(R.id.phone_old_phone)).getText().toString());
        click(screen, R.id.phone_old_btn);
        await(() -> server.codeSentTo("13900000062") != null);
        assertEquals("9", server.last("msg/sendMobileCode.json").params.get("type"));
        type(screen.findViewById(R.id.phone_old_code), server.codeSentTo("13900000062"));
        click(screen, R.id.phone_next);
        // The new-phone section appears only after the server accepts the old code.
        await(() -> screen.findViewById(R.id.phone_new_linear).getVisibility() == View.VISIBLE);
        newPhone(screen, "13900000063");
        click(screen, R.id.phone_submit);
        await(() -> "您确定更改手机号？".equals(dialogText()));
        // The update request with the new mobile is already recorded when the confirmation dialog
        // shows; tv_to then confirms it.
        assertEquals("13900000063", server.last("user/updateUserPhone.json").params.get("mobile"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        await(screen::isFinishing);
        assertEquals("13900000063", UserHelper.getInstance().getUser().getPhone());
        assertEquals(uuid, loginByCode("13900000063").getUserInfo().getUuid());
    }

    @Test
    public void bindingChecksPhoneCodeAndThatThePhoneIsFree() throws Exception {
        // The phone is first taken by one account, then a fresh account without a phone signs in
        // to try binding it.
        loginByCode("13900000064");
        registerAndSignIn("绑定", "secret1");
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        click(screen, R.id.phone_submit);
        assertEquals("请输入手机号", dialogText());
        // Seven digits are rejected as a bad format before the code is checked.
        text(screen, R.id.phone_new_phone, "1390000");
        click(screen, R.id.phone_submit);
        assertEquals("手机号格式不正确", dialogText());
        text(screen, R.id.phone_new_phone, "13900000065");
        click(screen, R.id.phone_submit);
        assertEquals("请输入验证码", dialogText());
        text(screen, R.id.phone_new_phone, "13900000064");
        click(screen, R.id.phone_btn_new);
        // Only the server knows the number is taken, so this dialog needs an await.
        await(() -> "该手机号已被注册".equals(dialogText()));
    }

    @Test
    public void aWrongCodeForTheOldPhoneStopsTheChange() throws Exception {
        signIn("13900000066");
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        click(screen, R.id.phone_old_btn);
        await(() -> server.codeSentTo("13900000066") != null);
        // Whichever of 000000 and 111111 was not sent is typed, so the code is always wrong.
        type(screen.findViewById(R.id.phone_old_code), "000000".equals(server.codeSentTo("13900000066")) ? "111111" : "000000");
        click(screen, R.id.phone_next);
        await(() -> "验证码错误".equals(dialogText()));
        // The new-phone section stays hidden after the rejected code.
        assertTrue(screen.findViewById(R.id.phone_new_linear).getVisibility() != View.VISIBLE);
    }
}
