/*
 * Exercises the owner's share sheet on a video the test itself publishes. openMyVideo signs in,
 * uploads a video record through PlaybackInterctorImpl, then reads the newest own item through
 * DynamicInteractorImpl to learn its newsId. It opens the detail page on that id and waits for its
 * rows. The private tap helper picks a sheet entry by its label. The tests pin then hide, and
 * share, save then delete, idling the main looper between sheets so each new dialog is the latest
 * one.
 */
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

    /**
     * Overloads the inherited tap for a share dialog. It idles 100 ms so the item list lays out,
     * then matches each laid-out child's tv_name text and taps its ll_item. An unknown label fails
     * the test.
     */
    private static void tap(Dialog sheet, String name) {
        RecyclerView items = sheet.findViewById(R.id.rl_share);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                tap(item.findViewById(R.id.ll_item));
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** Signs in, publishes a video and opens it. */
    private static EVideoDetailActivity openMyVideo(String mobile, int[] newsIdOut) throws Exception {
        signIn(mobile);
        HashMap<String, String> post = new HashMap<>();
        post.put("type", "1");
        post.put("newsTypeId", "1");
        post.put("showTitle", "我的集锦");
        post.put("videoAddr", server.baseUrl() + "media/mine.mp4");
        // Result is the callback handed to the interactor; the test waits on its done flag before
        // reading data.
        Result<NoDataBean> saved = new Result<>();
        new PlaybackInterctorImpl().uploadVideo(post, saved);
        await(() -> saved.done);
        HashMap<String, String> page = new HashMap<>();
        page.put("offset", "0");
        page.put("limit", "15");
        Result<NewsInfoListBean> mine = new Result<>();
        new DynamicInteractorImpl().getMyNewsInfoList(page, mine);
        await(() -> mine.done);
        // Row 0 of the first page of 15 is taken as the video just uploaded. Its id goes out
        // through newsIdOut, since the method returns the activity.
        newsIdOut[0] = mine.data.getRows().get(0).getNewsId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EVideoDetailActivity.class).putExtra("newsId", newsIdOut[0]);
        EVideoDetailActivity detail = Robolectric.buildActivity(EVideoDetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.evideo_detail_recycler);
        await(() -> list.getChildCount() > 0);
        return detail;
    }

    @Test
    public void pinThenHideMyVideo() throws Exception {
        // One-element array used as an out parameter for the newsId.
        int[] id = new int[1];
        RecyclerView list = openMyVideo("13800000010", id).findViewById(R.id.evideo_detail_recycler);
        int newsId = id[0];
        tap(list.getChildAt(0).findViewById(R.id.evideo_detail_img_share));
        tap(ShadowDialog.getLatestDialog(), "置顶");
        await(() -> server.last("news/SetMyNewsInfoIsTop.json") != null);
        // The pin request must carry status 1.
        assertEquals("1", server.last("news/SetMyNewsInfoIsTop.json").params.get("status"));

        // Idles so the closed sheet's click work finishes before the next share tap opens a new
        // sheet.
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.getChildAt(0).findViewById(R.id.evideo_detail_img_share));
        tap(ShadowDialog.getLatestDialog(), "屏蔽");
        shadowOf(Looper.getMainLooper()).idle();
        // Hiding opens a confirm dialog, and tv_to confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        await(() -> server.last("news/hideNewsInfo.json") != null);
        assertEquals("" + newsId, server.last("news/hideNewsInfo.json").params.get("newsId"));
    }

    @Test
    public void shareSaveThenDeleteMyVideo() throws Exception {
        int[] id = new int[1];
        EVideoDetailActivity detail = openMyVideo("13800000011", id);
        RecyclerView list = detail.findViewById(R.id.evideo_detail_recycler);
        tap(list.getChildAt(0).findViewById(R.id.evideo_detail_img_share));
        tap(ShadowDialog.getLatestDialog(), "微信");
        // A video's ShareBean gets no shareImageUrl, so the sheet stops before the share stand-in.
        assertEquals("分享参数异常", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Grants storage permissions and mounts external storage, so saving gets as far as the
        // download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.getChildAt(0).findViewById(R.id.evideo_detail_img_share));
        tap(ShadowDialog.getLatestDialog(), "保存至相册");
        // The replacement server keeps no media files, so the download ends in its failure toast.
        await(() -> "下载失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        shadowOf(Looper.getMainLooper()).idle();
        tap(list.getChildAt(0).findViewById(R.id.evideo_detail_img_share));
        tap(ShadowDialog.getLatestDialog(), "删除");
        await(() -> "作品删除成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The delete request carries the newsId from openMyVideo.
        assertEquals("" + id[0], server.last("news/delMyNews.json").params.get("newsId"));
    }
}
