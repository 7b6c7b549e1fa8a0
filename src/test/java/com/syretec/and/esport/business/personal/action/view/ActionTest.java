/*
 * Opens ActionActivity, whose two JoinActionFragment tabs list open and ended activities, and
 * waits until together they hold four rows. The tab with three rows is taken as the open list,
 * whatever its place in the fragment manager. Tapping its first row must start ProtocolActivity.
 * Its URL is built on the server base and carries the stored app token, AES-encrypted with
 * AESUtils' key and then URL-encoded.
 */
package com.syretec.and.esport.business.personal.action.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Activities: open ones and ended ones on two tabs; a tap opens the page with the encrypted token. */
public class ActionTest extends ServerTestBase {

    @Test
    public void tabsListOpenAndEndedActivitiesAndATapOpensItsPage() throws Exception {
        signIn("13700000801");
        ActionActivity screen = Robolectric.buildActivity(ActionActivity.class).setup().get();
        List<RecyclerView> lists = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof JoinActionFragment) lists.add(((JoinActionFragment) f).recycleView);
        }
        // There must be exactly two tabs, one per JoinActionFragment.
        assertEquals(2, lists.size());
        await(() -> data(lists.get(0)).size() + data(lists.get(1)).size() == 4);
        // The open list is chosen by its count, three rows against one, rather than by fragment
        // order.
        RecyclerView open = data(lists.get(0)).size() == 3 ? lists.get(0) : lists.get(1);
        ActionBean.RowsBean first = data(open).get(0);
        assertEquals("新人见面礼", first.getTitle());

        tap(open.findViewHolderForAdapterPosition(0).itemView);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
        // The expected token is built the same way as the screen builds it: stored apptoken, then
        // encrypted, then URL-encoded.
        String token = URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY));
        assertEquals(server.baseUrl() + "h5/activity/1?token=" + token, page.getStringExtra(ProtocolActivity.EXTRA_URL));
    }

    @SuppressWarnings("unchecked")
    private static List<ActionBean.RowsBean> data(RecyclerView list) {
        return ((BaseQuickAdapter<ActionBean.RowsBean, ?>) list.getAdapter()).getData();
    }
}
