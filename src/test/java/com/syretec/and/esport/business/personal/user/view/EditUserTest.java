/*
 * Exercises the profile editor against the test server. Each test signs in a fresh phone number,
 * opens the editor and waits for its album request. It then changes fields, photos or the avatar
 * and confirms the save through a dialog. Assertions read both the recorded request parameters and
 * the user that UserHelper keeps. Photo picks and crops are fed in by calling onActivityResult
 * reflectively, with request code 1002 or 309 and a select_result path list, after the static
 * PIC_TYPE has been set to say which tile the pick is for.
 */
package com.syretec.and.esport.business.personal.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.bean.LoginBean;
import com.syretec.and.esport.data.holder.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Editing the profile: the save goes to the server and the stored user keeps its account. */
public class EditUserTest extends ServerTestBase {

    /**
     * Counts album requests before building the screen and waits for the count to rise, so the
     * returned screen has sent its own request and is not matched against an earlier one. The
     * looper idle then lets the work posted by the reply run.
     */
    private EditUserActivity open() throws Exception {
        long asked = albumAsks();
        EditUserActivity screen = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        await(() -> albumAsks() > asked);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Counts every recorded call on the album path; comparing counts before and after is needed
     * because one test can open the editor twice.
     */
    private static long albumAsks() {
        return server.received().stream().filter(c -> c.path.equals("user/getUserAlbum.json")).count();
    }

    @Test
    public void savingSendsTheProfileAndKeepsTheAccount() throws Exception {
        LoginBean login = signIn("13700000601");
        EditUserActivity screen = open();
        // The account field shows the regid turned into text by concatenating it with the empty
        // string.
        assertEquals(login.getUserInfo().getRegid() + "", screen.user_account_id.getText().toString());
        assertTrue(screen.nick.onCheckIsTextEditor() && screen.signature.onCheckIsTextEditor()); // fields a user types into
        screen.nick.setText("车手小王");
        screen.signature.setText("爱越野");
        // Sex is typed as a label but sent as a code: the label set here must arrive as sex 1, as
        // asserted below.
        screen.user_sex.setText("女");
        screen.userold.setText("2000-05-20");
        // Saving takes two steps: the title-bar button opens a confirmation dialog, and that
        // dialog's tv_to view sends the save; the idle lets the dialog appear first.
        tap(screen.findViewById(R.id.rihtTitle));
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        await(() -> screen.isFinishing());
        assertEquals("车手小王", server.last("user/completeUserInfo.json").params.get("nickname"));
        assertEquals("1", server.last("user/completeUserInfo.json").params.get("sex"));
        assertEquals("爱越野", UserHelper.getInstance().getUser().getSignature());
        // The stored user takes the new signature but keeps the regid it had at sign-in.
        assertEquals(login.getUserInfo().getRegid(), UserHelper.getInstance().getUser().getRegid());
    }

    @Test
    public void anEmptyNicknameIsNotSaved() throws Exception {
        signIn("13700000602");
        EditUserActivity screen = open();
        // A single space is given, so the screen has to treat a blank nickname as empty.
        screen.nick.setText(" ");
        // Keeps the last save request, possibly null, so the end can assert that no new save
        // reached the server.
        Object before = server.last("user/completeUserInfo.json");
        tap(screen.findViewById(R.id.rihtTitle));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("昵称不可为空", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(before, server.last("user/completeUserInfo.json"));
    }

    @Test
    public void aPickedAlbumPhotoIsUploadedAndSavedWithTheProfile() throws Exception {
        signIn("13700000603");
        EditUserActivity screen = open();
        // Writes a real 8 by 8 JPEG into the cache directory so the upload has a readable image
        // file.
        java.io.File picked = new java.io.File(screen.getCacheDir(), "album.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // PIC_TYPE is a static field of the screen, set reflectively before the result is
        // delivered.
        ReflectionHelpers.setStaticField(EditUserActivity.class, "PIC_TYPE", 2); // the album's add tile
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(picked.getPath());
        ReflectionHelpers.callInstanceMethod(screen, "onActivityResult", ReflectionHelpers.ClassParameter.from(int.class, 1002),
                ReflectionHelpers.ClassParameter.from(int.class, android.app.Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(android.content.Intent.class, new android.content.Intent().putStringArrayListExtra("select_result", paths)));
        // An album pick uploads the file at once; the save below then sends the uploaded address
        // to the album.
        await(() -> server.last("file/uploadfile") != null);
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen.findViewById(R.id.rihtTitle));
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        await(() -> screen.isFinishing() && server.last("user/saveUserAlbum.json") != null);
        // photoAddr must carry the address returned by the upload, recognised here by its /files/
        // segment.
        assertEquals(true, server.last("user/saveUserAlbum.json").params.get("photoAddr").contains("/files/"));
        // Reopening reads the album back from the server: one saved photo plus the add tile makes
        // a count of 2.
        EditUserActivity again = open();
        await(() -> again.gridView.getAdapter().getCount() == 2); // the photo and the add tile
    }

    @Test
    public void aPickedAvatarIsCroppedUploadedAndSaved() throws Exception {
        signIn("13700000604");
        EditUserActivity screen = open();
        java.io.File picked = new java.io.File(screen.getCacheDir(), "head.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        ReflectionHelpers.setStaticField(EditUserActivity.class, "PIC_TYPE", 1); // the header tile
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(picked.getPath());
        result(screen, 1002, new android.content.Intent().putStringArrayListExtra("select_result", paths));
        // An avatar pick is not uploaded directly; it first starts the system crop action, which
        // Robolectric records.
        android.content.Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Puts the picked image at the path CropUtils reports, as the crop screen's output, before
        // result code 309 is delivered.
        java.nio.file.Files.copy(picked.toPath(), new java.io.File(com.syretec.and.esport.utils.CropUtils.getPath()).toPath()); // the crop screen's output
        result(screen, 309, new android.content.Intent());
        await(() -> server.last("file/uploadfile") != null);
        await(() -> com.syretec.and.esport.utils.CropUtils.getPath() == null); // the crop file is removed after the upload
        tap(screen.findViewById(R.id.rihtTitle));
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to));
        await(() -> screen.isFinishing());
        // The saved head_addr must be an uploaded address and must equal the head address of the
        // stored user.
        String head = server.last("user/completeUserInfo.json").params.get("head_addr");
        assertEquals(true, head.contains("/files/"));
        assertEquals(head, UserHelper.getInstance().getUser().getHeadAddr());
    }

    @Test
    public void typedFieldsStayWhenThePickerComesBack() throws Exception {
        signIn("13700000605");
        long asked = albumAsks();
        // Keeps the controller so the test can pause and resume the screen around the picker's
        // result, as a real return from another activity would.
        ActivityController<EditUserActivity> page = Robolectric.buildActivity(EditUserActivity.class).setup();
        EditUserActivity screen = page.get();
        await(() -> albumAsks() > asked);
        screen.nick.setText("车手小李");
        // Grants camera and storage permissions so that tapping the head row starts the picker.
        shadowOf(screen.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        tap(screen.findViewById(R.id.edit_user_head_lin));
        android.content.Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        page.pause();
        // A cancelled result with no data must leave the fields alone, so the nickname typed
        // before the picker opened survives the resume.
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_CANCELED, null);
        page.resume();
        assertEquals("车手小李", screen.nick.getText().toString());
    }

    /**
     * Delivers an OK result with the given request code and data to the screen's onActivityResult
     * by reflection.
     */
    private static void result(EditUserActivity screen, int code, android.content.Intent data) {
        ReflectionHelpers.callInstanceMethod(screen, "onActivityResult", ReflectionHelpers.ClassParameter.from(int.class, code),
                ReflectionHelpers.ClassParameter.from(int.class, android.app.Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(android.content.Intent.class, data));
    }
}
