package com.syretec.and.esport.business.friend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.interactor.focus.impl.FocusInteractorImpl;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.socket.MyWebSocketClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import java.util.HashMap;

import de.greenrobot.event.EventBus;
import server.ChatSocketServer;

/** The replacement server plus the chat socket; leaves no socket client or event subscriber to the next test. */
public abstract class FriendsTestBase extends ServerTestBase {

    protected static ChatSocketServer chat;

    @BeforeClass
    public static void startChat() throws Exception {
        chat = ChatSocketServer.start(server);
    }

    @AfterClass
    public static void stopChat() throws Exception {
        chat.stop(1000);
    }

    @Before
    public void pointAtChat() {
        NetConstants.IMAddress = chat.address();
    }

    @After
    public void forgetClients() throws Exception {
        // The app keeps one socket client and one event bus for the process: each test starts without them.
        UserHelper.getInstance().clearAllUser();
        MyWebSocketClient client = MyWebSocketClient.getmInstance();
        if (client != null && client.isOpen()) {
            client.close();
            for (int i = 0; i < 200 && !client.isClosed(); i++) {
                Thread.sleep(10);
            }
        }
        setStatic(MyWebSocketClient.class, "mInstance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        // ButterKnife's click debouncer re-arms from a view post that a dialog's dismissed view never runs here
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Signs a user in and has them follow (or unfollow) another through the app's interactor. */
    protected static LoginBean follow(String mobile, String focusUuid) throws Exception {
        LoginBean fan = signIn(mobile);
        HashMap<String, String> params = new HashMap<>();
        params.put("focusUuid", focusUuid);
        final Result<FocusSuccess> result = new Result<>();
        new FocusInteractorImpl().userFocus(params, result);
        await(() -> result.done);
        return fan;
    }

    /** The row view at an adapter position, the list scrolled to it as a user's swipe brings it into sight. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity a screen started last, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
