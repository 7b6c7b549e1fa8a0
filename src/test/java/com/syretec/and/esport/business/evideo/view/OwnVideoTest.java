package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.dynamic.impl.DynamicInteractorImpl;
import com.syretec.and.esport.data.interactor.video.impl.PlaybackInterctorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/** The owner's menu on an own video: pin it, then hide it. */
public class OwnVideoTest extends ServerTestBase {

    private static void tap(Dialog sheet, String name) {
        RecyclerView items = sheet.findViewById(R.id.rl_share);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                item.findViewById(R.id.ll_item).performClick();
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    @Test
    public void pinThenHideMyVideo() throws Exception {
        signIn("13800000010");
        HashMap<String, String> post = new HashMap<>();
        post.put("type", "1");
        post.put("newsTypeId", "1");
        post.put("showTitle", "我的集锦");
        post.put("videoAddr", server.baseUrl() + "media/mine.mp4");
        Result<NoDataBean> saved = new Result<>();
        new PlaybackInterctorImpl().uploadVideo(post, saved);
        await(() -> saved.done);
        HashMap<String, String> page = new HashMap<>();
        page.put("offset", "0");
        page.put("limit", "15");
        Result<NewsInfoListBean> mine = new Result<>();
        new DynamicInteractorImpl().getMyNewsInfoList(page, mine);
        await(() -> mine.done);
        int newsId = mine.data.getRows().get(0).getNewsId();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), EVideoDetailActivity.class).putExtra("newsId", newsId);
        EVideoDetailActivity detail = Robolectric.buildActivity(EVideoDetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.evideo_detail_recycler);
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.evideo_detail_img_share).performClick();
        tap(ShadowDialog.getLatestDialog(), "置顶");
        await(() -> server.last("news/SetMyNewsInfoIsTop.json") != null);
        assertEquals("1", server.last("news/SetMyNewsInfoIsTop.json").params.get("status"));

        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.evideo_detail_img_share).performClick();
        tap(ShadowDialog.getLatestDialog(), "屏蔽");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_to).performClick();
        await(() -> server.last("news/hideNewsInfo.json") != null);
        assertEquals("" + newsId, server.last("news/hideNewsInfo.json").params.get("newsId"));
    }
}
