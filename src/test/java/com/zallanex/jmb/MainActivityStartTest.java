package com.zallanex.jmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import contentserver.LocalContentServer;

import java.time.Duration;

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
 * navigation; a tab there opens its screen and shows the bottom navigation.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityStartTest {

    private LocalContentServer server;

    @After
    public void stopServer() {
        System.clearProperty("ngcontentmanager.server");
        // The application's Koin outlives the test in this process; later tests start their own.
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launcherReachesTheFirstScreenAndATabOpensItsScreen() throws Exception {
        server = LocalContentServer.start();
        System.setProperty("ngcontentmanager.server", server.url());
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
}
