package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.ShadowGifInfoHandle;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The random video feed, reached from the tag cloud's "recommend" shortcut on the main screen. */
@Config(shadows = {ShadowGifInfoHandle.class, ShadowGifInfoHandle.ShadowAssetFileDescriptor.class},
        instrumentedPackages = "pl.droidsonroids.gif")
public class VideoFeedTest extends ServerTestBase {

    private MainActivity main;

    private View firstVideo() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tagcloud_tj).performClick();
        await(() -> server.last("news/getRandVideo.json") != null);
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

        row.findViewById(R.id.evideo_detail_img_like).performClick();
        await(() -> "10".equals(((TextView) row.findViewById(R.id.evideo_detail_tv_like)).getText().toString()));
        assertEquals("1", server.last("like/likeOrCancel.json").params.get("type"));

        row.findViewById(R.id.evideo_detail_img_comment).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_send).performClick();
        assertNull(server.last("comment/sendComment.json"));
        ((EditText) dialog.findViewById(R.id.et_title)).setText("好看");
        dialog.findViewById(R.id.tv_send).performClick();
        await(() -> "共1条评论".equals(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.rlw_commend)).getAdapter().getItemCount());

        row.findViewById(R.id.evideo_add_img_head).performClick();
        await(() -> server.last("user/userFocus") != null);
        await(() -> row.findViewById(R.id.evideo_add_img_head).getVisibility() == View.GONE);
    }

    @Test
    public void aGuestsLikeOpensTheLogin() throws Exception {
        View row = firstVideo();
        row.findViewById(R.id.evideo_detail_img_like).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("like/likeOrCancel.json"));
    }
}
