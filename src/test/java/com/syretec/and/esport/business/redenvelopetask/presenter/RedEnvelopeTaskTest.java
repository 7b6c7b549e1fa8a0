/*
 * Drives the red-envelope presenter with a recording view against the test server. The first fetch
 * gives the opening 30-second step. Each fetch with true moves to the next step, 60 and then 120
 * seconds, and the last of these is flagged as last. A later plain fetch then reports state 0 with
 * a finished name. The view keeps only the latest successful bean, and the test resets it to null
 * before each call so that await sees the new reply.
 */
package com.syretec.and.esport.business.redenvelopetask.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syretec.and.esport.ServerTestBase;
import com.syretec.and.esport.business.redenvelopetask.contract.RedEnvelopeTaskContract;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The watch-to-earn video task: its current step, and the next one once a step is watched. */
public class RedEnvelopeTaskTest extends ServerTestBase {

    /**
     * Records the bean from each successful fetch; the failure and progress callbacks do nothing,
     * so a failed fetch leaves task null.
     */
    static class View implements RedEnvelopeTaskContract.View {
        VideoRedEnvelopeTaskBean task;

        public void getRedEnvelppeTaskDataSuccess(VideoRedEnvelopeTaskBean bean) {
            task = bean;
        }

        public void getRedEnvelppeTaskDataFailure(String msg) {
        }

        public void showProgress() {
        }

        public void hideProgress() {
        }
    }

    @Test
    public void theTaskAdvancesStepByStepUntilTheLast() throws Exception {
        signIn("13800000701");
        final View view = new View();
        RedEnvelopeTaskPresenterImpl presenter = new RedEnvelopeTaskPresenterImpl(view, RuntimeEnvironment.getApplication());
        presenter.getRedEnvelppeTaskData(false);
        await(() -> view.task != null);
        assertEquals(30, view.task.getTaskTimeLong());
        assertEquals(1, view.task.getIsFirstTask());
        // Each task request carries a non-empty sign parameter.
        assertFalse(server.last("task/getTaskVideo").params.get("sign").isEmpty());

        for (int seconds : new int[]{60, 120}) {
            view.task = null;
            presenter.getRedEnvelppeTaskData(true);
            await(() -> view.task != null);
            assertEquals(seconds, view.task.getTaskTimeLong());
        }
        assertEquals(1, view.task.getIsLastTask());
        view.task = null;
        presenter.getRedEnvelppeTaskData(false);
        await(() -> view.task != null);
        assertEquals(0, view.task.getState());
        assertTrue(view.task.getTaskName().contains("完成"));
    }
}
