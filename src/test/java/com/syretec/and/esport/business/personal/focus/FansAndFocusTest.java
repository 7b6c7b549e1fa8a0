/*
 * Checks the follow button in the fans list and in the follow list against the server's follow
 * state. The first test makes a second user follow the signed-in one and opens that user's fans
 * list. It follows the fan back, then unfollows through a confirmation dialog, reading the button
 * text after each step. The second test follows a demo account, opens the follow list, unfollows
 * it there and reloads until the list is empty.
 */
package com.syretec.and.esport.business.personal.focus;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.adapter.FansAdapter;
import com.syretec.and.esport.business.adapter.FocusAdapter;
import com.syretec.and.esport.business.friend.FriendsTestBase;
import com.syretec.and.esport.business.personal.focus.view.FansActivity;
import com.syretec.and.esport.business.personal.focus.view.FocusActivity;
import com.syretec.and.esport.data.bean.LoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My fans with following back and unfollowing (J29), the users I follow (J30). */
public class FansAndFocusTest extends FriendsTestBase {

    /**
     * Text of the follow button on the first row; tests read it after each tap because the row
     * only changes once the server has answered.
     */
    private static String button(RecyclerView list) {
        return ((TextView) row(list, 0).findViewById(R.id.focus_iv)).getText().toString();
    }

    @Test
    public void fanIsFollowedBackThenUnfollowedAfterConfirming() throws Exception {
        String me = signIn("13830000001").getUserInfo().getUuid();
        LoginBean fan = follow("13830000002", me);
        signIn("13830000001");
        // The screen reads the type and uuid extras; uuid here is the signed-in user's own id.
        FansActivity fans = Robolectric.buildActivity(FansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FansActivity.class).putExtra("type", 1).putExtra("uuid", me)).setup().get();
        RecyclerView list = fans.findViewById(R.id.focus_recycleView);
        FansAdapter adapter = (FansAdapter) list.getAdapter();
        // init and onResume both load the first page: let both answers land before acting
        await(() -> server.received().stream().filter(c -> c.path.equals("user/getUserFanList")).count() == 2);
        // Both answers may already have arrived while the adapter is still being filled, so the
        // check waits one more second before trusting a count of one.
        long settled = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > settled && adapter.getData().size() == 1);
        assertEquals(fan.getUserInfo().getNickname(), adapter.getData().get(0).getNickname());
        assertEquals("+ 关注", button(list));

        // The first tap follows the fan back; the wait passes only once the button text has
        // changed to the mutual state.
        tap(row(list, 0).findViewById(R.id.focus_iv));
        await(() -> "互相关注".equals(button(list)));

        // A second tap on a fan who is already followed opens a confirmation dialog, and tv_to is
        // the button in it that is tapped to go on.
        tap(row(list, 0).findViewById(R.id.focus_iv));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_to));
        await(() -> "+ 关注".equals(button(list)));
        // The unfollow request names the fan in focusUuid.
        assertEquals(fan.getUserInfo().getUuid(), server.last("user/userFocus").params.get("focusUuid"));
    }

    @Test
    public void followListShowsWhomIFollowUntilUnfollowed() throws Exception {
        signIn("13830000003");
        follow("13830000003", "demo3");
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FocusActivity.class).putExtra("type", 1).putExtra("uuid", "")).setup().get();
        RecyclerView list = focus.findViewById(R.id.focus_recycleView);
        FocusAdapter adapter = (FocusAdapter) list.getAdapter();
        await(() -> adapter.getData().size() == 1);
        assertEquals("吃鸡达人", adapter.getData().get(0).getNickname());
        assertEquals("已关注", button(list));

        tap(row(list, 0).findViewById(R.id.focus_iv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        await(() -> "+ 关注".equals(button(list)));
        // The row stays in the adapter after unfollowing, so the list is fetched again to see it
        // gone.
        focus.onRefresh();
        await(() -> adapter.getData().isEmpty());
    }
}
