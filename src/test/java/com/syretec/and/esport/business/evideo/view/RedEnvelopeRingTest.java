/*
 * Checks the floating task ring on the video feed for a signed-in viewer. It reaches the tag cloud
 * fragment through the private fields eVideoFragment and homeTagCloudFragment and taps its
 * recommend shortcut. It then waits until the task request has gone out and the ring's counter
 * reads 0/1, taps the ring and checks which activity starts.
 */
package com.syretec.and.esport.business.evideo.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** J29: on the feed page a signed-in viewer gets the watch-to-earn ring with its steps; tapping it opens the tasks. */
public class RedEnvelopeRingTest extends ServerTestBase {

    @Before
    public void clicksOn() throws Exception {
        // Runs MainActivityTest's setup on a new instance before each test.
        new MainActivityTest().clicksOn();
    }

    @Test
    public void theRingShowsTheTaskStepsAndOpensTheTasks() throws Exception {
        signIn("13800000081");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EVideoParentFragment parent = ReflectionHelpers.getField(main, "eVideoFragment");
        HomeTagCloudFragment cloud = ReflectionHelpers.getField(parent, "homeTagCloudFragment");
        TagCloudShortcutsTest.opens(cloud.getView().findViewById(R.id.home_tagcloud_tj));
        // The counter view may not exist until the feed shows, so the check tests for null before
        // reading its text.
        await(() -> server.last("task/getTaskVideo") != null && main.findViewById(R.id.tv_task_num) != null
                && "0/1".equals(((TextView) main.findViewById(R.id.tv_task_num)).getText().toString()));
        assertEquals(".business.personal.setting.sharefriend.TaskListActivityWeb",
                TagCloudShortcutsTest.opens(main.findViewById(R.id.float_drag_view)));
    }
}
