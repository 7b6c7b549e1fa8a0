package com.syretec.and.esport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syretec.and.esport.data.net.NetConstants;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import server.ReplacementServer;

/** Runs the replacement server for a test class and points the app's addresses at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        NetConstants.APIAddress = server.baseUrl();
        NetConstants.ConfigUrl = server.baseUrl() + "config/android.json";
    }

    /** Runs the main looper until the condition holds: Rx answers on io threads and posts back to it. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
