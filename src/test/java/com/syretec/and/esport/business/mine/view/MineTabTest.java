/*
 * Checks the mine tab of MainActivity against the test server. It covers the profile header, the
 * four pager titles, the unread-message dot, paging of the own-works list, the match page's
 * request and the screen each entry view starts. open() selects the mine radio button and finds
 * the MineViewpageRecyclerFragment. page() then fetches one of its child fragments by type.
 * publish() creates works through the upload interactor beforehand, so the works grid has content
 * when the tab first loads.
 */
package com.syretec.and.esport.business.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.mine.adapter.TitelAdapter;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.interactor.video.impl.PlaybackInterctorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

/** The mine tab: own profile header, unread dot, own works grid with paging, the match page, the entries. */
public class MineTabTest extends ServerTestBase {

    /**
     * Returns only once tvName has text, a sign that the profile request has been answered. The
     * fragment is copied into the effectively final found because a Java lambda cannot capture
     * mine, which is reassigned in the loop.
     */
    private MineViewpageRecyclerFragment open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.radio_main_mine));
        shadowOf(Looper.getMainLooper()).idle();
        MineViewpageRecyclerFragment mine = null;
        // Keeps the last matching fragment in the manager's list. If there is none, mine stays
        // null and the await fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineViewpageRecyclerFragment) mine = (MineViewpageRecyclerFragment) f;
        }
        MineViewpageRecyclerFragment found = mine;
        await(() -> found.tvName.getText().length() > 0);
        return mine;
    }

    /**
     * Returns the first child fragment of the given type, or null when the inner pager has not
     * created it yet.
     */
    private static <T extends Fragment> T page(MineViewpageRecyclerFragment mine, Class<T> type) {
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static int shown(MineListRecyclerFragment list) {
        // The list fragment keeps its adapter in a private field, so it is read by reflection. The
        // item count is the number of works on screen.
        return ReflectionHelpers.<android.support.v7.widget.RecyclerView.Adapter>getField(list, "adapter").getItemCount();
    }

    /**
     * Uploads works one at a time and waits for each callback before starting the next, so all of
     * them are stored before the tab loads. The raw Result cast lets a Result<Object> pass as the
     * interactor's callback.
     */
    private static void publish(int works) throws Exception {
        for (int i = 0; i < works; i++) {
            HashMap<String, String> params = new HashMap<>();
            params.put("showTitle", "作品" + i);
            params.put("videoAddr", "v" + i + ".mp4");
            Result<Object> done = new Result<>();
            new PlaybackInterctorImpl().uploadVideo(params, (Result) done);
            await(() -> done.done);
        }
    }

    @Test
    public void headerShowsTheOwnProfileAndTheWorksGridPages() throws Exception {
        LoginBean login = signIn("13700000001");
        // Sixteen works are one more than the page size of 15, so the list needs exactly two
        // pages.
        publish(16);
        MineViewpageRecyclerFragment mine = open();
        assertEquals(login.getUserInfo().getNickname(), mine.tvName.getText().toString());
        assertEquals("ID：" + login.getUserInfo().getRegid(), mine.tvId.getText().toString());
        assertEquals("填写签名来让更多人认识你吧", mine.tvSign.getText().toString());
        assertEquals(4, ((TitelAdapter) mine.idStickynavlayoutIndicator.getAdapter()).getData().size());
        assertEquals("作品 16", ((TitelAdapter) mine.idStickynavlayoutIndicator.getAdapter()).getData().get(0));
        assertTrue(mine.tvSex.getText().toString().matches("\\d+")); // the age, from a birthdate the tab can read
        // a new user has the system messages unread
        await(() -> mine.tv_message.getVisibility() == View.VISIBLE);

        MineListRecyclerFragment works = page(mine, MineListRecyclerFragment.class);
        // The first request asks for 15, which fills the first page.
        await(() -> works.pullLoadMoreRecyclerView.getVisibility() == View.VISIBLE && shown(works) == 15);
        assertEquals("15", server.last("news/getMyNewsInfoList.json").params.get("limit"));
        ReflectionHelpers.callInstanceMethod(works.pullLoadMoreRecyclerView, "loadMore");
        await(() -> shown(works) == 16);
        // The offset counts pages, not items: the second page is requested with offset 1 and adds
        // the sixteenth work.
        assertEquals("1", server.last("news/getMyNewsInfoList.json").params.get("offset"));
        // the last page is in: no further request
        int asked = server.received().size();
        ReflectionHelpers.callInstanceMethod(works.pullLoadMoreRecyclerView, "loadMore");
        // The request count is unchanged. No request follows the second page, which brought back a
        // single work.
        assertEquals(asked, server.received().size());
        works.refresh();
        // A refresh starts again at offset 0, and the list drops back to the first 15 works.
        await(() -> "0".equals(server.last("news/getMyNewsInfoList.json").params.get("offset")) && shown(works) == 15);

        // Pager index 3 is the match page, and its request asks for matches with isApply 1.
        mine.idStickynavlayoutViewpager.setCurrentItem(3);
        await(() -> server.last("match/getMatchList.json") != null);
        assertEquals("1", server.last("match/getMatchList.json").params.get("isApply"));
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        signIn("13700000002");
        MineViewpageRecyclerFragment mine = open();
        View root = mine.getView();
        // ids and screens are parallel arrays, and each tap must start the simple class name at
        // the same index. Edit both together. Note that iv_header and changePasswordLayout open
        // the media pages.
        int[] ids = {R.id.mine_setting, R.id.tv_editor, R.id.iv_wallete, R.id.iv_erweima, R.id.iv_addfriends, R.id.my_match, R.id.my_exchange,
                R.id.my_act, R.id.my_task, R.id.ll_follow, R.id.ll_fans, R.id.my_getzan, R.id.mine_wemedia_authentication, R.id.iv_header,
                R.id.changePasswordLayout, R.id.mine_message};
        String[] screens = {"SettingActivity", "EditUserActivity", "EmptyActivity_Wallet", "MyErcodeActivity", "UserFriendActivity",
                "CompetitionKindActivity", "EmptyActivity_dhzx", "TbActivity", "TaskListActivityWeb", "FocusActivity", "FansActivity",
                "GetZanActivity", "WeMediaAuthenticationActivity", "WeMediaAuthenticationActivity1", "WeMediaAuthenticationActivity2", "MessageActivity"};
        for (int i = 0; i < ids.length; i++) {
            tap(root.findViewById(ids[i]));
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass pops one started intent. Every tap must therefore start exactly one
            // activity, or the later pairs fall out of step.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName().replaceAll(".*\\.", ""));
        }
    }
}
