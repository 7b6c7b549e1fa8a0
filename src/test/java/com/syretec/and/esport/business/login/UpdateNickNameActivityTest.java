/*
 * Opens the nickname screen with an empty name extra after a phone sign-in. Saving must send the
 * nickname and the stored token to user/completeUserInfo.json, update the current user, and be
 * returned by a fresh code login. A blank entry is refused on screen without a request.
 */
package com.syretec.and.esport.business.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.view.UpdateNickNameActivity;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Setting the nickname after the first login. */
public class UpdateNickNameActivityTest extends AccountTestBase {

    private UpdateNickNameActivity open() throws Exception {
        // The empty name extra gives a blank field to type into.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateNickNameActivity.class).putExtra("name", "");
        return Robolectric.buildActivity(UpdateNickNameActivity.class, intent).setup().get();
    }

    @Test
    public void theNicknameIsSavedAndTheMainScreenOpens() throws Exception {
        signIn("13900000021");
        UpdateNickNameActivity nick = open();
        text(nick, R.id.et_nick_name, "小飞");
        click(nick, R.id.btn_action);
        assertEquals(MainActivity.class.getName(), screen(next(nick)));
        assertEquals("小飞", server.last("user/completeUserInfo.json").params.get("nickname"));
        // The request is sent with the token saved at sign-in.
        assertEquals(SPUitls.getString("apptoken"), server.last("user/completeUserInfo.json").token);
        assertEquals("小飞", UserHelper.getInstance().getUser().getNickname());
        // A new code login returns the nickname, so the server stored it, not just the local user
        // object.
        assertEquals("小飞", loginByCode("13900000021").getUserInfo().getNickname());
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        signIn("13900000022");
        // Counting saves first lets the last line prove the blank name sent no request.
        int saves = count("user/completeUserInfo.json");
        UpdateNickNameActivity nick = open();
        // Two spaces are refused like an empty name, so the input is trimmed before the check.
        text(nick, R.id.et_nick_name, "  ");
        click(nick, R.id.btn_action);
        assertEquals("昵称不可为空", dialogText());
        assertEquals(saves, count("user/completeUserInfo.json"));
    }
}
