/*
 * Drives the real-name verification screen. submit taps the submit button, idles the main looper
 * and returns the message of the latest dialog, so each check in the first test reads the first
 * rule the form breaks. The second test sends a verification through the interactor and checks
 * that the screen fills its fields from the server. The third fills the form, feeds the same photo
 * in for both sides through onActivityResult and waits for each upload. It then checks that the
 * sent form carries two different uploaded paths.
 */
package com.syretec.and.esport.business.personal.setting.certification.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.data.interactor.certification.impl.CertificationInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/** Real-name verification: the form's checks, and a sent verification filled back in. */
public class CertificationTest extends ServerTestBase {

    private static String submit(CertificationActivity screen) {
        tap(screen.submit);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString();
    }

    @Test
    public void theFormChecksEachFieldInTurn() throws Exception {
        signIn("13700001501");
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // The screen fetches any earlier verification when it starts; waiting for that call keeps
        // its answer from overwriting the fields set below.
        await(() -> server.last("user/getUserAuth") != null);
        screen.name.setText("");
        // With an empty name, the name check fails before any other.
        assertEquals("请输入姓名", submit(screen));
        screen.name.setText("王小明");
        screen.phone.setText("1370000");
        // A seven-digit phone number fails the phone check.
        assertEquals("请输入正确的手机号", submit(screen));
        screen.phone.setText("13700001501");
        screen.type_choice.setText("身份证");
        screen.idcard_number.setText("1101012000");
        // With the ID card type, a ten-digit number fails the ID number check.
        assertEquals("请输入正确的证件号码", submit(screen));
        screen.idcard_number.setText("110101200001010011");
        // An 18-digit number passes, which leaves the missing front photo as the next failure.
        assertEquals("请上传身份证正面", submit(screen));
    }

    @Test
    public void aSentVerificationIsFilledBackIn() throws Exception {
        signIn("13700001502");
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", "李雷");
        params.put("phone", "13700001502");
        params.put("cardType", "1");
        params.put("cardId", "110101200001010022");
        params.put("cardPhotoPros", "a.jpg");
        params.put("cardPhotoCons", "b.jpg");
        Result<Object> sent = new Result<>();
        // The raw cast lets a Result<Object> be passed as the callback type that userAuth takes.
        new CertificationInteractorImpl().userAuth(params, (Result) sent);
        await(() -> sent.done);
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // The name filling in shows that the earlier verification has been read back.
        await(() -> "李雷".equals(screen.name.getText().toString()));
        assertEquals("110101200001010022", screen.idcard_number.getText().toString());
    }

    @Test
    public void bothIdPhotosAreUploadedAndTheFormIsSent() throws Exception {
        signIn("13700001503");
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        await(() -> server.last("user/getUserAuth") != null);
        screen.name.setText("韩梅梅");
        screen.phone.setText("13700001503");
        screen.type_choice.setText("身份证");
        screen.idcard_number.setText("110101200001010033");
        // Granted up front so the photo taps do not stop at a permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A small real JPEG, so the upload has a readable image file.
        java.io.File photo = new java.io.File(screen.getCacheDir(), "id.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(photo.getPath());
        int side = 0;
        // Each slot is tapped first, so the screen knows which side the next result fills.
        for (int id : new int[]{R.id.certification_pic1, R.id.certification_pic2}) {
            tap(screen.findViewById(id));
            // The picker's answer is delivered by calling onActivityResult directly, with request
            // code 1002 and the path list under select_result.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(screen, "onActivityResult", org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 1002),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.app.Activity.RESULT_OK),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent.class, new android.content.Intent().putStringArrayListExtra("select_result", paths)));
            // side counts the uploads so far, so the wait needs 1 after the first slot and 2 after
            // the second.
            final long want = ++side;
            await(() -> server.received().stream().filter(c -> c.path.equals("file/uploadfile")).count() == want);
            // Idling lets the upload's answer be applied before the next slot is tapped.
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(screen.submit);
        await(() -> screen.isFinishing());
        java.util.Map<String, String> sent = server.last("user/userAuth").params;
        assertEquals("韩梅梅", sent.get("realName"));
        assertEquals(true, sent.get("cardPhotoPros").contains("/files/") && sent.get("cardPhotoCons").contains("/files/"));
        // The same file ending up at two different paths shows that each side was uploaded
        // separately.
        assertEquals(false, sent.get("cardPhotoPros").equals(sent.get("cardPhotoCons")));
    }
}
