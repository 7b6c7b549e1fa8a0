package com.syretec.and.esport.business.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.interactor.register.impl.RegisterInteractorImpl;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.ToolMd5;
import com.syretec.and.esport.widget.password.VerifyCodeView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;

import server.ReplacementServer;

/** Helpers the account screens' tests share: typing a code, reading dialogs and toasts, the next screen. */
public abstract class AccountTestBase extends ServerTestBase {

    /** The cached user is static: each test starts signed out. */
    @Before
    public void signedOut() {
        UserHelper.getInstance().clearUser();
    }

    /** Registers an account through the app's interactor; the password goes out as the app sends it, MD5. */
    protected static LoginBean register(String nickname, String password) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("password", ToolMd5.getMD5(password));
        params.put("regSource", "2");
        final Result<LoginBean> result = new Result<>();
        new RegisterInteractorImpl().Register(params, result);
        await(() -> result.done);
        return result.data;
    }

    /** Registers and keeps the token and user as the app does after signing in. */
    protected static LoginBean registerAndSignIn(String nickname, String password) throws Exception {
        LoginBean login = register(nickname, password);
        SPUitls.putString("apptoken", login.getToken());
        UserHelper.getInstance().updateUser(login.getUserInfo());
        return login;
    }

    protected static void type(VerifyCodeView view, String code) {
        ((TextView) ((ViewGroup) view).getChildAt(1)).setText(code);
    }

    /**
     * Clicks a view. ButterKnife takes one click per main-loop turn through a static flag that a
     * posted runnable sets again; a test's end drops that runnable, so the flag is set here.
     */
    protected static void click(Activity activity, int id) throws Exception {
        click(activity.findViewById(id));
    }

    protected static void click(View view) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        tap(view);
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

    /** How many requests the server has had for a path. */
    protected static int count(String path) {
        int n = 0;
        for (ReplacementServer.Call call : server.received()) {
            n += call.path.equals(path) ? 1 : 0;
        }
        return n;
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
