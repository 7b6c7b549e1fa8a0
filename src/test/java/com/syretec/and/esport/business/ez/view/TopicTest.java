/*
 * Tests for topics against ServerTestBase's server. They check a topic page's name and count and
 * its video request, searching and picking a topic from the select list, and creating a topic.
 * Creating a topic is refused without a name, refused without a picture, and refused again when
 * the name already exists, until a new name is saved.
 */
package com.syretec.and.esport.business.ez.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Topics: a topic's page and tabs, picking and searching one, creating one. */
public class TopicTest extends ServerTestBase {

    @Test
    public void topicPageShowsItsInfoAndLoadsItsTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicInfoActivity.class).putExtra("topicalId", "1001");
        TopicInfoActivity page = Robolectric.buildActivity(TopicInfoActivity.class, intent).setup().get();
        await(() -> "#五杀时刻".equals(((TextView) page.findViewById(R.id.tv_topicname)).getText().toString()));
        // The participant count shows as "1人参与" for the seeded topic.
        assertEquals("1人参与", ((TextView) page.findViewById(R.id.tv_addnum)).getText().toString());
        // The random-video request is sent after the page opens, so it is awaited and then checked
        // to carry the same topicalId.
        await(() -> server.last("news/getRandVideo.json") != null);
        assertEquals("1001", server.last("news/getRandVideo.json").params.get("topicalId"));
    }

    @Test
    public void searchAndPickATopic() throws Exception {
        // "isselect" set to 1 opens the list for picking: tapping a row finishes it with a result
        // instead of opening the topic.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class).putExtra("isselect", 1);
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcl_es);
        BaseQuickAdapter<?, ?> topics = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Waits for the unfiltered list, at least 2 topics, so the search below visibly narrows
        // it.
        await(() -> topics.getData().size() >= 2);
        EditText search = list.findViewById(R.id.et_search);
        search.setText("萌新");
        // The search runs on the keyboard's done action, not while typing.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Only one seeded topic matches "萌新", so it ends up as row 0.
        await(() -> topics.getData().size() == 1);
        tap(rows.getChildAt(0).findViewById(R.id.ll_item));
        assertTrue(list.isFinishing());
        // The picked topic's name comes back in the result extra "topicalName".
        assertEquals("萌新求带", shadowOf(list).getResultIntent().getStringExtra("topicalName"));
    }

    @Test
    public void createATopicWithItsPicture() throws Exception {
        signIn("13800000006");
        TopicAddActivity add = Robolectric.buildActivity(TopicAddActivity.class).setup().get();
        // Saving with an empty name is refused with a toast before any other check.
        tap(add.findViewById(R.id.tv_savetopic));
        assertEquals("输入话题名称", ShadowToast.getTextOfLatestToast());
        // Idles so the toast's posted work is done before the form is filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_name)).setText("国服第一");
        ((EditText) add.findViewById(R.id.et_content)).setText("晒出你的段位");
        // Hands in one picked picture under the picker's request code 1002.
        add.onActivityResult(1002, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", PublishTest.pictures(1)));
        tap(add.findViewById(R.id.tv_savetopic));
        await(() -> add.isFinishing());
        // The saved picture address is on the test server, so the picture was uploaded before the
        // topic was saved.
        assertTrue(server.last("topical/addTopical.json").params.get("pictureAddr").startsWith(server.baseUrl()));
    }

    @Test
    public void aTopicNeedsAPictureAndSavesAgainAfterANameClash() throws Exception {
        signIn("13800000015");
        TopicAddActivity add = Robolectric.buildActivity(TopicAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("五杀时刻"); // a topic that exists
        ((EditText) add.findViewById(R.id.et_content)).setText("晒出你的五杀");
        tap(add.findViewById(R.id.tv_savetopic));
        // With a name and intro but no picture, the picture check refuses the save before the name
        // is sent to the server.
        assertEquals("选择话题图片", ShadowToast.getTextOfLatestToast());
        add.onActivityResult(1002, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", PublishTest.pictures(1)));
        tap(add.findViewById(R.id.tv_savetopic));
        // The server refuses a name that already exists and the screen stays open, so the same
        // screen can save again.
        await(() -> "话题已存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.et_name)).setText("五杀集锦");
        tap(add.findViewById(R.id.tv_savetopic));
        await(() -> add.isFinishing());
        // The second save sends the new name.
        assertEquals("五杀集锦", server.last("topical/addTopical.json").params.get("topicalName"));
    }
}
