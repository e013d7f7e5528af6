/*
 * Robolectric tests that drive the admin console through its real activity and fragments while a
 * local content server answers the content manager's requests. Each test builds its own activity,
 * steps the main looper by hand, and reads results from started intents, view text, shared
 * preferences and system-service shadows. Setup starts the server and empties the power receiver's
 * static listener list. Teardown empties it again, stops the app with the server and drops the
 * preference helper's static context, so no listener or preference context leaks into the next
 * test. Helpers at the end open the console, find the current page, step the drawer and poll for
 * asynchronous results.
 */
package com.zallanex.jmb.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.admin.AppDeviceAdminReceiver;
import app.download.DownloadViewState;

import com.google.android.material.navigation.NavigationView;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.LauncherActivity;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;
import com.zallanex.jmb.RenderState;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import contentserver.LocalContentServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.text.DateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import kiosk.KioskActivity;

/**
 * The admin console of a kiosk device, run against the local content server: the info page with
 * its indicators and controls, the content page's sync, delete and cancel, and the visitor
 * session it starts and wipes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdminScreenActivityTest {

    /**
     * Started fresh before each test and handed to AppHarness.stopApp afterwards.
     */
    private LocalContentServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalContentServer.start();
        // The listener list is static, so listeners added by earlier tests would otherwise also
        // react to this test's power broadcasts.
        PowerConnectionReceiver.listeners.clear();
    }

    @After
    public void stopServer() {
        PowerConnectionReceiver.listeners.clear();
        AppHarness.stopApp(server);
        // Each test's application is new; this static would keep the last one's preferences (download mode).
        SharedPreferencesUtil.context = null;
    }

    @Test
    public void consoleForcesDownloadModeAndAsksForDeviceAdmin() {
        AdminScreenActivity admin = openConsole();
        assertEquals(R.id.adminInfoFragment, admin.adminNavController.getCurrentDestination().getId());
        assertEquals("DOWNLOAD", SharedPreferencesUtil.Companion.getString(PreferenceKey.DOWNLOAD_MODE));
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(admin).getNextStartedActivity().getAction());
    }

    @Test
    public void powerConnectedWipesTheVisitorSessionAndRestarts() {
        // With lazy loading on, this call creates the application before any preference is
        // written.
        RuntimeEnvironment.getApplication();
        // A visitor's session state: the wipe must reset the language and the screen reader but
        // keep the latest server, as the asserts at the end check.
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.PREFERRED_LANGUAGE, "fr");
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.LATEST_SERVER, "Inhouse");
        SharedPreferencesUtil.Companion.putBoolean(PreferenceKey.SCREENREADER, true);
        KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class).setup().get();
        // Takes the intent the kiosk started during setup off the queue, so the next one read is
        // caused by the power broadcast.
        shadowOf(kiosk).getNextStartedActivity();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Broadcasts are delivered on the main looper; idling runs the receivers before started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toAdmin = shadowOf(kiosk).getNextStartedActivity();
        assertTrue(toAdmin.getBooleanExtra("turnOffScreen", false));
        // Only create() runs, with the kiosk's intent, so the console's onCreate sees the
        // turnOffScreen extra and restarts at once.
        AdminScreenActivity admin = Robolectric.buildActivity(AdminScreenActivity.class, toAdmin).create().get();

        // The restart comes before the Bluetooth permission request that onCreate sends last.
        shadowOf(admin).getNextStartedActivity();
        Intent restart = shadowOf(admin).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("mustGoToSleep", false));
        // Reset to de even though fr was stored before the broadcast.
        assertEquals("de", SharedPreferencesUtil.Companion.getString(PreferenceKey.PREFERRED_LANGUAGE));
        assertEquals("Inhouse", SharedPreferencesUtil.Companion.getString(PreferenceKey.LATEST_SERVER));
        assertFalse(SharedPreferencesUtil.Companion.getFlag(PreferenceKey.SCREENREADER));
    }

    @Test
    public void aKioskSessionStoppedAndStartedAgainHandsOverToTheAdminScreenOnce() {
        RuntimeEnvironment.getApplication();
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class).setup();
        KioskActivity kiosk = controller.get();
        shadowOf(kiosk).getNextStartedActivity();
        // Shown again once, then stopped below the main screen it opened.
        controller.pause().stop().restart().resume().pause().stop();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(kiosk).getNextStartedActivity().getBooleanExtra("turnOffScreen", false));
        // Nothing follows the single hand-over, so the broadcast reached the kiosk once.
        assertNull(shadowOf(kiosk).getNextStartedActivity());
    }

    @Test
    public void infoShowsTheIndicatorsAndRunsItsControls() {
        AdminScreenActivity admin = openConsole();
        AdminInfoFragment info = (AdminInfoFragment) currentPage(admin);
        // The page starts below the action bar.
        int[] page = new int[2];
        info.requireView().getLocationInWindow(page);
        assertEquals(admin.getSupportActionBar().getHeight(), page[1]);
        // Comes from the sticky battery broadcast in openConsole: level 80 of scale 100 is shown
        // as "80 %".
        assertEquals("80 %", ((TextView) admin.findViewById(R.id.adminBatteryLevel)).getText().toString());
        assertEquals(info.green, admin.findViewById(R.id.adminBatteryIndicator).getBackground());

        // Bluetooth switched on: the receiver turns the Bluetooth indicator green.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        admin.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(info.green, admin.findViewById(R.id.adminBluetoothIndicator).getBackground());

        // The network gone: the separate receiver's broadcast turns the network indicator red.
        assertEquals(info.yellow, admin.findViewById(R.id.adminNetworkIndicator).getBackground());
        // A null active network is how the connectivity shadow reports that there is no
        // connection.
        shadowOf((ConnectivityManager) admin.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The action string is read from the app's resources, the same one the receiver listens
        // for.
        admin.sendBroadcast(new Intent(admin.getString(R.string.bluetooth_state_changed_from_seperate_receiver)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(info.red, admin.findViewById(R.id.adminNetworkIndicator).getBackground());

        SeekBar volume = admin.findViewById(R.id.adminVolumeSeekBar);
        volume.setProgress(3);
        // After the progress change, a touch release at (1, 1) ends the bar's tracking; the music
        // stream volume is then expected to equal the progress of 3.
        volume.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        AudioManager audio = (AudioManager) admin.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Kiosk on, as the device owner, locks the task; kiosk off unlocks it.
        shadowOf((DevicePolicyManager) admin.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setDeviceOwner(new ComponentName(admin, AppDeviceAdminReceiver.class));
        ActivityManager activityManager = (ActivityManager) admin.getSystemService(Context.ACTIVITY_SERVICE);
        admin.findViewById(R.id.adminKioskOnButton).performClick();
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, activityManager.getLockTaskModeState());
        assertTrue(SharedPreferencesUtil.Companion.getFlag(PreferenceKey.KIOSK_MODE));
        admin.findViewById(R.id.adminKioskOffButton).performClick();
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, activityManager.getLockTaskModeState());
        assertFalse(SharedPreferencesUtil.Companion.getFlag(PreferenceKey.KIOSK_MODE));

        // One pending started intent is taken off first, so the one read after the click is the
        // restart's.
        shadowOf(admin).getNextStartedActivity();
        admin.findViewById(R.id.adminRestartButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(admin).getNextStartedActivity().getComponent().getClassName());
        // The restart also finishes the console.
        assertTrue(admin.isFinishing());
    }

    @Test
    public void theDetailPagesDrawerOpensTheLanguagePageWhereALanguageStartsTheKioskSession() {
        AdminScreenActivity admin = openConsole();
        DrawerLayout drawer = openDrawerFromDetailPage(admin);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer holds the admin graph's three pages.
        Menu pages = ((NavigationView) admin.findViewById(R.id.adminDrawerMenu)).getMenu();
        assertEquals(3, pages.size());
        // Runs the menu item as a tap on the drawer entry would, which the navigation reacts to on
        // the next idle.
        pages.performIdentifierAction(R.id.adminLanguageFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.adminLanguageFragment, admin.adminNavController.getCurrentDestination().getId());

        // The fourth language button; the kiosk built from the resulting intent runs in French.
        admin.findViewById(R.id.activityButton4).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent session = shadowOf(admin).getNextStartedActivity();
        assertEquals(KioskActivity.class.getName(), session.getComponent().getClassName());
        assertTrue(admin.isFinishing());
        // Built from the intent the console started, so it carries the chosen language into the
        // kiosk's configuration.
        KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class, session).setup().get();
        assertEquals("fr", kiosk.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(MainActivity.class.getName(), shadowOf(kiosk).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDrawersDeviceInfoShowsTheInfoPageFromWhereTheDrawerReachesTheContentPage() throws Exception {
        AdminScreenActivity admin = openConsole();
        DrawerLayout drawer = openDrawerFromDetailPage(admin);
        Menu pages = ((NavigationView) admin.findViewById(R.id.adminDrawerMenu)).getMenu();
        pages.performIdentifierAction(R.id.adminInfoFragment, 0);
        // The drawer is closed after the choice; the page is checked only once the slide has
        // finished.
        slide(drawer, false);
        assertTrue(currentPage(admin) instanceof AdminInfoFragment);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        screenshot(admin, "admin-info-from-drawer");

        // The drawer, as the swipe from the page's edge opens it.
        admin.openDrawer();
        slide(drawer, true);
        pages.performIdentifierAction(R.id.adminDetailFragment, 0);
        slide(drawer, false);
        assertTrue(currentPage(admin) instanceof AdminDetailFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cmsUpdateShowsProgressAndTheNewBuildNumber() throws Exception {
        AdminDownloadFragment download = openDownloadPage();
        // The preferences outlive a test in this process: an earlier test's update is forgotten.
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.LAST_SUCCESSFUL_UPDATE, "");
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.LAST_DB_VERSION_AFTER_SUCCESSFUL_UPDATE, "");
        List<Integer> percentages = new ArrayList<>();
        // observeForever sees every state as it is posted, not only the latest, so the loading
        // percentages of the whole run are collected.
        download.getViewModel().getState().observeForever(state -> {
            DownloadViewState s = (DownloadViewState) state;
            if (s.renderState == RenderState.loadingData) percentages.add(s.percentage);
        });
        // Before any update the build number reads "0".
        assertEquals("0", text(download, R.id.buildNumberText));

        download.requireView().findViewById(R.id.textButton).performClick();
        waitFor(() -> text(download, R.id.statusText).equals("Content is up to date."));
        // At least one progress value above zero was posted; the collected list is the failure
        // message.
        assertTrue(percentages.toString(), percentages.stream().anyMatch(percentage -> percentage > 0));
        assertEquals(String.valueOf(server.getBuildNumber()), text(download, R.id.buildNumberText));
        // The update's time, as the content manager stored it with the database's build number.
        DateFormat.getDateTimeInstance().parse(text(download, R.id.lastUpdateText));
        assertEquals(String.valueOf(server.getBuildNumber()), SharedPreferencesUtil.Companion.getString(PreferenceKey.LAST_DB_VERSION_AFTER_SUCCESSFUL_UPDATE));
        assertEquals("Public Cloud", text(download, R.id.latestServerText));

        // The page scrolls up under the admin's finger until its last value is seen whole.
        View page = download.requireView();
        long now = SystemClock.uptimeMillis();
        // A drag from y = 300 to y = 50 moves the page 250 pixels up.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 50, 0));
        // The lift comes long after the last move and at the same point, so the release adds
        // little or no fling.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 100, 50, 0));
        View latest = page.findViewById(R.id.latestServerText);
        Rect seen = new Rect();
        // Visible at all, and with a visible height equal to the view's own height, means not
        // clipped.
        assertTrue(latest.getGlobalVisibleRect(seen));
        assertEquals(latest.getHeight(), seen.height());
        screenshot((AdminScreenActivity) download.requireActivity(), "admin-sync-page");
    }

    @Test
    public void upToDateAnswerShowsItsMessageOnTheSyncLogPage() throws Exception {
        AdminDownloadFragment download = openDownloadPage();
        // A first full sync reports up to date; a second one right after it ends with the failure
        // status.
        download.requireView().findViewById(R.id.allButton).performClick();
        waitFor(() -> text(download, R.id.statusText).equals("Content is up to date."));
        download.requireView().findViewById(R.id.allButton).performClick();
        waitFor(() -> text(download, R.id.statusText).equals("The download failed."));

        AdminScreenActivity admin = (AdminScreenActivity) download.requireActivity();
        ((ViewPager) admin.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // Gives the pager 300 ms of looper time to create and attach the page's fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        WebView page = null;
        for (Fragment fragment : currentPage(admin).getChildFragmentManager().getFragments()) {
            if (fragment instanceof AdminWebViewFragment) page = ((AdminWebViewFragment) fragment).binding.webView;
        }
        // The web engine reports the page's start to the client, which keeps the app's log file.
        page.getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        // The log page loads the sync log straight from the app's external files directory.
        assertEquals("file://" + syncLog(admin).getPath(), shadowOf(page).getLastLoadedUrl());
        assertTrue(read(syncLog(admin)).contains("Content is already up to date."));

    }

    @Test
    public void deleteRemovesTheContent() throws Exception {
        AdminDownloadFragment download = openDownloadPage();
        download.requireView().findViewById(R.id.textButton).performClick();
        waitFor(() -> text(download, R.id.statusText).equals("Content is up to date."));

        // On this page this button opens a confirmation dialog; its positive button starts the
        // deletion.
        download.requireView().findViewById(R.id.audioButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(download, R.id.statusText).equals("All content deleted."));
        // With the content gone the build number is back to "0".
        assertEquals("0", text(download, R.id.buildNumberText));
    }

    @Test
    public void cancelEndsARunningDownload() throws Exception {
        // A server that takes the request and never answers keeps the download running.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Points the content manager's requests at the silent socket instead of the local
            // content server.
            System.setProperty("ngcontentmanager.server", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            CountDownLatch requested = new CountDownLatch(1);
            new Thread(() -> {
                try (Socket connection = silent.accept()) {
                    requested.countDown();
                    // Reads the request, then holds the connection open without answering for 20
                    // s, long enough for the cancel to land while the download is still running.
                    connection.getInputStream().read(new byte[1024]);
                    Thread.sleep(20000);
                } catch (Exception closed) {
                    // the socket closes with the test
                }
            }).start();
            AdminDownloadFragment download = openDownloadPage();
            download.requireView().findViewById(R.id.textButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Waits until the request has reached the socket, so the cancel hits a download that
            // has really started.
            assertTrue(requested.await(10, TimeUnit.SECONDS));
            // The sync button stays disabled while a download runs and is enabled again once it
            // ends.
            assertFalse(download.requireView().findViewById(R.id.textButton).isEnabled());

            download.requireView().findViewById(R.id.cancelButton).performClick();
            waitFor(() -> text(download, R.id.statusText).equals("The download failed."));
            // The cancel shows up in the sync log as an aborted connection.
            assertTrue(read(syncLog(download.requireActivity())).contains("Error performing manual sync: Connection abort."));
            assertTrue(download.requireView().findViewById(R.id.textButton).isEnabled());
        }
    }

    private AdminScreenActivity openConsole() {
        // The device's battery state, as the system keeps it (a sticky broadcast).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        // setup runs create, start and resume; the idle then runs the work those steps posted to
        // the main looper.
        AdminScreenActivity admin = Robolectric.buildActivity(AdminScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return admin;
    }

    /**
     * The nav host's primary navigation fragment is the page shown for the current destination.
     */
    private static Fragment currentPage(AdminScreenActivity admin) {
        Fragment host = admin.getSupportFragmentManager().findFragmentById(R.id.mainScreenNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The download page is a child of the detail page; without it the test fails with an
     * AssertionError.
     */
    private AdminDownloadFragment openDownloadPage() {
        AdminScreenActivity admin = openConsole();
        admin.findViewById(R.id.adminDetailButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : currentPage(admin).getChildFragmentManager().getFragments()) {
            if (page instanceof AdminDownloadFragment) return (AdminDownloadFragment) page;
        }
        throw new AssertionError("no download page");
    }

    /** Opens the detail page from the info page, then the drawer from the detail page's image. */
    private static DrawerLayout openDrawerFromDetailPage(AdminScreenActivity admin) {
        admin.findViewById(R.id.adminDetailButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        admin.findViewById(R.id.image).performClick();
        DrawerLayout drawer = admin.findViewById(R.id.adminDrawer);
        slide(drawer, true);
        return drawer;
    }

    /** Steps the drawer's slide as each frame's draw would (Robolectric draws no frame) until it is open or closed. */
    private static void slide(DrawerLayout drawer, boolean open) {
        // At most 100 steps of 16 ms, about 1.6 s of looper time; the loop stops as soon as the
        // drawer's state matches open.
        for (int i = 0; i < 100 && drawer.isDrawerOpen(GravityCompat.START) != open; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Draws the console and writes it to target/NAME.png (native graphics). */
    private static void screenshot(AdminScreenActivity admin, String name) throws IOException {
        // Runs 300 ms of main-looper time first, so posted work finishes before the console is
        // drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppHarness.writeScreenshot(admin, name);
    }

    private static File syncLog(Context context) {
        // The file the sync writes its log into, under the app's external files directory.
        return new File(context.getExternalFilesDir(null), "logging/syncserverlogs.html");
    }

    private static String read(File file) throws IOException {
        // Decoded with the platform's default charset.
        return new String(Files.readAllBytes(file.toPath()));
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Up to 400 rounds of a real 50 ms sleep, about 20 s in all: the sleep lets background threads
     * progress and the idle runs what they posted to the main looper. If the condition still
     * fails, the final assert fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
