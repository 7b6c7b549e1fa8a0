/*
 * Puts an invite text on the clipboard, holding the inviter's regid between ## marks, and opens
 * the main screen as a second user. The screen must offer the code in a dialog and, once it is
 * accepted, send it to user/invate as inviteCode. dialogWith picks the showing dialog by a view it
 * contains, since several dialogs can be open at once.
 */
package com.syretec.and.esport.business.mine.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Redeeming an invite: a copied invite text is found when the main screen shows. */
public class InviteTest extends ServerTestBase {

    private static Dialog dialogWith(int id) {
        // Searches every dialog shown so far and skips those already closed. Returns null when no
        // showing dialog has the view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    @Test
    public void aCopiedInviteCodeIsOfferedAndRedeemed() throws Exception {
        // The first user's regid is the invite code. The second sign-in makes the other user the
        // one who redeems it.
        int inviter = signIn("13700001301").getUserInfo().getRegid();
        signIn("13700001302");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "快来一起玩吧，复制打开应用 ##" + inviter + "## 即可领取新人奖励哦"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // the clipboard is read three seconds after the screen shows
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        await(() -> dialogWith(R.id.tv_code) != null);
        // Accepting the offer through tv_success sends the code.
        tap(dialogWith(R.id.tv_code).findViewById(R.id.tv_success));
        // Both the request and the success dialog are awaited, since the dialog appears only after
        // the request.
        await(() -> server.last("user/invate") != null && dialogWith(R.id.tv_tip_success) != null);
        assertEquals("" + inviter, server.last("user/invate").params.get("inviteCode"));
        // After redeeming, the clipboard may be empty, hold no text, or hold text without the ##
        // mark; any of the three passes.
        assertTrue(!clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemAt(0).getText() == null
                || !clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("##"));
    }
}
