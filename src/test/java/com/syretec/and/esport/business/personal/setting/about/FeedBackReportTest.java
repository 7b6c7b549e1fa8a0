/*
 * Starts the report reasons screen for post 42, picks the report_lj reason, and builds the submit
 * screen from the intent that the reasons screen started. After a note is typed and the title's
 * right button is tapped, both screens must finish. The saved complaint must then carry type 0,
 * the id, the reason's text and the note.
 */
package com.syretec.and.esport.business.personal.setting.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

/** Reporting a post: a reason, a note, and the complaint names the reported item. */
public class FeedBackReportTest extends ServerTestBase {

    @Test
    public void aReportNamesTheItemAndItsReasonAndClosesBothScreens() throws Exception {
        signIn("13700001101");
        // as the callers start it, with the reported post's id
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FeedBackReportActivity.class).putExtra("id", "42");
        FeedBackReportActivity reasons = Robolectric.buildActivity(FeedBackReportActivity.class, start).setup().get();
        tap(reasons.findViewById(R.id.report_lj));
        // Idling lets the click run so the started activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // The reason and the id travel in the started intent, so building the form from it carries
        // both on.
        FeedBackReportSubmitActivity form = Robolectric.buildActivity(FeedBackReportSubmitActivity.class,
                shadowOf(reasons).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.content)).setText("广告太多");
        tap(form.findViewById(R.id.rihtTitle));
        // Both screens must finish, so the wait covers the form closing the reasons screen as
        // well.
        await(() -> form.isFinishing() && reasons.isFinishing());
        ReplacementServer.Call sent = server.last("user/saveUserComplaint.json");
        assertEquals("0", sent.params.get("type"));
        // The id goes out under the key Id, with a capital I.
        assertEquals("42", sent.params.get("Id"));
        assertEquals("垃圾营销", sent.params.get("excuse"));
        assertEquals("广告太多", sent.params.get("content"));
    }
}
