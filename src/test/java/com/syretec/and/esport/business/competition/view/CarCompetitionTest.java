/*
 * Walks a cross-country car competition from its detail page into the car sign-up form and the
 * real-name certification screen. Each hop is a tap followed by building the started intent with
 * CompetitionDetailTest.started, and the tests read the sent parameters back from the server's
 * recorded requests. Permissions are granted and a small cache file is returned as the picked
 * photo so both card uploads run without a camera.
 */
package com.syretec.and.esport.business.competition.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.certification.view.CertificationActivity;
import com.syretec.and.esport.business.market.view.EnterMarketActivity;
import com.syretec.and.esport.business.payenter.view.PaySuccessActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A car competition's page and signing up for it with personal and car data. */
public class CarCompetitionTest extends ServerTestBase {

    @Test
    public void aCarCompetitionIsSignedUpWithPersonalAndCarData() throws Exception {
        signIn("13800000901");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // callActivity only starts the intent from the bare host; started then builds the detail
        // screen from it.
        CompetitionDetailCrossCountryActivity.callActivity(host, "1027");
        final Activity detail = CompetitionDetailTest.started(host);
        // The title text appearing shows the detail for match 1027 has been bound to the screen.
        await(() -> "越野赛 第28站".equals(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString()));
        tap(detail.findViewById(R.id.competition_detail_cc_tv_signup_status));
        final Activity enter = CompetitionDetailTest.started(detail);
        assertEquals(EnterMarketActivity.class, enter.getClass());
        await(() -> server.last("match/getMatchCarAuth") != null);
        // An always-true await lets one more frame pass so the next tap is accepted.
        await(() -> true);
        TextView blood = enter.findViewById(R.id.enter_market_blood_choice);
        assertEquals("请选择", blood.getText().toString()); // no real-name data yet: the form is blank

        // The id and value arrays are parallel and must stay the same length; each value is typed
        // into the view at the same index.
        int[] fields = {R.id.enter_market_name, R.id.enter_market_phone, R.id.enter_market_idcard, R.id.enter_market_car_type,
                R.id.enter_market_exhaust, R.id.enter_market_car_color, R.id.enter_market_car_name};
        String[] values = {"钱七", "13800000901", "110101199001011234", "SUV", "2.0T", "白色", "牧马人"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) enter.findViewById(fields[i])).setText(values[i]);
        }
        tap(blood);
        // Confirming the blood-type dialog as opened sets the label to A型, as the next assertion
        // checks.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("A型", blood.getText().toString());
        tap(enter.findViewById(R.id.enter_next_market));
        await(() -> shadowOf(enter).peekNextStartedActivity() != null);
        // A complete form ends on the payment result screen, and the car name reaches the car
        // sign-up request.
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
        assertEquals("牧马人", server.last("match/matchApplyCar").params.get("carName"));
    }

    @Test
    public void realNameDataIsSubmittedWithBothCardPhotos() throws Exception {
        signIn("13800000902");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompetitionDetailCrossCountryActivity.callActivity(host, "1028");
        final Activity detail = CompetitionDetailTest.started(host);
        await(() -> "越野赛 第29站".equals(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString()));
        tap(detail.findViewById(R.id.competition_detail_cc_tv_signup_status));
        final Activity enter = CompetitionDetailTest.started(detail);
        await(() -> server.last("match/getMatchCarAuth") != null);
        await(() -> true);
        // The title bar's right button opens real-name certification.
        tap(enter.findViewById(R.id.rihtTitle));
        final CertificationActivity auth = (CertificationActivity) CompetitionDetailTest.started(enter);
        assertEquals("提交", ((TextView) auth.findViewById(R.id.certification_next_market)).getText().toString()); // a first submission

        int[] fields = {R.id.certification_name, R.id.certification_phone, R.id.certification_idcard_number,
                R.id.certification_blood_choice, R.id.certificates_type_choice};
        String[] values = {"孙八", "13800000902", "110101199001011234", "O型", "身份证"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) auth.findViewById(fields[i])).setText(values[i]);
        }
        // Three bytes in the cache directory are enough to serve as the picked card photo.
        File card = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(card)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(card.getPath());
        int[] slots = {R.id.certification_pic1, R.id.certification_pic2};
        for (int slot : slots) {
            // clicksAllowed precedes every tap in the loop so consecutive taps are not dropped.
            clicksAllowed();
            tap(auth.findViewById(slot));
            // The request count is taken after the tap, so the await below passes only once this
            // slot's upload has been sent.
            int uploads = server.received().size();
            Intent selector = shadowOf(auth).getNextStartedActivityForResult().intent;
            // The selector returns the one path under "select_result" with RESULT_OK, which starts
            // the upload for this slot.
            shadowOf(auth).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
            await(() -> server.received().size() > uploads && "身份证照片已成功上传!".equals(ShadowToast.getTextOfLatestToast()));
            // Clearing toasts keeps the second slot's await from passing on the first slot's
            // success toast.
            ShadowToast.reset();
        }
        clicksAllowed();
        tap(auth.findViewById(R.id.certification_next_market));
        await(auth::isFinishing);
        assertEquals("孙八", server.last("match/matchCarAuth").params.get("realName"));
        // The card photo field carries uploaded server paths, so it contains the server's files/
        // prefix rather than the local cache path.
        assertTrue(server.last("match/matchCarAuth").params.get("cardPhotoCons").contains("files/"));
    }

    @Test
    public void aPhotoPickCancelledLeavesNothingToSubmit() throws Exception {
        signIn("13800000903");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CertificationActivity auth = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        int[] fields = {R.id.certification_name, R.id.certification_phone, R.id.certification_idcard_number,
                R.id.certification_blood_choice, R.id.certificates_type_choice};
        String[] values = {"周九", "13800000903", "110101199001011234", "O型", "身份证"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) auth.findViewById(fields[i])).setText(values[i]);
        }
        int[] slots = {R.id.certification_pic1, R.id.certification_pic2};
        for (int slot : slots) {
            clicksAllowed();
            tap(auth.findViewById(slot));
            // Each picker is cancelled with no data, leaving both photo slots empty.
            shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        }
        clicksAllowed();
        tap(auth.findViewById(R.id.certification_next_market));
        // Submitting then shows a dialog asking for the front of the card again.
        assertEquals("请重新上传身份证正面", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
    }
}
