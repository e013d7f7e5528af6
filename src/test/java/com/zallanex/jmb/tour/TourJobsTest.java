package com.zallanex.jmb.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.format.DelayedClickListener;
import app.menu.FontSizeAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;
import com.zallanex.jmb.customviews.FirstContent;
import com.zallanex.jmb.menu.optionsmenu.MenuFragment;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import contentserver.LocalContentServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The tour jobs from the app's start on the stand-in's content: the tours tab lists the tours (the
 * first row opens the discover keypad, a news tour its web page, the others their tour info, which
 * scrolls to the tour's durations and description); a tour starts in the station pager on its
 * first station (first through the guidance detour to it, unless guidance is off in the options
 * menu), or in the language variant picked; the overview lists the tour's stations in order and
 * opens the one tapped, and its Back ends the tour and returns to the tours; the end page's button
 * goes back to the first station and the tour counts as finished; the keypad opens the station of
 * a number or says that none has it; the mode screen goes through the headphones check to the
 * tours, which the tab bar marks. The tour info, the end page, the headphones check and the
 * guidance are drawn to target/ (native graphics); lists are laid out by hand.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TourJobsTest {

    /** The options menu's guidance rows: stairs, elevators, no guidance. */
    private static final int ELEVATORS = 1;
    private static final int NO_GUIDANCE = 2;

    private LocalContentServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void stopServer() {
        AppHarness.stopApp(server);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickingATourLandsOnItsInfo() throws Exception {
        openTab(R.id.tourTab);
        clickRow(1);
        Bundle args = arrivedAt(R.id.tourInfoFragment);
        assertEquals(2, args.getInt("tourId"));
        assertEquals("Garden walk", args.getString("tourTitle"));
        assertEquals(2, args.getInt("poiCount"));
        assertTrue(args.getBoolean("isActive"));
        screenshot("tour-info");
        // The page scrolls down to the durations and the description below them.
        FirstContent info = currentFragment().getView().findViewById(R.id.tourInfoDetails);
        ((ScrollView) info.getParent()).scrollTo(0, info.getDurationBinding().root.getTop());
        screenshot("tour-info-scrolled");
        assertEquals("From the garden to the painting", info.getTourDetailedDescriptionView().getText().toString());
        assertTrue(info.getTourDetailedDescriptionView().getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void startingATourWithGuidanceOffOpensTheStationPagerOnItsFirstStation() throws Exception {
        startGardenWalk(NO_GUIDANCE);
        Bundle args = arrivedAt(R.id.tourOverlayDestination);
        assertEquals(3, args.getInt("stationId"));
        assertEquals(-1, args.getInt("previousStationId"));
        assertEquals(2, args.getInt("nextStationId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withElevatorGuidanceATourOpensTheGuidanceToItsStationFirst() throws Exception {
        startGardenWalk(ELEVATORS);
        Bundle args = arrivedAt(R.id.guidancePart1Fragment);
        screenshot("guidance-part1");
        View part1 = currentFragment().getView();
        assertEquals("GARDEN", ((TextView) part1.findViewById(R.id.guidance_subtitle)).getText().toString());
        assertEquals("/files/image.png", args.getString("stationImageHref"));
        assertEquals("The way to the garden", ((com.torrivio.ngcontentmanager.data.db.entities.NGStation) args.getParcelable("guidanceStation")).getTitle("en"));

        part1.findViewById(R.id.guidance_button_row).performClick();
        idle(500);
        arrivedAt(R.id.guidancePart2Fragment);
        // Its one page: the guidance station's image.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) currentFragment().getView().findViewById(R.id.guidance_pager)).getAdapter().getItemCount());
        currentFragment().getView().findViewById(R.id.guidance_panel_icon).performClick();
        idle(500);
        assertEquals(3, arrivedAt(R.id.tourOverlayDestination).getInt("stationId"));
    }

    @Test
    public void theGuidancePageComesBackWhenTheActivityIsRecreated() throws Exception {
        startGardenWalk(ELEVATORS);
        currentFragment().getView().findViewById(R.id.guidance_button_row).performClick();
        idle(500);
        arrivedAt(R.id.guidancePart2Fragment);
        // A rotation or a restored process: the fragment manager makes the pager's page again.
        main = controller.recreate().get();
        idle(500);
        arrivedAt(R.id.guidancePart2Fragment);
        assertEquals("Take the elevator to the ground floor, then turn left.",
                currentFragment().getView().findViewById(R.id.slideImage).getContentDescription());
    }

    @Test
    public void aTourInactiveInTheLanguageStartsInTheVariantPicked() throws Exception {
        openTab(R.id.tourTab);
        clickRow(2);
        View page = currentFragment().getView();
        assertEquals(View.GONE, page.findViewById(R.id.tourInfoTouchImage).getVisibility());
        page.findViewById(R.id.tourInfoTextTwo).performClick();
        idle(1500);
        Bundle args = arrivedAt(R.id.tourOverlayDestination);
        assertEquals(1, args.getInt("stationId"));
        assertEquals("de", args.getString("partialLanguage"));
    }

    @Test
    public void theFirstRowOpensTheKeypadAndANewsTourItsWebPage() throws Exception {
        openTab(R.id.tourTab);
        clickRow(0);
        arrivedAt(R.id.keypadTabFragment);

        openTab(R.id.tourTab);
        clickRow(3);
        String url = server.url() + "app-prod/content/files/news.html";
        assertEquals(url, arrivedAt(R.id.webViewFragment).getString("url"));
        WebView webView = currentFragment().getView().findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theOverviewListsTheStationsInOrderAndOpensTheOneTapped() throws Exception {
        startGardenWalk(NO_GUIDANCE);
        arrivedAt(R.id.tourOverlayDestination);
        // The station page's toolbar action opens the overview.
        currentFragment().getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.toolbar_action).performClick();
        idle(500);
        arrivedAt(R.id.tour_fragment);
        idle(500);
        RecyclerView list = layOut(currentFragment().getView().findViewById(R.id.list));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("103 / Garden", titleOf(list, 0));
        assertEquals("102 / The blue painting", titleOf(list, 1));

        // The row's own click listener, past the delay it waits for on a drawn screen.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        ((DelayedClickListener) shadowOf(row).getOnClickListener()).onDelayedClick();
        idle(500);
        Bundle args = arrivedAt(R.id.poiBearerFragment);
        assertEquals(2, args.getInt("stationId"));
        assertEquals(3, args.getInt("previousStationId"));
        assertEquals(-1, args.getInt("nextStationId"));
    }

    @Test
    public void theOverviewsBackLeavesTheTourForTheTours() throws Exception {
        startGardenWalk(NO_GUIDANCE);
        currentFragment().getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.toolbar_action).performClick();
        idle(500);
        arrivedAt(R.id.tour_fragment);
        currentFragment().getView().findViewById(R.id.textView_GoalPost_Title).performClick();
        idle(1500);
        arrivedAt(R.id.tourTabFragment);
        assertNull(main.getTourNavigator().currentTour);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTourEndPagesButtonGoesBackToTheFirstStationAndCountsTheTourAsFinished() throws Exception {
        startGardenWalk(NO_GUIDANCE);
        arrivedAt(R.id.tourOverlayDestination);
        // The pager's page after the tour's two stations is its end page.
        androidx.viewpager2.widget.ViewPager2 pager = currentFragment().getView().findViewById(R.id.pager);
        pager.setCurrentItem(2, false);
        idle(500);
        Fragment end = currentFragment().getChildFragmentManager().findFragmentByTag("f2");
        assertTrue(end instanceof com.zallanex.jmb.tourend.TourEndFragment);
        screenshot("tour-end");
        assertFalse(SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.STATISTICS_FINISHED_TOURS).contains("2"));
        end.getView().findViewById(R.id.button).performClick();
        idle(1000);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.STATISTICS_FINISHED_TOURS).contains("2"));
    }

    @Test
    public void aKeypadNumberOpensItsStation() throws Exception {
        openTab(R.id.keypadTab);
        View keypad = currentFragment().getView();
        press(keypad, R.id.key1, R.id.key0, R.id.key2);
        assertEquals("102", ((TextView) keypad.findViewById(R.id.codeText)).getText().toString());
        keypad.findViewById(R.id.iconKey).performClick();
        idle(500);
        Bundle args = arrivedAt(R.id.poiBearerFragment);
        assertEquals(2, args.getInt("stationId"));
        assertTrue(args.getBoolean("isASingleOverlayPOI"));
        assertTrue(args.getBoolean("comesFromKeyPadOrMapOrTourFragment"));
    }

    @Test
    public void aKeypadNumberOfNoStationSaysSo() throws Exception {
        openTab(R.id.keypadTab);
        View keypad = currentFragment().getView();
        press(keypad, R.id.key9, R.id.key9, R.id.iconKey);
        idle(500);
        arrivedAt(R.id.keypadTabFragment);
        assertEquals("No station has the number 99.", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) keypad.findViewById(R.id.codeText)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theModeChoiceGoesThroughTheHeadphonesCheckToTheTours() throws Exception {
        startMain();
        main.navHostController.navigate(R.id.modeFragment);
        idle(300);
        currentFragment().getView().findViewById(R.id.button_container).performClick();
        idle(300);
        arrivedAt(R.id.headphonesFragment);
        screenshot("headphones");
        currentFragment().getView().findViewById(R.id.nextButton).performClick();
        idle(1500);
        arrivedAt(R.id.tourTabFragment);
        assertEquals(4, layOut(currentFragment().getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(R.id.tourTab, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    /**
     * From the app's start, picks the guidance of this row in the options menu (the first screen),
     * then opens the Garden walk's info from the tours tab and presses its start image.
     */
    private void startGardenWalk(int guidanceRow) throws Exception {
        startMain();
        MenuFragment menu = (MenuFragment) currentFragment();
        menu.binding.option4.performClick();
        idle(300);
        ((FontSizeAdapter.FontSizeViewHolder) layOut(menu.binding.recyclerGuidance).findViewHolderForAdapterPosition(guidanceRow)).binding.optionText.performClick();
        idle(300);
        openTab(R.id.tourTab);
        clickRow(1);
        View start = currentFragment().getView().findViewById(R.id.tourInfoTouchImage);
        long now = SystemClock.uptimeMillis();
        // The left edge lies outside the image's triangle, so the press starts the tour.
        start.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 1f, 0));
        start.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 1f, 0));
        idle(1500);
    }

    /** Lays the screen out, draws it and writes it to target/NAME.png (native graphics). */
    private void screenshot(String name) throws Exception {
        idle(300);
        AppHarness.writeScreenshot(main, name);
    }

    /** Presses the keys one after another, as a visitor does (each is handled before the next). */
    private static void press(View keypad, int... keys) throws Exception {
        for (int key : keys) {
            keypad.findViewById(key).performClick();
            idle(100);
        }
    }

    private Bundle arrivedAt(int destinationId) {
        assertEquals(main.getResources().getResourceName(destinationId),
                main.getResources().getResourceName(main.navHostController.getCurrentDestination().getId()));
        Bundle args = main.navHostController.getCurrentBackStackEntry().getArguments();
        return args == null ? new Bundle() : args;
    }

    private void openTab(int itemId) throws Exception {
        if (main == null) {
            startMain();
        }
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        idle(1500);
    }

    private void clickRow(int position) throws Exception {
        RecyclerView list = layOut(currentFragment().getView().findViewById(R.id.recyclerView));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tour_item_background).performClick();
        idle(500);
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static String titleOf(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.station_item_title)).getText().toString();
    }

    private Fragment currentFragment() {
        return main.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentHomeScreen)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the main looper and the app's worker threads run for about this long. */
    private static void idle(long millis) throws Exception {
        for (long i = 0; i < millis; i += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Starts the launcher against the local content server and resumes the MainActivity it starts. */
    private void startMain() throws Exception {
        server = LocalContentServer.start();
        // Built as AppHarness.startMain builds it, keeping its controller to recreate it.
        controller = Robolectric.buildActivity(MainActivity.class, AppHarness.launch()).setup();
        main = controller.get();
        idle(300);
    }
}
