package com.syretec.and.esport.business.video.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;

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
        await(() -> rows.getData().size() == 3);
        tap(com.syretec.and.esport.business.home.view.ReplyThreadTest.shown((RecyclerView) channelList.findViewById(R.id.order_list_recycleView), 1).findViewById(R.id.rl_item_news));
        Intent channel = shadowOf(channelList).getResultIntent();

        Intent tags = new Intent(RuntimeEnvironment.getApplication(), TagActivity.class).putStringArrayListExtra("tag", new ArrayList<String>());
        TagActivity tagPage = Robolectric.buildActivity(TagActivity.class, tags).setup().get();
        ViewGroup hot = tagPage.findViewById(R.id.rcv_tag_hot);
        await(() -> hot.getChildCount() == 6);
        tap(hot.getChildAt(0).findViewById(R.id.ll_item));
        shadowOf(Looper.getMainLooper()).idle();
        tap(tagPage.findViewById(R.id.rightTitle));
        Intent tag = shadowOf(tagPage).getResultIntent();
        assertEquals("高能", tag.getStringArrayListExtra("tag").get(0));

        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class).putExtra("MP4_PATH", "/sdcard/record.mp4");
        PlaybackActivity page = Robolectric.buildActivity(PlaybackActivity.class, play).setup().get();
        await(() -> ReflectionHelpers.getField(page, "token") != null); // the upload token has come
        page.onActivityResult(1, Activity.RESULT_OK, channel);
        page.onActivityResult(2, Activity.RESULT_OK, tag);
        page.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("topicalId", 1001).putExtra("topicalName", "五杀时刻"));
        assertEquals("搞笑", ((TextView) page.findViewById(R.id.tv_typetitle)).getText().toString());
        ((EditText) page.findViewById(R.id.et_content)).setText("极限反杀");
        tap(page.findViewById(R.id.upload_btn));
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Upload failed"));
        assertNull(server.last("news/saveNewsInfo.json"));
    }
}
