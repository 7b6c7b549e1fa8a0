/*
 * Exercises one chat screen per signed-in user and checks that messages go through the
 * MyWebSocketClient socket. The first user's message appears on the right. After forgetClients and
 * signing in as the peer, the peer's screen loads that message as history on the left and appends
 * the reply. chatWith and send are public static so other tests can open and type into a chat the
 * same way. The second test shows that back still closes a chat when apptoken is empty.
 */
package com.syretec.and.esport.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.friend.FriendsTestBase;
import com.syretec.and.esport.business.mine.adapter.ChatListAdapter;
import com.syretec.and.esport.business.mine.view.ChatMsgActivity;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.socket.MyWebSocketClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Chatting with one user over the chat socket (J16). */
public class ChatMsgActivityTest extends FriendsTestBase {

    /** Opens the chat as the friend list's chat icon does: no conversation ids yet. */
    public static ChatMsgActivity chatWith(LoginBean peer, String rid, String chatId) {
        // rid and chatId are passed exactly as given. The tests here pass empty strings, or a rid
        // of "7" with no session.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("name", peer.getUserInfo().getNickname())
                .putExtra("uuid", peer.getUserInfo().getUuid()).putExtra("rid", rid).putExtra("chatId", chatId);
        return Robolectric.buildActivity(ChatMsgActivity.class, intent).setup().get();
    }

    public static void send(ChatMsgActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_title)).setText(text);
        // Text is set directly and the send label tapped.
        tap(chat.findViewById(R.id.tv_send));
    }

    @Test
    public void firstMessageStartsTheConversationAndTheReplyShowsOnTheLeft() throws Exception {
        LoginBean peer = signIn("13840000002");
        // Called between the two sign-ins, so the chat is opened under the second user's session.
        forgetClients();
        LoginBean me = signIn("13840000001");
        ChatMsgActivity chat = chatWith(peer, "", "");
        ChatListAdapter rows = (ChatListAdapter) ((RecyclerView) chat.findViewById(R.id.rl_chat)).getAdapter();
        send(chat, "");
        // The empty text is refused with a toast, before the socket has been awaited.
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());

        // The real message is sent only once the socket reports open.
        await(() -> MyWebSocketClient.getmInstance().isOpen());
        send(chat, "周末一起开黑？");
        await(() -> rows.getData().size() == 1);
        View mine = row((RecyclerView) chat.findViewById(R.id.rl_chat), 0);
        // Own messages show in ll_right. The peer's messages show in ll_left, as checked below.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_right).getVisibility());
        assertEquals("周末一起开黑？", ((TextView) mine.findViewById(R.id.sys_tv_text_right)).getText().toString());

        forgetClients();
        signIn("13840000002");
        ChatMsgActivity reply = chatWith(me, "", "");
        ChatListAdapter history = (ChatListAdapter) ((RecyclerView) reply.findViewById(R.id.rl_chat)).getAdapter();
        // The peer's screen starts with the one message sent above, loaded as history.
        await(() -> history.getData().size() == 1);
        View theirs = row((RecyclerView) reply.findViewById(R.id.rl_chat), 0);
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.ll_left).getVisibility());
        send(reply, "好啊");
        await(() -> history.getData().size() == 2);
        // The reply is appended as the second row, after the history row.
        assertEquals("好啊", history.getData().get(1).getContent());

        tap(reply.findViewById(R.id.btnLeft)); // leaving closes the conversation window first
        // Leaving is awaited rather than asserted at once, because the conversation window is
        // closed first.
        await(reply::isFinishing);
    }

    @Test
    public void withoutASessionAConversationCanStillBeLeft() throws Exception {
        LoginBean peer = signIn("13840000003");
        forgetClients();
        SPUitls.putString("apptoken", "");
        // With apptoken cleared there is no session. With rid "7" the screen must still finish as
        // soon as back is tapped.
        ChatMsgActivity chat = chatWith(peer, "7", "");
        tap(chat.findViewById(R.id.btnLeft));
        assertTrue(chat.isFinishing());
    }
}
