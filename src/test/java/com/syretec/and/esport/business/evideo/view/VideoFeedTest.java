/*
 * Tests the random video feed from the main screen. firstVideo builds MainActivity into the main
 * field and taps the recommend shortcut. It waits for the random video request, idles the main
 * looper for two seconds and returns the first row of the detail list. The signed-in test likes,
 * comments and follows the author. The guest test checks that a like opens login and sends no
 * request.
 */
package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.evideo.weight.EVideoDialog;
import com.syretec.and.esport.business.home.view.ReplyThreadTest;
import com.syretec.and.esport.business.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.ReplacementServer;

/** The random video feed, reached from the tag cloud's "recommend" shortcut on the main screen, at a phone's size (1080x1920). */
public class VideoFeedTest extends ServerTestBase {

    /**
     * Set by firstVideo so the guest test can read the intent this activity started.
     */
    private MainActivity main;

    private View firstVideo() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.home_tagcloud_tj));
        await(() -> server.last("news/getRandVideo.json") != null);
        // Two seconds of main-looper time let delayed posts lay out the list before rows are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView list = main.findViewById(R.id.evideo_detail_recycler);
        await(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void watchLikeCommentAndFollowTheAuthor() throws Exception {
        signIn("13800000001");
        View row = firstVideo();
        String author = ((TextView) row.findViewById(R.id.evideo_detail_tv_name)).getText().toString();
        assertEquals(true, author.length() > 0);

        tap(row.findViewById(R.id.evideo_detail_img_like));
        // Waits for the like count to show 10; the request must carry type 1.
        await(() -> "10".equals(((TextView) row.findViewById(R.id.evideo_detail_tv_like)).getText().toString()));
        assertEquals("1", server.last("like/likeOrCancel.json").params.get("type"));

        tap(row.findViewById(R.id.evideo_detail_img_comment));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_send) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending with an empty field must make no comment request.
        tap(dialog.findViewById(R.id.tv_send));
        assertNull(server.last("comment/sendComment.json"));
        ((EditText) dialog.findViewById(R.id.et_title)).setText("好看");
        tap(dialog.findViewById(R.id.tv_send));
        // After a real comment the title reports one comment, and its first row is labelled 1楼.
        await(() -> "共1条评论".equals(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.rlw_commend)).getAdapter().getItemCount());
        View comment = ReplyThreadTest.row(dialog.findViewById(R.id.rlw_commend), 0, 0);
        assertEquals("1楼", ((TextView) comment.findViewById(R.id.evideo_comment)).getText().toString());
        // Keeps the last list call so the refresh below shows up as a new call object. The refresh
        // must start again from offset 0.
        ReplacementServer.Call listed = server.last("comment/getCommentList.json");
        ((EVideoDialog) dialog).onRefresh();
        await(() -> server.last("comment/getCommentList.json") != listed);
        assertEquals("0", server.last("comment/getCommentList.json").params.get("offset"));

        tap(row.findViewById(R.id.evideo_add_img_head));
        await(() -> server.last("user/userFocus") != null);
        // Following hides the author's add button once the request is made.
        await(() -> row.findViewById(R.id.evideo_add_img_head).getVisibility() == View.GONE);
    }

    @Test
    public void aGuestsLikeOpensTheLogin() throws Exception {
        View row = firstVideo();
        // May be null; assertSame then proves no new like request was recorded.
        ReplacementServer.Call lastLike = server.last("like/likeOrCancel.json");
        tap(row.findViewById(R.id.evideo_detail_img_like));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertSame(lastLike, server.last("like/likeOrCancel.json"));
    }
}
