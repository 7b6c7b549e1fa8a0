/*
 * Exercises the activity-creation form and its description screen against the test server, with
 * each test first running MainActivityTest's click setup. The form is submitted repeatedly as
 * fields are filled, each validation toast naming the next missing item, while the cover image and
 * the description arrive as results the test injects into the screen.
 */
package com.syretec.and.esport.business.active.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Creating an activity: its types, the title rule, the uploaded cover and the submission. */
public class CompileActiveTest extends ServerTestBase {

    @Before
    public void clicksOn() throws Exception {
        new MainActivityTest().clicksOn();
    }

    /**
     * Idles the main looper after the tap so posted click work and toasts land before the caller
     * asserts.
     */
    private static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anActivityNeedsALongTitleAndACoverAndIsSubmitted() throws Exception {
        signIn("13800000030");
        CompileActiveActivity create = Robolectric.buildActivity(CompileActiveActivity.class).setup().get();
        // Waiting for the activity type request lets the form's type data arrive before the first
        // submit.
        await(() -> server.last("party/getPartType") != null);
        create.compile_zhuti_edit.setText("周末开黑");
        // The four-character title is under the fifteen-character minimum, so submitting stops at
        // that rule.
        click(create, R.id.compile_submit_btn);
        assertEquals("主题内容不少于15个字", ShadowToast.getTextOfLatestToast());

        // Camera and storage permissions are granted first so the cover tap goes straight to
        // starting the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(create, R.id.compile_active_selectimg_rel);
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        File cover = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The picker result is delivered by hand: RESULT_OK with a "path" extra pointing at the
        // small temp file, which the form then uploads.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", cover.getPath()));
        await(() -> server.last("file/uploadfile") != null && "图片上传成功!".equals(ShadowToast.getTextOfLatestToast()));

        // This title has nineteen characters, clearing the fifteen-character minimum.
        create.compile_zhuti_edit.setText("周末线下开黑大赛，欢迎所有玩家报名参加");
        create.compile_active_type_tv.setText("赛事");
        create.compile_active_phone_edit.setText("13800000030");
        click(create, R.id.compile_submit_btn);
        // With title, type and phone set, validation now stops at the missing start date.
        assertEquals("选择活动开始时间", ShadowToast.getTextOfLatestToast());
        create.compile_active_data_tv.setText("2027-01-02");
        create.compile_active_data_tv2.setText("2027-01-03");
        click(create, R.id.comilp_active_desc_rel);
        Intent describe = shadowOf(create).getNextStartedActivityForResult().intent;
        // Result code 2000 is the description screen's success code, as the last test asserts; the
        // empty image list means a text-only description.
        shadowOf(create).receiveResult(describe, 2000, new Intent().putExtra("desc", "线下比赛，奖品丰厚")
                .putStringArrayListExtra("imgPathList", new java.util.ArrayList<String>()));
        click(create, R.id.compile_choose_area);
        // Confirming the area dialog without changing it fills the area label, which is later
        // compared with the sent request.
        tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        click(create, R.id.compile_submit_btn);
        await(create::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("周末线下开黑大赛，欢迎所有玩家报名参加", server.last("party/sponsorParty").params.get("title"));
        assertEquals("1", server.last("party/sponsorParty").params.get("partyTypeId"));
        assertEquals("线下比赛，奖品丰厚", server.last("party/sponsorParty").params.get("content"));
        // The area label must equal province, city and address joined with no separator.
        assertEquals(create.compile_active_area_tv.getText().toString(), server.last("party/sponsorParty").params.get("province")
                + server.last("party/sponsorParty").params.get("city") + server.last("party/sponsorParty").params.get("address"));
    }

    @Test
    public void anActivityWithoutATypeAsksForOne() throws Exception {
        signIn("13800000031");
        // Captured by reference so the await below waits for this screen's own type request rather
        // than one already on record.
        final Object asked = server.last("party/getPartType");
        CompileActiveActivity create = Robolectric.buildActivity(CompileActiveActivity.class).setup().get();
        await(() -> server.last("party/getPartType") != asked);
        // A valid title with no type chosen makes the type the first missing item.
        create.compile_zhuti_edit.setText("周末线下开黑大赛，欢迎所有玩家报名参加");
        click(create, R.id.compile_submit_btn);
        assertEquals("选择活动类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDescriptionTakesSixteenCharactersBesidesSpaces() throws Exception {
        CompileImageDetailActivity describe = Robolectric.buildActivity(CompileImageDetailActivity.class).setup().get();
        // An empty description does not close the screen.
        click(describe, R.id.comp_img_okbtn);
        assertFalse(describe.isFinishing());
        android.widget.EditText text = describe.findViewById(R.id.compile_detail_edit);
        // Nine visible characters padded with ten spaces still fall short, because spaces are not
        // counted toward the sixteen.
        text.setText("线下比赛，奖品丰厚          ");
        click(describe, R.id.comp_img_okbtn);
        assertFalse(describe.isFinishing());
        // Eighteen non-space characters pass, and the text comes back under "desc" with code 2000.
        text.setText("线下比赛，奖品丰厚，欢迎所有玩家报名");
        click(describe, R.id.comp_img_okbtn);
        assertEquals(2000, shadowOf(describe).getResultCode());
        assertEquals("线下比赛，奖品丰厚，欢迎所有玩家报名", shadowOf(describe).getResultIntent().getStringExtra("desc"));
    }
}
