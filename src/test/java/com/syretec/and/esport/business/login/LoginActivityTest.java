package com.syretec.and.esport.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.login.view.UpdateNickNameActivity;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.DemoCache;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Logging in by phone and SMS code. */
public class LoginActivityTest extends AccountTestBase {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the phone, asks for a code, types the code the server sent and ticks the agreement. */
    private LoginActivity fill(String phone) throws Exception {
        LoginActivity login = open();
        text(login, R.id.edt_phone, phone);
        click(login, R.id.btn_code);
        await(() -> server.codeSentTo(phone) != null);
        type(login.findViewById(R.id.edt_code), server.codeSentTo(phone));
        click(login, R.id.tapup_login_checkbox_layout);
        return login;
    }

    @Test
    public void phoneAndCodeSignInANewUserWhoThenSetsANickname() throws Exception {
        LoginActivity login = fill("13900000001");
        click(login, R.id.btn_next);
        Thread.sleep(2000); await(() -> true);
        for (server.ReplacementServer.Call c : server.received()) System.out.println("DBG " + c.path + " " + c.params);
        System.out.println("DBG cb=" + ((android.widget.CheckBox) login.findViewById(R.id.tapup_login_checkbox)).isChecked() + " code=" + ((com.syretec.and.esport.widget.password.VerifyCodeView) login.findViewById(R.id.edt_code)).getEditContent() + " dlg=" + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " next=" + login.findViewById(R.id.btn_next).hasOnClickListeners());
        System.out.println("DBG dialog=" + dialogText() + " toast=" + toast());
        Intent next = next(login);
        assertEquals(UpdateNickNameActivity.class.getName(), screen(next));
        assertEquals("13900000001", server.last("user/login.json").params.get("mobile"));
        assertEquals("1", server.last("user/login.json").params.get("regSource"));
        String uuid = UserHelper.getInstance().getUser().getUuid();
        assertEquals("13900000001", UserHelper.getInstance().getUser().getPhone());
        assertFalse(SPUitls.getString("apptoken").isEmpty());
        await(() -> uuid.equals(DemoCache.getAccount()));
    }
}
