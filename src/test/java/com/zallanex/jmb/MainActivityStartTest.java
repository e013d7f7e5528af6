package com.zallanex.jmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import contentserver.LocalContentServer;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * The app's start: the launcher loads the content database from the local content server and hands
 * over to MainActivity, whose first screen is the options menu above the (still hidden) bottom
 * navigation; a tab there opens its screen and shows the bottom navigation. Each destination sets the
 * back and burger buttons, the burger button opens and closes the hamburger menu, and every activity
 * takes the stored language.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityStartTest {

    private LocalContentServer server;

    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void stopServer() {
        // The stored language and the default locale it sets would outlive the test.
        if (SharedPreferencesUtil.context != null) {
            SharedPreferencesUtil.Companion.putString2(PreferenceKey.PREFERRED_LANGUAGE, "");
        }
        Locale.setDefault(defaultLocale);
        AppHarness.stopApp(server);
    }

    @Test
    public void launcherReachesTheFirstScreenAndATabOpensItsScreen() throws Exception {
        MainActivity main = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.menuFragment, main.navHostController.getCurrentDestination().getId());
        BottomNavigationView bottomNavigation = main.findViewById(R.id.bottom_navigation);
        assertEquals(5, bottomNavigation.getMenu().size());

        bottomNavigation.setSelectedItemId(R.id.tourTab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(R.id.tourTabFragment, main.navHostController.getCurrentDestination().getId());
        assertEquals(R.id.tourTab, main.selectedItemId);
        assertEquals(View.VISIBLE, bottomNavigation.getVisibility());
    }

    @Test
    public void destinationChangesSetTheToolbarButtons() throws Exception {
        MainActivity main = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView bottomNavigation = main.findViewById(R.id.bottom_navigation);
        // On the home destination no tab can show as selected.
        assertFalse(bottomNavigation.getMenu().findItem(R.id.tourTab).isCheckable());

        bottomNavigation.setSelectedItemId(R.id.tourTab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(bottomNavigation.getMenu().findItem(R.id.tourTab).isCheckable());
        assertEquals(View.VISIBLE, main.findViewById(R.id.backButton).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.burgerButton).getVisibility());
        // The screen starts below the back button, which covers none of it.
        View screen = main.findViewById(R.id.navHostFragmentHomeScreen);
        assertEquals(main.findViewById(R.id.backButton).getBottom(), screen.getTop());

        main.navHostController.navigate(R.id.hamburgerMenuFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.backButton).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.burgerButton).getVisibility());
        assertEquals(0, screen.getTop());
    }

    @Test
    public void burgerButtonOpensTheMenuAndASecondClickClosesIt() throws Exception {
        MainActivity main = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView bottomNavigation = main.findViewById(R.id.bottom_navigation);
        // The first tab destination hands the burger button its click listener.
        bottomNavigation.setSelectedItemId(R.id.tourTab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        main.findViewById(R.id.burgerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.hamburgerMenuFragment, main.navHostController.getCurrentDestination().getId());

        main.findViewById(R.id.burgerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tourTabFragment, main.navHostController.getCurrentDestination().getId());
    }

    @Test
    public void activitiesTakeTheStoredLanguage() throws Exception {
        server = LocalContentServer.start();
        RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.PREFERRED_LANGUAGE, "de");

        MainActivity main = startMain();
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theAppStartsOnADeviceWithoutBluetooth() throws Exception {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        MainActivity main = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.menuFragment, main.navHostController.getCurrentDestination().getId());
    }

    @Test
    public void aLauncherLeftBeforeTheDatabaseArrivesOpensNoMainActivity() throws Exception {
        server = LocalContentServer.start();
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).create().start().resume();
        launcher.pause().stop().destroy();
        // Longer than the launcher of the other tests takes to reach MainActivity.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }

    /** Starts the local content server, unless a test did, and the app from its launcher. */
    private MainActivity startMain() throws Exception {
        if (server == null) {
            server = LocalContentServer.start();
        }
        return AppHarness.startMain();
    }
}
