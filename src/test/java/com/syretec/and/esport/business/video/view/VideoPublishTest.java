/*
 * Tests the video publish page and its pickers against the test server. The channel list and tag
 * pages are run on their own, and their result intents are handed to
 * PlaybackActivity.onActivityResult with request codes 1 and 2; the topic goes in with code 10.
 * filledIn instead builds the channel from JSON. The page asks for an upload token when it opens,
 * and an upload tap needs that token. The video upload reports failure here, so the tests check
 * what the page does after a failure or without a token.
 */
package com.syretec.and.esport.business.video.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.utils.ClickHelperUtil;
import com.syretec.and.esport.utils.SPUitls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** Publishing a recorded video: channel, tag, topic and text, then the upload (the video SDK stand-in refuses it). */
public class VideoPublishTest extends ServerTestBase {

    @Test
    public void pickChannelAndTagThenUploadReachesTheStandIn() throws Exception {
        signIn("13800000008");
        Intent channels = new Intent(RuntimeEnvironment.getApplication(), NewsTypeListActivity.class).putExtra("typeid", -1).putExtra("type", "1");
        NewsTypeListActivity channelList = Robolectric.buildActivity(NewsTypeListActivity.class, channels).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) channelList.findViewById(R.id.order_list_recycleView)).getAdapter();
        // Waits for three channel rows; tapping the second one returns it as the result.
        await(() -> rows.getData().size() == 3);
        tap(com.syretec.and.esport.business.home.view.ReplyThreadTest.shown((RecyclerView) channelList.findViewById(R.id.order_list_recycleView), 1).findViewById(R.id.rl_item_news));
        Intent channel = shadowOf(channelList).getResultIntent();

        Intent tags = new Intent(RuntimeEnvironment.getApplication(), TagActivity.class).putStringArrayListExtra("tag", new ArrayList<String>());
        TagActivity tagPage = Robolectric.buildActivity(TagActivity.class, tags).setup().get();
        ViewGroup hot = tagPage.findViewById(R.id.rcv_tag_hot);
        // Waits for six hot tags; the first is chosen and then confirmed with the title-bar
        // button.
        await(() -> hot.getChildCount() == 6);
        tap(hot.getChildAt(0).findViewById(R.id.ll_item));
        shadowOf(Looper.getMainLooper()).idle();
        tap(tagPage.findViewById(R.id.rightTitle));
        Intent tag = shadowOf(tagPage).getResultIntent();
        assertEquals("高能", tag.getStringArrayListExtra("tag").get(0));

        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class).putExtra("MP4_PATH", "/sdcard/record.mp4");
        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class, play).setup().get();
        // The token is read by reflection from the page's token field.
        await(() -> ReflectionHelpers.getField(page, "token") != null); // the upload token has come
        page.onActivityResult(1, Activity.RESULT_OK, channel);
        page.onActivityResult(2, Activity.RESULT_OK, tag);
        page.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("topicalId", 1001).putExtra("topicalName", "五杀时刻"));
        // The title shown is the one of the channel picked from row index 1.
        assertEquals("搞笑", ((TextView) page.findViewById(R.id.tv_typetitle)).getText().toString());
        ((EditText) page.findViewById(R.id.et_content)).setText("极限反杀");
        tap(page.findViewById(R.id.upload_btn));
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Upload failed"));
        // A failed upload must not publish the news item, so no save request is recorded.
        assertNull(server.last("news/saveNewsInfo.json"));
    }

    /** The publish page with a channel, a topic and a text, as the pickers and the user give them. */
    private static PlaybackActivity filledIn() {
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class).putExtra("MP4_PATH", "/sdcard/record.mp4");
        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class, play).setup().get();
        // Builds the channel bean from JSON with typeId 2 and its title, instead of running the
        // channel list.
        NewsTypeListBean.RowsBean channel = new Gson().fromJson("{\"typeId\":2,\"showTitle\":\"搞笑\"}", NewsTypeListBean.RowsBean.class);
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("newstypes", channel));
        page.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("topicalId", 1001).putExtra("topicalName", "五杀时刻"));
        ((EditText) page.findViewById(R.id.et_content)).setText("极限反杀");
        // The click helper times taps against lastClickTime, so resetting it keeps the upload tap
        // from being dropped.
        ReflectionHelpers.setStaticField(ClickHelperUtil.class, "lastClickTime", 0L); // long after any earlier tap
        return page;
    }

    @Test
    public void aRefusedUploadLeavesTheButtonToTryAgain() throws Exception {
        signIn("13800000009");
        PlaybackActivity page = filledIn();
        await(() -> ReflectionHelpers.getField(page, "token") != null);
        tap(page.findViewById(R.id.upload_btn));
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Upload failed"));
        // After the failure the upload button is visible again, so the user can try again.
        assertEquals(View.VISIBLE, page.findViewById(R.id.upload_btn).getVisibility());
    }

    @Test
    public void anUploadWithoutATokenAsksForOneAgain() throws Exception {
        SPUitls.putString("apptoken", ""); // the session has ended, so the upload token is refused
        // Counts token requests before the page opens; opening adds one, so a count above asked
        // plus 1 shows that the tap asked again.
        long asked = tokenAsks();
        PlaybackActivity page = filledIn();
        await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast())); // the refusal has reached the page
        tap(page.findViewById(R.id.upload_btn));
        // Without a token the tap is answered with a retry message and a new token request starts.
        assertEquals("请稍后重试", ShadowToast.getTextOfLatestToast());
        await(() -> tokenAsks() > asked + 1);
    }

    /**
     * Counts every recorded call on the token path, so counts can be compared before and after.
     */
    private static long tokenAsks() {
        return server.received().stream().filter(c -> c.path.equals("file/getToken.json")).count();
    }
}
