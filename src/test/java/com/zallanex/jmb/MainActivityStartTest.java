package com.zallanex.jmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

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
        System.clearProperty("ngcontentmanager.server");
        // The application's Koin outlives the test in this process; later tests start their own.
        GlobalContext.INSTANCE.stopKoin();
        // The app checks for a running Koin through the stand-in's own field, which stopKoin leaves set.
        q7.a_2.b = null;
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launcherReachesTheFirstScreenAndATabOpensItsScreen() throws Exception {
        Intent next = launchToMain();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launchToMain()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView bottomNavigation = main.findViewById(R.id.bottom_navigation);
        // On the home destination no tab can show as selected.
        assertFalse(bottomNavigation.getMenu().findItem(R.id.tourTab).isCheckable());

        bottomNavigation.setSelectedItemId(R.id.tourTab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(bottomNavigation.getMenu().findItem(R.id.tourTab).isCheckable());
        assertEquals(View.VISIBLE, main.findViewById(R.id.backButton).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.burgerButton).getVisibility());

        main.navHostController.navigate(R.id.hamburgerMenuFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.backButton).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.burgerButton).getVisibility());
    }

    @Test
    public void burgerButtonOpensTheMenuAndASecondClickClosesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launchToMain()).setup().get();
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
        System.setProperty("ngcontentmanager.server", server.url());
        RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.PREFERRED_LANGUAGE, "de");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launchToMain()).setup().get();
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Starts the launcher against the local content server and returns the intent it starts MainActivity with. */
    private Intent launchToMain() throws Exception {
        if (server == null) {
            server = LocalContentServer.start();
            System.setProperty("ngcontentmanager.server", server.url());
        }
        RuntimeEnvironment.getApplication();
        // As the system does at process start: the manifest's content provider gives Picasso its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.zallanex.jmb.com.squareup.picasso");

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launcher).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the launcher started no activity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
