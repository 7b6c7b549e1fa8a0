/*
 * Exercises the media certification screen, WeMediaAuthenticationActivity. The
 * personal-verification state it fetches on opening decides whether the enterprise button shows a
 * toast or opens the enterprise form. open() builds the screen and waits until both the
 * certification-info and user-auth requests have been answered. Tests create a personal
 * verification through CertificationInteractorImpl before opening the screen. They then follow the
 * state from unverified to pending and approved, and fill in, upload and submit the enterprise
 * form. The two explanation pages are checked separately.
 */
package com.syretec.and.esport.business.mine.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.personal.setting.certification.view.CertificationActivity;
import com.syretec.and.esport.data.interactor.certification.impl.CertificationInteractorImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Media certification: the personal state decides what the enterprise button does. */
public class WeMediaAuthenticationTest extends ServerTestBase {

    private WeMediaAuthenticationActivity open() throws Exception {
        WeMediaAuthenticationActivity screen = Robolectric.buildActivity(WeMediaAuthenticationActivity.class).setup().get();
        // The labels only mean something after both requests are answered. The idle then runs the
        // view updates posted from their callbacks.
        await(() -> server.last("user/userCertificationInfo") != null && server.last("user/getUserAuth") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void enterpriseNeedsThePersonalVerificationFirst() throws Exception {
        signIn("13700000701");
        WeMediaAuthenticationActivity screen = open();
        // A user with no verification sees the personal button as the action that starts
        // verifying.
        assertEquals("认证", screen.tv_gr_qrz.getText().toString());
        tap(screen.tv_qy_qrz);
        // Without personal verification the enterprise button shows a toast and starts nothing.
        assertEquals("请先个人实名认证，再点击企业认证!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen.tv_gr_qrz);
        assertEquals(CertificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSubmittedVerificationShowsUnderReview() throws Exception {
        signIn("13700000702");
        HashMap<String, Object> params = new HashMap<>();
        params.put("realName", "王小明");
        params.put("phone", "13700000702");
        params.put("cardType", "1");
        // This full form is accepted. The later call that drops cardPhotoCons gets code 400.
        params.put("cardId", "110101200001010011");
        params.put("cardPhotoPros", "a.jpg");
        params.put("cardPhotoCons", "b.jpg");
        Result<Object> sent = new Result<>();
        new CertificationInteractorImpl().userAuth(params, (Result) sent);
        await(() -> sent.done);
        WeMediaAuthenticationActivity screen = open();
        // The submitted verification shows as pending on the next open.
        await(() -> "审核中".equals(screen.tv_gr_qrz.getText().toString()));
        // a form without its photos is refused
        params.remove("cardPhotoCons");
        Result<Object> refused = new Result<>();
        new CertificationInteractorImpl().userAuth(params, (Result) refused);
        await(() -> refused.done);
        assertEquals(400, (int) refused.code);
    }

    @Test
    public void theExplanationPagesOpenAndClose() throws Exception {
        WeMediaAuthenticationActivity1 first = Robolectric.buildActivity(WeMediaAuthenticationActivity1.class).setup().get();
        tap(first.findViewById(R.id.im_zp));
        // The image button on the first explanation page finishes the activity.
        assertEquals(true, first.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        WeMediaAuthenticationActivity2 second = Robolectric.buildActivity(WeMediaAuthenticationActivity2.class).setup().get();
        assertEquals("我的收益", ((android.widget.TextView) second.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void anApprovedUserSendsTheEnterpriseFormAndSeesItFilledBack() throws Exception {
        signIn("13700000703");
        HashMap<String, Object> params = new HashMap<>();
        // Only these four fields are sent, each set to "x". That is enough for the pending state
        // to appear below.
        for (String key : new String[]{"realName", "cardId", "cardPhotoPros", "cardPhotoCons"}) params.put(key, "x");
        Result<Object> sent = new Result<>();
        new CertificationInteractorImpl().userAuth(params, (Result) sent);
        await(() -> sent.done);
        WeMediaAuthenticationActivity screen = open();
        await(() -> "审核中".equals(screen.tv_gr_qrz.getText().toString()));
        screen.onRefresh(); // the review has passed by the next look
        // After the refresh re-fetches the state, the personal label reads as approved. Only then
        // does the enterprise button open the form.
        await(() -> "已认证".equals(screen.tv_gr_qrz.getText().toString()));
        android.app.Activity form = enterprise(screen);
        ((android.widget.EditText) form.findViewById(R.id.certification_name)).setText("张经理");
        ((android.widget.EditText) form.findViewById(R.id.enterprise_certification_name)).setText("越野车行");
        // The code button asks the server to send a code to this phone number. The server keeps
        // what it sent, so the test can type the code in.
        tap(form.findViewById(R.id.enterprise_code_btn));
        await(() -> server.codeSentTo("13700000703") != null);
        ((android.widget.EditText) form.findViewById(R.id.certification_code)).setText(server.codeSentTo("13700000703"));
        // The permissions are granted before the picture tap, so the screen finds camera and
        // storage access already allowed.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(form.findViewById(R.id.certification_pic1));
        // A small JPEG in the cache directory is the picked picture. The upload only needs a real
        // file to send.
        java.io.File licence = new java.io.File(form.getCacheDir(), "licence.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(licence)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(licence.getPath());
        // The picker's answer is delivered by calling onActivityResult directly, with request code
        // 1002 and the paths under "select_result".
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(form, "onActivityResult", org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 1002),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.app.Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent.class, new android.content.Intent().putStringArrayListExtra("select_result", paths)));
        // The picture is uploaded as soon as it is picked, before the form is submitted.
        await(() -> server.last("file/uploadfile") != null);
        shadowOf(Looper.getMainLooper()).idle();
        tap(form.findViewById(R.id.enprise_checkbox));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        // Submitting sends the form, and companyName must carry the company field's text.
        tap(form.findViewById(R.id.certification_next_market));
        await(() -> server.last("user/userCertificationAdd") != null);
        assertEquals("越野车行", server.last("user/userCertificationAdd").params.get("companyName"));
        // On a new screen the enterprise form is filled back from the server: the name field holds
        // the sent name, and the submit button shows the pending state.
        android.app.Activity again = enterprise(open());
        assertEquals("张经理", ((android.widget.EditText) again.findViewById(R.id.certification_name)).getText().toString());
        assertEquals("审核中", ((android.widget.Button) again.findViewById(R.id.certification_next_market)).getText().toString());
    }

    /**
     * Taps the enterprise button and builds the activity from the intent it recorded. Robolectric
     * records started intents without launching them.
     */
    private static android.app.Activity enterprise(WeMediaAuthenticationActivity screen) {
        tap(screen.tv_qy_qrz);
        return Robolectric.buildActivity(com.syretec.and.esport.business.personal.setting.certification.view.EnterpriseCertificationActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
    }
}
