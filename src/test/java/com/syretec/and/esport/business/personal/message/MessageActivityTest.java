/*
 * Checks the messages screen twice. First it must be empty for a new user once its push-list
 * request has gone out. It is then checked again after another user follows this one and this user
 * follows a demo account. A single row there shows that the user's own follow does not appear
 * among the user's messages.
 */
package com.syretec.and.esport.business.personal.message;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.adapter.MessageAdapter;
import com.syretec.and.esport.business.friend.FriendsTestBase;
import com.syretec.and.esport.business.personal.message.view.MessageActivity;
import com.syretec.and.esport.data.bean.LoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages (J26): a new fan shows up in my messages, newest first. */
public class MessageActivityTest extends FriendsTestBase {

    @Test
    public void newFanShowsAsAMessageButMyOwnFollowDoesNot() throws Exception {
        LoginBean me = signIn("13870000001");
        MessageActivity empty = Robolectric.buildActivity(MessageActivity.class).setup().get();
        await(() -> server.last("user/getJpushList") != null);
        assertEquals(0, ((MessageAdapter) ((RecyclerView) empty.findViewById(R.id.focus_recycleView)).getAdapter()).getData().size());

        LoginBean fan = follow("13870000002", me.getUserInfo().getUuid());
        follow("13870000001", "demo1");
        // A second screen is opened so the list is fetched after both follows.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.focus_recycleView);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        await(() -> adapter.getData().size() == 1);
        // The row text is the fan's nickname followed by the fixed follow notice.
        assertEquals(fan.getUserInfo().getNickname() + " 关注了你",
                ((TextView) row(list, 0).findViewById(R.id.meesage_tv_content)).getText().toString());
    }
}
