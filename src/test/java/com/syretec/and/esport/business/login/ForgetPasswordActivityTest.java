/*
 * Recovers an account by its registration ID. The helper opens the forgot-password screen, types
 * an ID and submits it. An account signed in by phone code goes on to the SMS reset with code 2.
 * An account registered without a phone gets a dialog instead, and a blank ID is rejected.
 */
package com.syretec.and.esport.business.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.login.view.ForgetPasswordActivity;
import com.syretec.and.esport.business.personal.setting.changepassword.view.BindPhoneChangeActivity;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.holder.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Recovering an account by its ID: on to the SMS reset when a phone is bound. */
public class ForgetPasswordActivityTest extends AccountTestBase {

    /**
     * The click is the shared one that reopens ButterKnife's click gate first, so find can be used
     * twice in one test.
     */
    private ForgetPasswordActivity find(String regid) throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        text(forget, R.id.et_account, regid);
        click(forget, R.id.btn_action);
        return forget;
    }

    @Test
    public void anAccountWithAPhoneGoesOnToTheSmsReset() throws Exception {
        LoginBean account = loginByCode("13900000031");
        // Adding the empty string turns the numeric regid into the text typed into the field.
        ForgetPasswordActivity forget = find("" + account.getUserInfo().getRegid());
        Intent reset = next(forget);
        assertEquals(BindPhoneChangeActivity.class.getName(), screen(reset));
        // The reset screen is opened with code 2; the cached user holds the phone it will use.
        assertEquals(2, reset.getIntExtra("code", 0));
        assertEquals("13900000031", UserHelper.getInstance().getUser().getPhone());
    }

    @Test
    public void anAccountWithoutAPhoneOrAnEmptyIdIsTold() throws Exception {
        find("" + register("无手机", "secret1").getUserInfo().getRegid());
        await(() -> dialogText() != null && dialogText().startsWith("你的账号未绑定手机号"));
        // A single space counts as an empty ID and is answered with a dialog at once, without
        // waiting.
        find(" ");
        assertEquals("账户ID不可为空", dialogText());
    }
}
