/*
 * Tests friend requests across two seeded users through ServerTestBase's server and
 * FriendsTestBase's chat socket. In the first test one user opens the other's profile, sends a
 * request with the default greeting and sees the button switch to applied. The other user then
 * accepts it from the request list, after which the first user's profile hides the add area. In
 * the second test the other user has set autoagree, so the add area disappears as soon as the
 * request is sent.
 */
package com.syretec.and.esport.business.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.friend.view.ApplyAddFriendActivity;
import com.syretec.and.esport.business.friend.view.ApplyFriendListActivity;
import com.syretec.and.esport.business.friend.view.FriendDetailActivity;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.setfriendverification.impl.SetFriendVerificationInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** A friend's profile and the request sent from it (F6), accepted by the other user (F7). */
public class FriendRequestTest extends FriendsTestBase {

    /**
     * Opens a profile by uuid in "userId" and waits for both the friendInfo request and a
     * non-empty name, since the name is filled from that answer.
     */
    private FriendDetailActivity profile(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendDetailActivity.class).putExtra("userId", userId);
        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class, intent).setup().get();
        await(() -> server.last("friend/friendInfo") != null && ((TextView) detail.findViewById(R.id.friend_detail_tv_name)).length() > 0);
        return detail;
    }

    @Test
    public void requestFromTheProfileIsAcceptedByTheOtherUser() throws Exception {
        // The other user signs in first only to get their uuid; the later sign-in makes the first
        // user the one acting.
        LoginBean other = signIn("13820000002");
        LoginBean me = signIn("13820000001");
        FriendDetailActivity detail = profile(other.getUserInfo().getUuid());
        assertEquals(other.getUserInfo().getNickname(), ((TextView) detail.findViewById(R.id.friend_detail_tv_name)).getText().toString());

        // The add button starts the request screen; started pops that intent so it can be built
        // here.
        tap(detail.findViewById(R.id.friend_detail_btn_add));
        Intent request = started(detail);
        ApplyAddFriendActivity apply = Robolectric.buildActivity(ApplyAddFriendActivity.class, request).setup().get();
        // Submitting without typing sends the default greeting string hello_my_name as the
        // message.
        tap(apply.findViewById(R.id.apply_friend_tv_submit));
        await(apply::isFinishing);
        assertEquals(other.getUserInfo().getUuid(), server.last("friend/addFriend").params.get("friendId"));
        assertEquals(detail.getString(R.string.hello_my_name), server.last("friend/addFriend").params.get("message"));

        // Hands the OK result back to the profile, which then disables the add button and shows
        // the applied text.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null);
        Button add = detail.findViewById(R.id.friend_detail_btn_add);
        await(() -> !add.isEnabled());
        assertEquals(detail.getString(R.string.applied), add.getText().toString());

        // Switches to the other user to handle the incoming request.
        signIn("13820000002");
        ApplyFriendListActivity requests = Robolectric.buildActivity(ApplyFriendListActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.apply_friend_recycler_list);
        // Waits for the one request and for the friendApplyRead call, which the list sends after
        // it loads.
        await(() -> list.getAdapter().getItemCount() == 1 && server.last("friend/friendApplyRead") != null);
        // The request row shows the sender's nickname.
        assertEquals(me.getUserInfo().getNickname(), ((TextView) row(list, 0).findViewById(R.id.friend_tv_name)).getText().toString());
        tap(row(list, 0).findViewById(R.id.friend_btn_agree));
        // After agreeing, the row shows its added label instead.
        await(() -> row(list, 0).findViewById(R.id.friend_tv_added).getVisibility() == View.VISIBLE);

        signIn("13820000001");
        FriendDetailActivity friend = profile(other.getUserInfo().getUuid());
        // Once the two are friends, the profile hides the whole add area.
        assertEquals(View.GONE, friend.findViewById(R.id.friend_detail_lly_add).getVisibility());
    }

    @Test
    public void userWithoutVerificationBecomesAFriendAtOnce() throws Exception {
        LoginBean other = signIn("13820000004");
        HashMap<String, Object> noVerification = new HashMap<>();
        // autoagree "1", set by the user who will receive the request, lets requests to them go
        // through without an accept.
        noVerification.put("autoagree", "1");
        Result<NoDataBean> set = new Result<>();
        new SetFriendVerificationInteractorImpl().setFriendVerification(noVerification, set);
        await(() -> set.done);

        signIn("13820000003");
        FriendDetailActivity detail = profile(other.getUserInfo().getUuid());
        tap(detail.findViewById(R.id.friend_detail_btn_add));
        Intent request = started(detail);
        ApplyAddFriendActivity apply = Robolectric.buildActivity(ApplyAddFriendActivity.class, request).setup().get();
        ((EditText) apply.findViewById(R.id.apply_friend_edt_info)).setText("一起开黑");
        tap(apply.findViewById(R.id.apply_friend_tv_submit));
        await(apply::isFinishing);
        assertEquals("一起开黑", server.last("friend/addFriend").params.get("message"));

        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null);
        // With autoagree set there is no accept step: the add area hides as soon as the result
        // comes back.
        await(() -> detail.findViewById(R.id.friend_detail_lly_add).getVisibility() == View.GONE);
    }
}
