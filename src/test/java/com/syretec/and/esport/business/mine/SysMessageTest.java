/*
 * Signs in a user and follows system notices from the module list to one module's notices and on
 * to their targets. In the first test, the list holds three modules. Module 0 is opened, its two
 * notices are loaded from offset 0, and a notice opens a ProtocolActivity at its href plus a
 * token. Handing the notices screen's result back to the list hides module 0's badge, and a
 * refresh then shows its count as 0. The second test opens module 1 directly and expects its
 * single notice to open GameInfoActivity for game 9001.
 */
package com.syretec.and.esport.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.friend.FriendsTestBase;
import com.syretec.and.esport.business.game.view.GameInfoActivity;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.mine.adapter.MessageAdapter;
import com.syretec.and.esport.business.mine.adapter.SysAdapter;
import com.syretec.and.esport.business.mine.view.SysMessageListActivity;
import com.syretec.and.esport.business.mine.view.SysMessagesActivity;
import com.syretec.and.esport.data.bean.SysMessagesUnreadSize;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Notices by module (J14): reading one module's notices clears its count; a notice opens its page or game (J15). */
public class SysMessageTest extends FriendsTestBase {

    @Test
    public void readingAModuleClearsItsCountAndANoticeOpensItsPage() throws Exception {
        signIn("13860000001");
        SysMessageListActivity modules = Robolectric.buildActivity(SysMessageListActivity.class).setup().get();
        RecyclerView list = modules.findViewById(R.id.sys_recycleView);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        await(() -> adapter.getData().size() == 3);
        int notices = 0;
        // Module 0's position is found by scanning rather than assumed. The loop relies on one of
        // the three modules being module 0.
        while (adapter.getData().get(notices).getModule() != 0) {
            notices++;
        }
        // Module 0 has two unread notices before it is read.
        assertEquals(2, adapter.getData().get(notices).getModuleSize());

        tap(row(list, notices).findViewById(R.id.ll_show));
        Intent open = shadowOf(modules).getNextStartedActivity();
        // The default is -1, so reading 0 shows the module extra was set.
        assertEquals(0, open.getIntExtra("module", -1));
        SysMessagesActivity messages = Robolectric.buildActivity(SysMessagesActivity.class, open).setup().get();
        RecyclerView rows = messages.findViewById(R.id.sys_recycleView);
        SysAdapter sys = (SysAdapter) rows.getAdapter();
        await(() -> sys.getData().size() == 2);
        // Loading the first page requests offset 0.
        assertEquals("0", server.last("message/getSysMessages").params.get("offset"));

        tap(row(rows, 0).findViewById(R.id.rl_show));
        Intent page = started(messages);
        assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the notice's hrefAddr with a token query appended.
        assertTrue(page.getStringExtra(ProtocolActivity.EXTRA_URL).startsWith(sys.getData().get(0).getHrefAddr() + "?token="));

        tap(messages.findViewById(R.id.btnLeft));
        // Back sets a result that Robolectric does not deliver by itself, so it is passed to the
        // module list through receiveResult.
        shadowOf(modules).receiveResult(open, Activity.RESULT_OK, shadowOf(messages).getResultIntent());
        // The badge only has to be not visible; both GONE and INVISIBLE pass.
        assertNotEquals(View.VISIBLE, row(list, notices).findViewById(R.id.sys_tv_num).getVisibility());
        // The current list is kept so the refresh can be detected by the adapter holding a
        // different list object.
        List<SysMessagesUnreadSize.ModulesBean> shown = adapter.getData();
        modules.onRefresh();
        await(() -> adapter.getData() != shown);
        // After the refresh, the server's count for module 0 is 0 as well.
        assertEquals(0, adapter.getData().get(notices).getModuleSize());
    }

    @Test
    public void gameNoticeOpensTheGame() throws Exception {
        signIn("13860000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SysMessagesActivity.class).putExtra("module", 1);
        SysMessagesActivity messages = Robolectric.buildActivity(SysMessagesActivity.class, intent).setup().get();
        RecyclerView rows = messages.findViewById(R.id.sys_recycleView);
        // Both the item count and the data are awaited, so the row exists before it is tapped.
        await(() -> rows.getAdapter().getItemCount() == 1 && ((SysAdapter) rows.getAdapter()).getData().size() == 1);
        // The tap goes to tv_info inside the row, which opens the game.
        tap(row(rows, 0).findViewById(R.id.tv_info));
        Intent game = started(messages);
        assertEquals(GameInfoActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("9001", game.getStringExtra("gameId"));
    }
}
