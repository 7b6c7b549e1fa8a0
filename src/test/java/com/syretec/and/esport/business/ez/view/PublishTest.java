/*
 * Tests publishing a picture post into circle 1003. pictures writes small temp files that the
 * tests hand in as picker results with request code 1002 under "select_result", and open starts
 * the publish screen and waits for its type title. Each test then taps send and checks two
 * requests: file/uploadMutfile with the picture count in "parts", then news/saveNewsInfo.json with
 * the circle, title and the numbered pictureAddr fields.
 */
package com.syretec.and.esport.business.ez.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Publishing a picture post into a circle: pictures from the picker, a text, upload, save. */
public class PublishTest extends ServerTestBase {

    /**
     * Writes n temp files named pic*.png, each holding the same three bytes, which are not a real
     * image, and returns their paths in order. n = 0 gives an empty list. Other tests in this
     * package use it too.
     */
    static ArrayList<String> pictures(int n) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("pic", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{1, 2, 3});
            }
            paths.add(f.getPath());
        }
        return paths;
    }

    /**
     * Builds the publish screen with the circle id in "circle_id" and waits until its type title
     * reads "图文".
     */
    private PublishPicActivity open(String circleId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishPicActivity.class).putExtra("circle_id", circleId);
        PublishPicActivity page = Robolectric.buildActivity(PublishPicActivity.class, intent).setup().get();
        await(() -> "图文".equals(((TextView) page.findViewById(R.id.tv_typetitle)).getText().toString()));
        return page;
    }

    @Test
    public void picturesAndTextArePostedIntoTheCircle() throws Exception {
        signIn("13800000005");
        PublishPicActivity page = open("1003");
        page.onActivityResult(1002, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", pictures(2)));
        // Sending with pictures but no title makes no save request.
        tap(page.findViewById(R.id.tv_sendpic));
        assertNull(server.last("news/saveNewsInfo.json"));

        shadowOf(Looper.getMainLooper()).idle();
        // Request code 10 hands back topic 1001; deleting it right after must leave topicalId out
        // of the save.
        page.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("topicalId", 1001).putExtra("topicalName", "五杀时刻"));
        tap(page.findViewById(R.id.iv_del_topic));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(R.id.et_title)).setText("今晚开黑");
        tap(page.findViewById(R.id.tv_sendpic));
        // The screen finishing marks that the upload and save are over.
        await(() -> page.isFinishing());
        // Two pictures are sent in one multi-file upload, so "parts" is "2".
        assertEquals("2", server.last("file/uploadMutfile").params.get("parts"));
        java.util.Map<String, String> saved = server.last("news/saveNewsInfo.json").params;
        assertEquals("1003", saved.get("circleId"));
        assertEquals("今晚开黑", saved.get("showTitle"));
        assertNull(saved.get("topicalId")); // the topic was removed again
        // The saved addresses end in .jpg even though the local files are .png, so they come from
        // the upload's answer. With two pictures, pictureAddr3 is empty or missing.
        assertTrue(saved.get("pictureAddr2").endsWith(".jpg"));
        assertTrue(saved.get("pictureAddr3") == null || saved.get("pictureAddr3").isEmpty());
    }

    @Test
    public void allSixPicturesAreUploaded() throws Exception {
        signIn("13800000005");
        PublishPicActivity page = open("1003");
        page.onActivityResult(1002, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", pictures(6)));
        ((EditText) page.findViewById(R.id.et_title)).setText("六连拍");
        tap(page.findViewById(R.id.tv_sendpic));
        await(() -> page.isFinishing());
        // All six pictures go in one upload and fill pictureAddr1 through pictureAddr6.
        assertEquals("6", server.last("file/uploadMutfile").params.get("parts"));
        assertTrue(server.last("news/saveNewsInfo.json").params.get("pictureAddr6").endsWith(".jpg"));
    }

    @Test
    public void afterDeletingOneOfSixPicturesMoreCanBeAdded() throws Exception {
        signIn("13800000016");
        PublishPicActivity page = open("1003");
        page.onActivityResult(1002, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", pictures(6)));
        RecyclerView tiles = page.findViewById(R.id.recyclerView);
        // Removes the first of the six tiles with its delete button.
        tap(tiles.getChildAt(0).findViewById(R.id.iv_del));
        // Granting these permissions first lets the add tile open the picker without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the delete, the last tile carries the add control llcamera.
        tap(tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.llcamera));
        assertNotNull(shadowOf(page).getNextStartedActivity()); // the picture picker
    }
}
