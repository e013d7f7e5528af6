/*
 * Runs the launcher while the connectivity shadow reports no active network and a local content
 * server is running, then collects the activities it starts. Two are expected: the no-connection
 * screen on top and the main screen beneath it. The no-connection screen, built from its own
 * intent, finishes when its text is tapped.
 */
package com.zallanex.jmb.autoupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.LauncherActivity;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;

import contentserver.LocalContentServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** Streaming without a network: the launcher shows the no-connection screen over the main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ActivityNoConnectionTest {

    private LocalContentServer server;

    @After
    public void stopServer() {
        // Stops the app and the server started by the test.
        AppHarness.stopApp(server);
    }

    @Test
    public void shownWhenStreamingWithoutNetwork() throws Exception {
        server = LocalContentServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // No active network: the launcher must treat streaming as impossible.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        List<Intent> started = new ArrayList<>();
        // At most 200 rounds, about 10 s, each idling the main looper, taking one started intent
        // and sleeping 50 ms; it stops once two are taken.
        for (int i = 0; i < 200 && started.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            // The real sleep lets the launcher's background work advance between idles.
            Thread.sleep(50);
        }
        // The last one started (the first one taken back) is the one on top.
        Intent onTop = started.get(0);
        assertEquals(ActivityNoConnection.class.getName(), onTop.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), started.get(1).getComponent().getClassName());

        // Built from the intent the launcher started, so it sees the same extras.
        ActivityNoConnection screen = Robolectric.buildActivity(ActivityNoConnection.class, onTop).setup().get();
        screen.findViewById(R.id.no_connection_text).performClick();
        assertTrue(screen.isFinishing());
    }
}
