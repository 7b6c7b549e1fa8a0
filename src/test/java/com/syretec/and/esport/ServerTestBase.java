package com.syretec.and.esport;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syretec.and.esport.data.net.NetConstants;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.login.impl.LoginInteractorImpl;
import com.syretec.and.esport.data.interactor.verificationCode.impl.VCodeInteractorImpl;
import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import java.util.HashMap;

import butterknife.internal.DebouncingOnClickListener;
import java.util.concurrent.Callable;

import server.ReplacementServer;

/** Runs the replacement server for a test class and points the app's addresses at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Runs what a test left posted: ButterKnife turns clicks back on from a posted runnable. */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife takes one click per main-loop turn through a static switch that a posted runnable resets. */
    protected static void clicksAllowed() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Taps a view the way a finger does: the view is scrolled into sight as a user would, then a touch is sent to its
     * window at the centre of where the view shows, laid out at 1080x1920 (robolectric.properties), so that a view of
     * no size or one covered by another takes no tap.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue("not shown: " + view, view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        View window = view.getRootView();
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void pointAtServer() {
        clicksAllowed();
        NetConstants.APIAddress = server.baseUrl();
        NetConstants.ConfigUrl = server.baseUrl() + "config/android.json";
        NetConstants.H5Address = server.baseUrl() + "h5/";
        NetConstants.IMAddress = server.chatAddress();
    }

    /** Records what a request hands its callback. */
    public static class Result<T> implements RequestCallBack<T> {
        public T data;
        public Integer code;
        public String msg;
        public boolean done;

        public void beforeRequest() {
        }

        public void success(T data) {
            this.data = data;
            done = true;
        }

        public void onError(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        public void after() {
        }
    }

    /** Logs in by phone and SMS code through the app's interactors. */
    protected static LoginBean loginByCode(String mobile) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", "0");
        final Result<VerficationCodeBean> sent = new Result<>();
        new VCodeInteractorImpl().getVerificationCode(params, sent);
        await(() -> sent.done);
        HashMap<String, String> login = new HashMap<>();
        login.put("regSource", "1");
        login.put("mobile", mobile);
        login.put("code", server.codeSentTo(mobile));
        final Result<LoginBean> result = new Result<>();
        new LoginInteractorImpl().Login(login, result);
        await(() -> result.done);
        return result.data;
    }

    /** Logs in and keeps the token and user as the login screen does. */
    protected static LoginBean signIn(String mobile) throws Exception {
        LoginBean login = loginByCode(mobile);
        SPUitls.putString("apptoken", login.getToken());
        UserHelper.getInstance().updateUser(login.getUserInfo());
        return login;
    }

    /** Runs the main looper until the condition holds: Rx answers on io threads and posts back to it. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                // Lets replies already on their way reach the main looper too.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
