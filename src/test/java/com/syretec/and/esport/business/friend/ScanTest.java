/*
 * Drives the scanner screen the way a real scan would and checks where the decoded text leads. The
 * scan helper builds the scanner and tells every preview surface callback that a 1080x1920 surface
 * is ready. It then passes a QR result straight to handleDecode and waits for the scanner to
 * finish. It checks that the text went to the server's checkUuid call as the uuid and returns the
 * screen the scanner started. One test scans a known user's code and expects their page with that
 * uuid. The other scans free text and expects the result screen carrying the text.
 */
package com.syretec.and.esport.business.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.friend.view.ResultActivity;
import com.syretec.and.esport.business.friend.view.SufaceViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSurfaceView;

/** Scanning a code (F4): a user's code opens their page, other text is shown as it is. */
public class ScanTest extends FriendsTestBase {

    private Intent scan(String text) throws Exception {
        SufaceViewActivity scanner = Robolectric.buildActivity(SufaceViewActivity.class).setup().get();
        // silent phone: no beep, whose sound the media stand-in cannot play
        ((AudioManager) scanner.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // The preview's fake holder keeps the callbacks the scanner registered; without the create
        // and change calls below, the scanner would not treat its preview as ready.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scanner.findViewById(R.id.scancode_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1080, 1920);
        }
        // The decode is handed in directly, with no image or points, so no camera frame is needed;
        // this is what makes the scanner look up the text.
        scanner.handleDecode(new com.google.zxing.Result(text, null, null, BarcodeFormat.QR_CODE), null);
        await(scanner::isFinishing);
        // Every scanned text, user code or not, is first sent to checkUuid, and the routing
        // happens after that reply.
        assertEquals(text, server.last("user/checkUuid.json").params.get("uuid"));
        return started(scanner);
    }

    @Test
    public void userCodeOpensTheirPage() throws Exception {
        signIn("13880000001");
        // "demo2" is expected to be a known user on the server, so the scan routes to their page
        // and keeps the code as the uuid extra.
        Intent next = scan("demo2");
        assertEquals(MyDyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("demo2", next.getStringExtra("uuid"));
    }

    @Test
    public void otherTextIsShownAsText() throws Exception {
        signIn("13880000002");
        // Text that is no user's code goes to the result screen unchanged, in the "text" extra.
        Intent next = scan("不是用户的二维码");
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("不是用户的二维码", next.getStringExtra("text"));
    }
}
