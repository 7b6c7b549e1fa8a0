/*
 * Covers the friends screens end to end against the test server. The first test walks the
 * recommended list. It follows a user and opens their page, hides another user, and opens the
 * invite row. It then refreshes the friend list, where the followed user now shows with page and
 * chat actions. A second test has 21 accounts follow one user and checks that the follow and fan
 * list loads a second page. A third searches users from the add-friend screen: an empty keyword, a
 * match that is then followed, and a search with no match.
 */
package com.syretec.and.esport.business.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.friend.adapter.FriendFindAdapter;
import com.syretec.and.esport.business.friend.adapter.FriendListAdapter;
import com.syretec.and.esport.business.friend.adapter.FriendSearchAdapter;
import com.syretec.and.esport.business.friend.view.AddFriendActivity;
import com.syretec.and.esport.business.friend.view.FriendListFragment;
import com.syretec.and.esport.business.friend.view.UserFriendActivity;
import com.syretec.and.esport.business.mine.view.ChatMsgActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.ShareFriendActivityWeb;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.UserRecommendList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Friends screen: recommended users, the follow/fan list with paging, searching users by ID or phone, inviting (F1-F3, F5). */
public class UserFriendActivityTest extends FriendsTestBase {

    /**
     * Linear search by nickname over adapter data; returns the first match's data index, or -1
     * when no row has that nickname, which the awaits use to tell present from absent.
     */
    private static int indexOf(List<UserRecommendList.RowsBean> rows, String nickname) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getNickname().equals(nickname)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void recommendedUserIsFollowedAndJoinsTheFriendListOrIsHidden() throws Exception {
        signIn("13810000001");
        UserFriendActivity activity = Robolectric.buildActivity(UserFriendActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_friendfind));
        RecyclerView found = activity.findViewById(R.id.fiendfind_recycleView);
        FriendFindAdapter adapter = (FriendFindAdapter) found.getAdapter();
        await(() -> indexOf(adapter.getData(), "电竞小王") >= 0);

        // Data index plus one gives the list row, because the list shows a header row first; for
        // example, data index 2 is row 3.
        int king = indexOf(adapter.getData(), "电竞小王") + 1; // after the header row
        TextView focus = row(found, king).findViewById(R.id.atv_focus);
        assertEquals("+ 关注", focus.getText().toString());
        // Following changes the button's label once the server replies, so the check waits for the
        // new label instead of reading it at once.
        tap(focus);
        await(() -> "已关注".equals(((TextView) row(found, king).findViewById(R.id.atv_focus)).getText().toString()));
        // The name opens the user's page; "demo1" is the uuid this recommended user has on the
        // test server.
        tap(row(found, king).findViewById(R.id.tv_frindname)); // the row opens the user's page
        assertEquals("demo1", started(activity).getStringExtra("uuid"));

        // The delete icon asks the server not to recommend this user again, with their uuid
        // "demo4", and the row leaves the adapter data.
        tap(row(found, indexOf(adapter.getData(), "萌新小白") + 1).findViewById(R.id.iv_del));
        await(() -> indexOf(adapter.getData(), "萌新小白") < 0);
        assertEquals("demo4", server.last("user/notRecommendFriend.json").params.get("uuid"));

        // Row 0 is the header; its add area opens the web invite screen.
        tap(row(found, 0).findViewById(R.id.rl_add)); // invite friends (F5)
        assertEquals(ShareFriendActivityWeb.class.getName(), started(activity).getComponent().getClassName());

        // The friend list lives in a fragment of the activity; the loop keeps the last
        // FriendListFragment it finds, and onRefresh below needs one to exist.
        FriendListFragment friends = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FriendListFragment) {
                friends = (FriendListFragment) fragment;
            }
        }
        // Reloading after the follow lets the list pick up the newly followed user.
        friends.onRefresh();
        tap(activity.findViewById(R.id.tv_friendlist));
        FriendListAdapter list = (FriendListAdapter) ((RecyclerView) activity.findViewById(R.id.fiendlist_recycleView)).getAdapter();
        // Exactly one entry is expected: this fresh account follows no one but the user it just
        // followed.
        await(() -> list.getData().size() == 1);
        assertEquals("电竞小王", list.getData().get(0).getNickname());
        tap(row((RecyclerView) activity.findViewById(R.id.fiendlist_recycleView), 0).findViewById(R.id.tv_frindname));
        assertEquals(MyDyActivity.class.getName(), started(activity).getComponent().getClassName());
        tap(row((RecyclerView) activity.findViewById(R.id.fiendlist_recycleView), 0).findViewById(R.id.iv_chat));
        Intent chat = started(activity);
        assertEquals(ChatMsgActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("demo1", chat.getStringExtra("uuid"));
        // The chat screen is opened with the friend's uuid and an empty chat id.
        assertEquals("", chat.getStringExtra("chatId"));
    }

    @Test
    public void followAndFanListLoadsItsSecondPage() throws Exception {
        String me = signIn("13810000002").getUserInfo().getUuid();
        // Gives 21 followers: phones 13910000010 through 13910000030 each follow this user, one
        // more than a first page of 20.
        for (int i = 0; i < 21; i++) {
            follow("139100000" + (10 + i), me);
        }
        signIn("13810000002");
        UserFriendActivity activity = Robolectric.buildActivity(UserFriendActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.fiendlist_recycleView);
        FriendListAdapter list = (FriendListAdapter) rows.getAdapter();
        await(() -> list.getData().size() == 20);
        // Binding the last adapter row, the load-more row, is what triggers fetching the next
        // page.
        row(rows, rows.getAdapter().getItemCount() - 1); // scrolled to the end: the load-more row comes into view
        await(() -> list.getData().size() == 21);
        // The second request carries offset 1 after 20 rows were already loaded, so offset counts
        // pages, not rows.
        assertEquals("1", server.last("user/getUserFocusAndFansList.json").params.get("offset"));
    }

    @Test
    public void searchByIdFindsTheUserWhoIsThenFollowed() throws Exception {
        signIn("13810000003");
        AddFriendActivity activity = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.friend_edit_search);
        // Submitting an empty box only shows a toast; the null check confirms no search request
        // was sent.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("user/getFindUserList.json"));

        search.setText("900002");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView rows = activity.findViewById(R.id.friend_search_list);
        FriendSearchAdapter adapter = (FriendSearchAdapter) rows.getAdapter();
        // Searching "900002" is expected to match exactly one user.
        await(() -> adapter.getData().size() == 1);
        FindUserList.RowsBean user = adapter.getData().get(0);
        assertEquals("峡谷之巅", user.getNickname());
        tap(row(rows, 0).findViewById(R.id.tv_frindname));
        assertEquals(user.getUuid(), started(activity).getStringExtra("uuid"));

        // The follow button in a search row follows that user, and its label changes once the
        // server replies.
        tap(row(rows, 0).findViewById(R.id.atv_focus));
        await(() -> "已关注".equals(((TextView) row(rows, 0).findViewById(R.id.atv_focus)).getText().toString()));

        search.setText("没有这个人");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Waiting for the request with the new keyword first makes sure the empty list below comes
        // from this search.
        await(() -> server.last("user/getFindUserList.json").params.get("name").equals("没有这个人"));
        await(() -> adapter.getData().isEmpty());
    }
}
