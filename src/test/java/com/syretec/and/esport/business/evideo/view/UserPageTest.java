/*
 * Tests another user's page, MyDyActivity, opened by uuid. The open helper builds it and waits
 * until the profile name shows. firstList searches a view tree depth-first for the first
 * RecyclerView and is also used by ChannelTest. The tests cover the works list and tabs,
 * following, blocking, a guest sent to login, reaching a page from the tag cloud, and a profile
 * that failed to load still taking taps.
 */
package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.holder.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Another user's page: profile, works, follow, block; at a phone's size (1080x1920). */
public class UserPageTest extends ServerTestBase {

    /**
     * Depth-first in child order. Returns the view itself when it is a RecyclerView, and null when
     * none is found, as for a leaf that is not a ViewGroup.
     */
    public static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private MyDyActivity open(String uuid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDyActivity.class).putExtra("uuid", uuid);
        MyDyActivity page = Robolectric.buildActivity(MyDyActivity.class, intent).setup().get();
        // Returns only once this exact name shows, so the helper suits the demo1 page.
        await(() -> "电竞小王".equals(((TextView) page.findViewById(R.id.tv_name)).getText().toString()));
        return page;
    }

    @Test
    public void profileWorksFollowAndBlock() throws Exception {
        signIn("13800000002");
        MyDyActivity page = open("demo1");
        RecyclerView works = firstList(page.findViewById(R.id.id_stickynavlayout_viewpager).findViewById(R.id.pullLoadMoreRecyclerView));
        // Eight works, and the request must have asked for demo1's list.
        await(() -> works.getAdapter().getItemCount() == 8);
        assertEquals("demo1", server.last("news/getMyNewsInfoList.json").params.get("uuid"));
        RecyclerView tabs = page.findViewById(R.id.id_stickynavlayout_indicator);
        // Tapping the third tab of the indicator moves the pager to index 2.
        tap(com.syretec.and.esport.business.home.view.ReplyThreadTest.shown(tabs, 2).findViewById(R.id.ll_item));
        assertEquals(2, ((android.support.v4.view.ViewPager) page.findViewById(R.id.id_stickynavlayout_viewpager)).getCurrentItem());

        // The fan count is read before following so a newly opened page can show it plus one,
        // which shows the server stored the follow.
        int fans = Integer.parseInt(((TextView) page.findViewById(R.id.tv_fans)).getText().toString());
        tap(page.findViewById(R.id.focus_iv));
        await(() -> page.findViewById(R.id.iv_state).getVisibility() == View.VISIBLE);
        assertEquals("demo1", server.last("user/userFocus").params.get("focusUuid"));
        assertEquals("" + (fans + 1), ((TextView) open("demo1").findViewById(R.id.tv_fans)).getText().toString());

        tap(page.findViewById(R.id.iv_share));
        Dialog menu = ShadowDialog.getLatestDialog();
        // ll_lh opens a confirm dialog, and tv_to on it sends the block request.
        tap(menu.findViewById(R.id.ll_lh));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        await(() -> server.last("user/notRecommendFriend.json") != null);
        assertEquals("demo1", server.last("user/notRecommendFriend.json").params.get("uuid"));
    }

    @Test
    public void aGuestIsSentToLoginToFollow() throws Exception {
        // Clears the signed-in user so the follow tap comes from a guest.
        UserHelper.getInstance().clearUser();
        MyDyActivity page = open("demo1");
        tap(page.findViewById(R.id.focus_iv));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTagCloudShowsUsersAndOpensTheirPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup cloud = main.findViewById(R.id.home_tag_cloud_view);
        await(() -> cloud.getChildCount() > 0);
        // The cloud's user request must carry isAll 1.
        assertEquals("1", server.last("user/getFindUserList.json").params.get("isAll"));
        tap(cloud.getChildAt(0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyDyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getStringExtra("uuid").startsWith("demo"));
    }

    @Test
    public void aProfileThatDidNotLoadTakesTapsWithoutClosing() throws Exception {
        signIn("13800000022");
        // The uuid nobody gets no profile, so the test waits only for the request to be made.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDyActivity.class).putExtra("uuid", "nobody");
        MyDyActivity page = Robolectric.buildActivity(MyDyActivity.class, intent).setup().get();
        await(() -> server.last("user/getOtherUserInfo.json") != null);
        tap(page.findViewById(R.id.focus_iv));
        tap(page.findViewById(R.id.iv_share));
        tap(page.findViewById(R.id.my_getzan));
        // Three taps on a page with no profile must leave the activity open.
        assertEquals(false, page.isFinishing());
    }
}
