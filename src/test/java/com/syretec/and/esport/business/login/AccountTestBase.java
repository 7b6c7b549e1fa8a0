package com.syretec.and.esport.business.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.widget.password.VerifyCodeView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers the account screens' tests share: typing a code, reading dialogs and toasts, the next screen. */
public abstract class AccountTestBase extends ServerTestBase {

    protected static void type(VerifyCodeView view, String code) {
        ((TextView) ((ViewGroup) view).getChildAt(1)).setText(code);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The message of the last CustomDialog shown, or null. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog == null ? null : (TextView) dialog.findViewById(R.id.dialog_content);
        return content == null ? null : content.getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the activity to start another screen and returns its intent. */
    protected static Intent next(final Activity activity) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
