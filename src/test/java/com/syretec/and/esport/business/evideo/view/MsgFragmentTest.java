/*
 * Tests the message tab by mounting MsgFragment alone in a plain activity, after creating real
 * chat traffic on the replacement server. The first test has a second user send one message
 * through ChatMsgActivity. It then signs the first user back in and checks the notice summary, the
 * one conversation with one unread, opening it by name, deleting it and the header shortcuts. The
 * paging tests use messageFrom, one bare WebSocket client per sender, to create 21 or 22
 * conversations, then bind the last row to load more, once after a delete.
 */
package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.friend.FriendsTestBase;
import com.syretec.and.esport.business.mine.ChatMsgActivityTest;
import com.syretec.and.esport.business.mine.adapter.MessageAdapter;
import com.syretec.and.esport.business.mine.adapter.MessageChatAdapter;
import com.syretec.and.esport.business.mine.view.ChatMsgActivity;
import com.syretec.and.esport.business.mine.view.SysMessageListActivity;
import com.syretec.and.esport.business.personal.focus.view.FansActivity;
import com.syretec.and.esport.data.bean.ChatRowsBean;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.utils.socket.MyWebSocketClient;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The message tab: notice summary (J10), conversations over the socket (J11), deleting one (J12), header shortcuts (J13). */
public class MsgFragmentTest extends FriendsTestBase {

    /** The tab as MainActivity's pager holds it (page 2), here in a bare host so the other pages stay out. */
    private static MsgFragment messageTab(AppCompatActivity host) {
        // commitNow attaches the fragment at once, so its views and adapters exist when the caller
        // reads them.
        MsgFragment tab = new MsgFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void tabSummarisesNoticesAndListsAConversationThatOpensAndIsDeleted() throws Exception {
        LoginBean me = signIn("13850000001");
        forgetClients();
        LoginBean peer = signIn("13850000002");
        // Signed in as the peer here, so the chat opened with me carries a message from peer to
        // me.
        ChatMsgActivity chat = ChatMsgActivityTest.chatWith(me, "", "");
        await(() -> MyWebSocketClient.getmInstance().isOpen());
        ChatMsgActivityTest.send(chat, "在吗");
        await(() -> ((RecyclerView) chat.findViewById(R.id.rl_chat)).getAdapter().getItemCount() == 1);
        forgetClients();

        signIn("13850000001");
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MsgFragment tab = messageTab(main);
        MessageAdapter notices = (MessageAdapter) tab.messageRecycleView.getAdapter();
        // Waits for a single summary entry holding four modules.
        await(() -> notices.getData().size() == 1 && notices.getData().get(0).getModuleSize() == 4);
        MessageChatAdapter sessions = (MessageChatAdapter) tab.chat_recycleView.getAdapter();
        await(() -> sessions.getData().size() == 1);
        ChatRowsBean session = sessions.getData().get(0);
        // One unread: the single message sent above.
        assertEquals(1, session.getUnread());

        View row = row(tab.chat_recycleView, 1); // after the header
        // The row shows the sender's nickname and the last message text.
        assertEquals(peer.getUserInfo().getNickname(), ((TextView) row.findViewById(R.id.sys_tv)).getText().toString());
        assertEquals("在吗", ((TextView) row.findViewById(R.id.sys_tv_text)).getText().toString());
        // Clears earlier intents so the next started intent comes from this tap.
        shadowOf(main).clearNextStartedActivities();
        tap(row.findViewById(R.id.sys_tv)); // a tap on the conversation's name opens it
        Intent open = started(main);
        assertEquals(ChatMsgActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(session.getRid(), open.getStringExtra("rid"));
        assertEquals(peer.getUserInfo().getUuid(), open.getStringExtra("uuid"));

        // The same bound row view is reused for the delete; the test waits on the adapter data
        // emptying, not on the view.
        tap(row.findViewById(R.id.tv_delete));
        await(() -> sessions.getData().isEmpty());

        // Row 0 of the notice list opens the system message list; the fans shortcut then passes my
        // own uuid.
        tap(row(tab.messageRecycleView, 0).findViewById(R.id.ll_show));
        assertEquals(SysMessageListActivity.class.getName(), started(main).getComponent().getClassName());
        tap(tab.llFans);
        Intent fans = started(main);
        assertEquals(FansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(me.getUserInfo().getUuid(), fans.getStringExtra("uuid"));
    }

    /** Another user's device: signs in and sends one message over the chat socket. */
    private static void messageFrom(String mobile, String toUid) throws Exception {
        LoginBean sender = loginByCode(mobile);
        // The await below ignores its result, so a missing reply only ends the wait after five
        // seconds, without failing here.
        final CountDownLatch answered = new CountDownLatch(2); // connected, then the new conversation
        // The socket path is the chat address, then im/ and the sender's token; all four callbacks
        // but onMessage do nothing.
        WebSocketClient device = new WebSocketClient(URI.create(chat.address() + "im/" + sender.getToken())) {
            public void onOpen(ServerHandshake handshake) {
            }

            public void onMessage(String message) {
                answered.countDown();
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception ex) {
            }
        };
        // connectBlocking waits for the handshake before the send.
        device.connectBlocking();
        // Message type 6 to the given uid with an empty chatId; the JSON uses single quotes.
        device.send("{'msgType':'6','toUid':'" + toUid + "','content':'在吗','chatId':''}");
        answered.await(5, TimeUnit.SECONDS);
        device.close();
    }

    @Test
    public void conversationListLoadsItsSecondPage() throws Exception {
        LoginBean me = signIn("13850000010");
        // 21 senders with mobiles 13950000010 to 13950000030 give distinct conversations, one more
        // than the first page of 20.
        for (int i = 0; i < 21; i++) {
            messageFrom("139500000" + (10 + i), me.getUserInfo().getUuid());
        }
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MsgFragment tab = messageTab(main);
        MessageChatAdapter sessions = (MessageChatAdapter) tab.chat_recycleView.getAdapter();
        await(() -> sessions.getData().size() == 20);
        row(tab.chat_recycleView, tab.chat_recycleView.getAdapter().getItemCount() - 1); // scrolled to the end: the load-more row comes into view
        // The 21st conversation arrives from the second page with its one unread.
        await(() -> sessions.getData().size() == 21);
        assertEquals(1, sessions.getData().get(20).getUnread());
    }

    @Test
    public void afterADeleteScrollingDownStillLoadsTheNextPage() throws Exception {
        LoginBean me = signIn("13850000040");
        // 22 senders, 13950000040 to 13950000061, two more than a page.
        for (int i = 0; i < 22; i++) {
            messageFrom("139500000" + (40 + i), me.getUserInfo().getUuid());
        }
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MsgFragment tab = messageTab(main);
        MessageChatAdapter sessions = (MessageChatAdapter) tab.chat_recycleView.getAdapter();
        await(() -> sessions.getData().size() == 20);
        // Row 1 is the first conversation after the header; deleting it leaves 19 loaded.
        tap(row(tab.chat_recycleView, 1).findViewById(R.id.tv_delete));
        await(() -> sessions.getData().size() == 19);
        row(tab.chat_recycleView, tab.chat_recycleView.getAdapter().getItemCount() - 1);
        // Reaching 20 again shows a next page was still requested and added after the delete
        // shrank the list.
        await(() -> sessions.getData().size() == 20);
    }
}
