/*
 * Checks a topic page with no user signed in. Tapping the intro opens a screen with the whole
 * intro text of seeded topic 1001. The picture entry opens login until a user signs in, and then
 * opens the picture publisher. With camera, storage and audio granted, the video entry opens the
 * video recorder. The @Before reuses MainActivityTest's clicksOn.
 */
package com.syretec.and.esport.business.ez.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivityTest;
import com.syretec.and.esport.business.evideo.view.TagCloudShortcutsTest;
import com.syretec.and.esport.data.holder.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J57: a topic's whole intro, and the entries for posting pictures or a video from the topic page. */
public class TopicAllInfoTest extends ServerTestBase {

    @Before
    public void clicksOn() throws Exception {
        new MainActivityTest().clicksOn();
    }

    @Test
    public void theWholeIntroShowsAndPostingNeedsASignIn() throws Exception {
        // Clears every stored user, so the posting entries start out needing a sign-in.
        UserHelper.getInstance().clearAllUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicInfoActivity.class).putExtra("topicalId", "1001");
        TopicInfoActivity page = Robolectric.buildActivity(TopicInfoActivity.class, intent).setup().get();
        // The page is ready once the topic name, shown with a leading "#", has loaded.
        await(() -> "#五杀时刻".equals(((TextView) page.findViewById(R.id.tv_topicname)).getText().toString()));
        tap(page.findViewById(R.id.ll_content_all));
        // Builds the full-intro screen from the intent that tapping the intro started.
        TopicInfoAllActivity all = Robolectric.buildActivity(TopicInfoAllActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("分享你的高光操作：五杀、四杀、残血反杀，每周投票选出本周最佳高光时刻", ((TextView) all.findViewById(R.id.tv_content)).getText().toString());

        assertEquals(".business.login.view.LoginActivity", TagCloudShortcutsTest.opens(page.findViewById(R.id.ll_pic)));
        signIn("13800000071");
        assertEquals(".business.ez.view.PublishPicActivity", TagCloudShortcutsTest.opens(page.findViewById(R.id.ll_pic)));
        // The recorder opens only with these four permissions granted, so they are granted before
        // the video entry is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        assertEquals(".business.video.view.VideoRecordActivity", TagCloudShortcutsTest.opens(page.findViewById(R.id.ll_video)));
    }
}
