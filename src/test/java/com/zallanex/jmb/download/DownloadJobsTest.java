/*
 * Drives the app from LauncherActivity under Robolectric against a LocalContentServer that each
 * test starts through startApp, and checks the download and stream paths end to end. Download work
 * runs off the main thread, so the tests alternate main-looper idles with short sleeps.
 * nextStarted and assertGoesOnToMain turn that polling into a wait for the next activity the
 * launcher starts. The tests then read the NGFile rows the launcher stored and compare each file's
 * recorded size with bytes on disk or bytes served over HTTP. tearDown stops app and server,
 * clears static contexts and closes the database, so the next test's new application starts from
 * nothing shared.
 */
package com.zallanex.jmb.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.torrivio.ngcontentmanager.data.db.entities.NGFile;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.LauncherActivity;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;
import com.zallanex.jmb.databinding.FragmentDownloadBinding;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import contentserver.LocalContentServer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Download and stream from the app's start against the local content server: the options menu's
 * switch to download relaunches the launcher, whose download screen fetches database and files and
 * goes on; stream mode names the server's files; errors and a lost network reach the screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DownloadJobsTest {

    /**
     * Set by startApp and handed to AppHarness.stopApp in tearDown, including in the test that
     * stops the server itself first.
     */
    private LocalContentServer server;

    @After
    public void tearDown() {
        AppHarness.stopApp(server);
        // Each test's application is new; these statics would keep the last one's preferences.
        SharedPreferencesUtil.context = null;
        com.zallanex.jmb.utils.LanguageUtils.context = null;
        // Closes the database the launcher filled, after the app and server are stopped and the
        // static contexts are cleared.
        com.raizlabs.android.dbflow.config.FlowManager.getDatabase().close();
    }

    /** Starts the content server (which the app's start reads) and the application. */
    private Context startApp() throws Exception {
        // The server must be up before the application exists: with LazyApplication ON the
        // application is only created by the getApplication call below, and its start reads the
        // server.
        server = LocalContentServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric.setupContentProvider creates Picasso's provider and attaches it under the
        // given authority before any activity is built.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.zallanex.jmb.com.squareup.picasso");
        return app;
    }

    /** Runs the main looper until the activity starts another, for at most 20 seconds; null when none. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // 400 rounds of a 50 ms sleep give the 20 seconds of the doc comment; the sleep lets
        // background threads progress, and idle runs whatever they posted to the main looper.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent it returns, so each later call only sees
            // activities started after it.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Reads whatever fragment sits in the launcher's container; the cast throws ClassCastException
     * if the launcher currently shows another fragment type there.
     */
    private static DownloadFragment downloadScreen(FragmentActivity launcher) {
        return (DownloadFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.launcherFragmentContainerView);
    }

    /** The download screen leaves for the main screen once its download is done. */
    private static void assertGoesOnToMain(LauncherActivity launcher) throws InterruptedException {
        Intent next = nextStarted(launcher);
        // On timeout the message carries the download view model's current LiveData value, so a
        // failure shows the state the download stopped in.
        assertNotNull("still loading: " + downloadScreen(launcher).getDownloadViewModel().downloadLiveData.getValue(), next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first search of the view tree that returns the first TextView whose text has the given
     * characters (contentEquals ignores styling spans); null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void switchingTheMenuToDownloadFetchesTheFilesTheDownloadUrlsNameAndGoesOn() throws Exception {
        Context app = startApp();
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher with no extras starts MainActivity by itself; that started intent is used
        // to build the main screen on which the menu is operated.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(first)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The download row lies in the options menu's fifth section, which opens on its header.
        main.findViewById(R.id.option5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row exists only after the header click has been processed by the idle above; it is
        // found by its string resource anywhere in the window.
        findText(main.getWindow().getDecorView(), app.getString(R.string.not_download_title)).performClick();
        // Read at once with no looper run: the test expects the click itself to start the launcher
        // again.
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(relaunch.getBooleanExtra("downloadDataAndDatabase", false));

        // This second launcher, given the relaunch intent with downloadDataAndDatabase true, shows
        // the download screen and must then start MainActivity.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, relaunch).setup().get();
        assertGoesOnToMain(launcher);

        List<NGFile> files = SQLite.select().from(NGFile.class).queryList();
        int present = 0;
        for (NGFile file : files) {
            // In DOWNLOAD mode buildContentUrl gives a URI to the local copy; File(URI) accepts
            // only absolute file: URIs, so any other scheme throws here.
            File local = new File(URI.create(SharedPreferencesUtil.Companion.buildContentUrl(file.getHref(), DownloadMode.DOWNLOAD)));
            if (local.exists()) {
                // A present file must be complete: its length equals the size the database
                // records, checked per href.
                assertEquals(file.getHref(), file.getSize(), local.length());
                present++;
            } else {
                // only another language's files stay on the server
                assertFalse(file.getHref(), "en".equals(file.getLanguage()) || file.getLanguage() == null || file.getLanguage().isEmpty());
            }
        }
        // Guards against the loop passing without checking anything when no file was downloaded at
        // all.
        assertTrue(present > 0);
    }

    @Test
    public void streamModeUrlsAnswerFromTheServer() throws Exception {
        Context app = startApp();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A launcher started without extras goes straight on, and the mode stored afterwards must
        // be STREAM.
        assertNotNull(nextStarted(launcher));
        assertEquals("STREAM", SharedPreferencesUtil.Companion.getString(PreferenceKey.DOWNLOAD_MODE));

        for (NGFile file : SQLite.select().from(NGFile.class).queryList()) {
            String url = SharedPreferencesUtil.Companion.buildContentUrl(file.getHref(), DownloadMode.STREAM);
            // Every stream URL must point at the running server, and reading its whole body must
            // yield exactly the recorded size.
            assertTrue(url, url.startsWith(server.url()));
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                assertEquals(url, file.getSize(), in.readAllBytes().length);
            }
        }
        // nothing was downloaded
        assertFalse(new File(app.getExternalFilesDir(null), "sync").exists());
    }

    @Test
    public void anUnreachableServerReachesTheDownloadScreenAsItsMessage() throws Exception {
        Context app = startApp();
        // Stopped after the application's start but before the launcher is built, so every request
        // the download makes fails.
        server.stop();
        // Stored before the launcher is built so the download screen starts in download mode.
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.DOWNLOAD_MODE, "DOWNLOAD");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(app, LauncherActivity.class).putExtra("downloadDataAndDatabase", true)).setup().get();

        FragmentDownloadBinding screen = (FragmentDownloadBinding) downloadScreen(launcher).binding;
        // Polls up to 200 × 50 ms = 10 s while the heading still shows the initial choice title;
        // any other text ends the wait, and the next line then requires the error text.
        for (int i = 0; i < 200 && screen.textView7.getText().toString().equals(app.getString(R.string.download_choice_title)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(app.getString(R.string.download_error), screen.textView7.getText().toString());
        // Besides the error text, the screen must show both layout1 and layout4.
        assertEquals(View.VISIBLE, screen.layout1.getVisibility());
        assertEquals(View.VISIBLE, screen.layout4.getVisibility());
    }

    @Test
    public void aSlideshowTickAfterTheDownloadScreenIsGoneLeavesTheMainThreadUninterrupted() throws Exception {
        Context app = startApp();
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.DOWNLOAD_MODE, "DOWNLOAD");
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(app, LauncherActivity.class).putExtra("downloadDataAndDatabase", true)).setup();
        DownloadFragment screen = downloadScreen(controller.get());
        // Waits up to 400 × 50 ms = 20 s for the download screen to report its download as
        // started.
        for (int i = 0; i < 400 && !screen.isDownloadStarted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(screen.isDownloadStarted());
        // The user leaves while loading; the slideshow's timer still ticks.
        controller.pause().stop().destroy();
        // Runs the progress listener by hand after the activity is destroyed, as the slideshow's
        // timer would on its next tick.
        screen.getDownloadProgressListener().run();
        shadowOf(Looper.getMainLooper()).idle();
        // Thread.interrupted reads and clears the flag, so a leaked interrupt fails this test
        // without carrying into later tests on the same thread.
        assertFalse("the main thread was left interrupted", Thread.interrupted());
    }

    @Test
    public void withoutNetworkTheScreenOffersTheRetry() throws Exception {
        Context app = startApp();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored before the retry.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the launcher, built next, finds itself offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.DOWNLOAD_MODE, "DOWNLOAD");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(app, LauncherActivity.class).putExtra("downloadDataAndDatabase", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentDownloadBinding screen = (FragmentDownloadBinding) downloadScreen(launcher).binding;
        // Offline, the retry layout3 is shown and layout1 stays hidden.
        assertEquals(View.VISIBLE, screen.layout3.getVisibility());
        assertEquals(View.GONE, screen.layout1.getVisibility());

        // The network comes back before the click so the retry finds it.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        screen.layout3.performClick();
        // Checked right after the click with no looper run: the retry hides itself at once.
        assertEquals(View.GONE, screen.layout3.getVisibility());
        // the launcher asked for all content: the retry starts the download
        assertGoesOnToMain(launcher);
    }
}
