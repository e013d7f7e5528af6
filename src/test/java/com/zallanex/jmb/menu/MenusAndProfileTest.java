/*
 * Starts MainActivity against a LocalContentServer and drives the options menu, onboarding, the
 * hamburger menu and the profile tab by clicks. It then checks stored preferences, navigation
 * destinations and view state. Each test begins with startMain. current reads the primary fragment
 * of the home nav host. click performs a click and then idles, and idle advances the main looper
 * clock by one second in 200 ms steps so delayed posts run. row finds a TextView by exact text.
 * stop clears the preferred language and restores the default Locale the language tests change,
 * then stops the app and server.
 */
package com.zallanex.jmb.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torrivio.ngcontentmanager.NGContentManager;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;
import com.zallanex.jmb.databinding.FragmentFavoriteBinding;
import com.zallanex.jmb.databinding.FragmentHamburgerMenuBinding;
import com.zallanex.jmb.databinding.FragmentOnboardingOneBinding;
import com.zallanex.jmb.databinding.FragmentOnboardingTwoBinding;
import com.zallanex.jmb.databinding.FragmentProfileFavouritesBinding;
import com.zallanex.jmb.databinding.FragmentProfileStatisticsBinding;
import com.zallanex.jmb.menu.hamburgermenu.HamburgerMenuFragment;
import com.zallanex.jmb.menu.optionsmenu.MenuFragment;
import com.zallanex.jmb.onboarding.part1.OnBoardingPart1Fragment;
import com.zallanex.jmb.onboarding.part2.OnBoardingPart2Fragment;
import com.zallanex.jmb.profile.ProfileFragment;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import contentserver.LocalContentServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The options menu, onboarding, the hamburger menu and the profile tab, each reached from the app's
 * start (the launcher against the local content server, then MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MenusAndProfileTest {

    private LocalContentServer server;

    /**
     * Captured when JUnit constructs the instance, which it does once per test, so each test
     * restores the Locale that held before it.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void stop() {
        // The stored language is reset only when the app's start gave SharedPreferencesUtil a
        // context, so a test that failed before the start skips it.
        if (SharedPreferencesUtil.context != null) {
            SharedPreferencesUtil.Companion.putString2(PreferenceKey.PREFERRED_LANGUAGE, "");
        }
        Locale.setDefault(defaultLocale);
        AppHarness.stopApp(server);
    }

    @Test
    public void optionsMenuRowsStoreWhatTheirLabelsSay() throws Exception {
        // Right after the start the current screen is the options menu; the cast requires it.
        MainActivity main = startMain();
        MenuFragment menu = (MenuFragment) current(main);
        click(menu.binding.option2);
        // option2 opens the text size list; the row labelled Medium text is expected to store
        // Large under FONTSIZE.
        click(row(menu.binding.recyclerThird, "Medium text"));
        assertEquals("Large", SharedPreferencesUtil.Companion.getString(PreferenceKey.FONTSIZE));
        click(menu.binding.option4);
        click(row(menu.binding.recyclerGuidance, "Elevators"));
        // The Elevators row of the guidance list stores elevator.
        assertEquals("elevator", SharedPreferencesUtil.Companion.getString(PreferenceKey.GUIDANCE_MODE));
        click(menu.binding.option3);
        click(row(menu.binding.recyclerSecond, "High contrast"));
        // Contrast is checked on the view model's LiveData rather than in the preferences.
        assertEquals(com.zallanex.jmb.menu.optionsmenu.Contrast.HIGH, menu.getViewModel().contrastLiveData.getValue());
    }

    @Test
    public void settingsTabShowsTheOptionsMenuAsATabThatItsBackLeaves() throws Exception {
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.settingsTab);
        idle();
        MenuFragment menu = (MenuFragment) current(main);
        // Reached through the settings tab, the options menu reports itself as a tab and shows its
        // bottom panel.
        assertTrue(menu.isBottomNavigationTab());
        assertEquals(View.VISIBLE, menu.binding.bottomPanel.getVisibility());
        // Its "Back" header leaves the options menu for the tours.
        click(menu.binding.multiLayout.header);
        assertEquals(R.id.tourTabFragment, main.navHostController.getCurrentDestination().getId());
    }

    @Test
    public void aTextSizeChosenScalesTheOnboardingText() throws Exception {
        MainActivity main = startMain();
        MenuFragment menu = (MenuFragment) current(main);
        click(menu.binding.option2);
        click(row(menu.binding.recyclerThird, "Large text"));
        // The first start's hint leads on to onboarding, whose texts scale with the chosen size.
        click(menu.binding.touchHint);
        OnBoardingPart1Fragment onboarding = (OnBoardingPart1Fragment) current(main);
        // A fresh TextView gives the platform's default text size; the onboarding text must be 1.5
        // times that, within 0.01 px.
        TextView plain = new TextView(main);
        assertEquals(plain.getTextSize() * 1.5f, ((FragmentOnboardingOneBinding) onboarding.binding).content.getTextSize(), 0.01f);
    }

    @Test
    public void aTextSizeChosenAfterOnboardingIsLeftDoesNotReachItsOldText() throws Exception {
        MainActivity main = startMain();
        // The hint is tapped before any size is chosen, so the text keeps its default size.
        click(((MenuFragment) current(main)).binding.touchHint);
        TextView left = ((FragmentOnboardingOneBinding) ((OnBoardingPart1Fragment) current(main)).binding).content;
        float size = left.getTextSize();
        // Back to the options menu: the onboarding text is detached with its screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        MenuFragment menu = (MenuFragment) current(main);
        click(menu.binding.option2);
        click(row(menu.binding.recyclerThird, "Large text"));
        // The detached text view keeps the size it had when its screen was left.
        assertEquals(size, left.getTextSize(), 0.01f);
    }

    @Test
    public void aLanguageChosenIsStoredAndTheContentManagerAnswersInIt() throws Exception {
        MainActivity main = startMain();
        MenuFragment menu = (MenuFragment) current(main);
        // The click goes to the row's parent, the view that carries the row's click handling, not
        // the label itself.
        click((View) row(menu.binding.recyclerFirst, "Deutsch").getParent());
        assertEquals("de", SharedPreferencesUtil.Companion.getString(PreferenceKey.PREFERRED_LANGUAGE));
        NGContentManager manager = KoinJavaComponent.get(NGContentManager.class);
        // The content manager Koin hands out must be the same object as the static instance.
        assertSame(manager, NGContentManager.instance());
        // Station 1's title must now come back in German; blockingGet waits for the single result.
        assertEquals("Eingang", manager.getStations(Arrays.asList(1)).blockingGet().get(0).getTitle());
    }

    @Test
    public void onboardingStoresTheGuidanceChosen() throws Exception {
        MainActivity main = startMain();
        // Navigates straight to the second onboarding page, skipping the first.
        main.navHostController.navigate(R.id.onBoardingPart2Fragment);
        idle();
        FragmentOnboardingTwoBinding binding = (FragmentOnboardingTwoBinding) ((OnBoardingPart2Fragment) current(main)).binding;
        click(binding.disabledOption);
        View confirm = binding.confirmButton;
        long now = SystemClock.uptimeMillis();
        // The confirm button is driven by a down and up touch pair at (1, height − 1), its lower
        // left corner, instead of performClick.
        confirm.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, confirm.getHeight() - 1f, 0));
        confirm.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, confirm.getHeight() - 1f, 0));
        idle();
        assertEquals("off", SharedPreferencesUtil.Companion.getString(PreferenceKey.GUIDANCE_MODE));
        // Confirming stores off and moves on to the mode screen.
        assertEquals(R.id.modeFragment, main.navHostController.getCurrentDestination().getId());
    }

    @Test
    public void aHelpLinkOfTheHamburgerMenuOpensTheWebPage() throws Exception {
        MainActivity main = startMain();
        main.navHostController.navigate(R.id.hamburgerMenuFragment);
        idle();
        HamburgerMenuFragment hamburger = (HamburgerMenuFragment) current(main);
        TextView help = ((FragmentHamburgerMenuBinding) hamburger.binding).hamburgerOptionsLayout.item1Text;
        Spanned text = (Spanned) help.getText();
        // Clicks the first ClickableSpan in the help text directly; index 0 throws if the text has
        // no span.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(help);
        idle();
        assertEquals(R.id.webViewFragment, main.navHostController.getCurrentDestination().getId());
        // The web page opened is the one the link string resource names, passed as the url
        // argument.
        assertEquals(main.getString(R.string.menu_hamburger_lesesaal_audio_overview_headings_link160),
                main.navHostController.getCurrentBackStackEntry().getArguments().getString("url"));
    }

    @Test
    public void optingOutOfAnalyticsSwitchesTheTrackerOff() throws Exception {
        MainActivity main = startMain();
        main.navHostController.navigate(R.id.hamburgerMenuFragment);
        idle();
        HamburgerMenuFragment hamburger = (HamburgerMenuFragment) current(main);
        android.widget.CheckBox box = ((FragmentHamburgerMenuBinding) hamburger.binding).hamburgerAboutLayout.matomoTrackingCheckbox;
        // setChecked alone fires the box's listener, which must store the flag at once.
        box.setChecked(false);
        assertEquals(false, SharedPreferencesUtil.Companion.getFlag(PreferenceKey.MATOMO_ACTIVE));
        // The opt-out swaps the tracker at once for the one that sends nothing; opting in again installs Matomo's.
        assertTrue(app.analytics.TrackerHolder.tracker instanceof app.analytics.NoOpTracker);
        box.setChecked(true);
        assertEquals(true, SharedPreferencesUtil.Companion.getFlag(PreferenceKey.MATOMO_ACTIVE));
        // After opting in again the holder must hold a MatomoTracker whose inner tracker is set.
        assertTrue(((app.analytics.MatomoTracker) app.analytics.TrackerHolder.tracker).matomoTracker != null);
    }

    @Test
    public void statisticsTabShowsTheCountedValues() throws Exception {
        MainActivity main = startMain();
        // Statistics are seeded after the start and before the profile opens: two visited stations
        // and audio times 100000 + 80000 ms.
        SharedPreferencesUtil.Companion.putStringSet(PreferenceKey.STATISTICS_VISITED_POIS, new HashSet<>(Arrays.asList("1", "2")));
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.STATISTICS_AUDIOTIME_MILLIS, "{\"1\":100000,\"2\":80000}");
        FragmentProfileStatisticsBinding statistics = (FragmentProfileStatisticsBinding) statisticsOf(openProfile(main)).binding;
        assertEquals("2", statistics.locationsCard.statisticsValue.getText().toString());
        // 180000 ms of audio is shown as 3, that is 3 minutes.
        assertEquals("3", statistics.audioTimeCard.statisticsValue.getText().toString());
        assertEquals(View.GONE, statistics.emptyStatisticsText.getVisibility());
        // With no data for centuries that card stays hidden, while the empty-statistics text is
        // hidden because other values exist.
        assertEquals(View.GONE, statistics.centuriesCard.statisticsContainer.getVisibility());
    }

    @Test
    public void aFavouriteIsShownRemovedAndRestored() throws Exception {
        MainActivity main = startMain();
        // Station 2 is liked before the profile opens, so its favourites page has one row.
        SharedPreferencesUtil.Companion.setLikedPoi(2, true);
        FragmentProfileFavouritesBinding favourites = favouritesOf(main, openProfile(main));
        assertNotNull(row(favourites.recyclerView, "102 / The blue painting"));

        // Unliking the only row empties both the list and the LIKED_POIS set.
        click(favourites.recyclerView.getChildAt(0).findViewById(R.id.unlikeButton));
        assertEquals(0, favourites.recyclerView.getAdapter().getItemCount());
        assertTrue(SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.LIKED_POIS).isEmpty());

        // The snackbar's action undoes the removal, restoring the row and the stored id.
        click(main.findViewById(com.google.android.material.R.id.snackbar_action));
        assertEquals(1, favourites.recyclerView.getAdapter().getItemCount());
        assertTrue(SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.LIKED_POIS).contains("2"));
    }

    @Test
    public void aFavouriteOpensItsStationPage() throws Exception {
        MainActivity main = startMain();
        SharedPreferencesUtil.Companion.setLikedPoi(2, true);
        FragmentProfileFavouritesBinding favourites = favouritesOf(main, openProfile(main));
        favourites.recyclerView.getChildAt(0).performClick();
        // Up to the navigation only: the station page itself is another job's.
        for (int i = 0; i < 100 && main.navHostController.getCurrentDestination().getId() != R.id.poiBearerFragment; i++) {
            // runOneTask runs posted tasks one at a time so the loop stops as soon as the
            // navigation happened, before later tasks run.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(R.id.poiBearerFragment, main.navHostController.getCurrentDestination().getId());
        assertEquals(2, main.navHostController.getCurrentBackStackEntry().getArguments().getInt("stationId"));
    }

    private ProfileFragment openProfile(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.profileTab);
        idle();
        return (ProfileFragment) current(main);
    }

    private com.zallanex.jmb.BaseFragment<?> statisticsOf(ProfileFragment profile) {
        // Assumes the profile's first child fragment is the statistics page.
        return (com.zallanex.jmb.BaseFragment<?>) profile.getChildFragmentManager().getFragments().get(0);
    }

    private FragmentProfileFavouritesBinding favouritesOf(MainActivity main, ProfileFragment profile) throws InterruptedException {
        ((FragmentFavoriteBinding) profile.binding).viewPager.setCurrentItem(1, false);
        idle();
        // The liked stations are loaded off the main thread.
        for (int i = 0; i < 50 && profile.getChildFragmentManager().getFragments().size() < 2; i++) {
            idle();
        }
        for (Fragment fragment : profile.getChildFragmentManager().getFragments()) {
            // The favourites page is recognised by its favouritesContainer view, not by its
            // position in the list.
            if (fragment.getView() != null && fragment.getView().findViewById(R.id.favouritesContainer) != null) {
                FragmentProfileFavouritesBinding binding = (FragmentProfileFavouritesBinding) ((com.zallanex.jmb.BaseFragment<?>) fragment).binding;
                // Waits up to 50 rounds of a 20 ms sleep plus an idle for the rows loaded off the
                // main thread; returns the binding even if none arrived.
                for (int i = 0; i < 50 && binding.recyclerView.getChildCount() == 0; i++) {
                    Thread.sleep(20);
                    idle();
                }
                return binding;
            }
        }
        throw new AssertionError("no favourites page");
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /** The first view under root that shows this text. */
    private static TextView row(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentHomeScreen);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        // 5 × 200 ms advances the looper clock by one second per call.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private MainActivity startMain() throws Exception {
        server = LocalContentServer.start();
        // With LazyApplication ON this call creates the application, after the server is up.
        RuntimeEnvironment.getApplication();
        // Building the server's database in this process can make the application before the
        // server is named; the content manager is then pointed at it as the application's start does.
        NGContentManager.init(NGContentManager.instance().getConfig());
        // AppHarness brings the app from the launcher to MainActivity; the idle then lets its
        // first screen settle.
        MainActivity main = AppHarness.startMain();
        idle();
        return main;
    }
}
