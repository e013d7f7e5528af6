/*
 * These tests drive the station pager through the real MainActivity, started by AppHarness,
 * against a LocalContentServer. openStation starts both, puts the server's tour 1 into the Koin
 * TourNavigator, navigates to the tour overlay with a station id, and waits until that station's
 * POIFragment is resumed and holds a station in its state. The fields server and main are set by
 * openStation and read by the tests and by stopServer, so every test calls openStation first. The
 * helpers waitFor, waitForPage and idle advance the main looper's clock and also sleep, so
 * background loading finishes. The tests then check titles, images, audio, swiping, likes, the
 * fullscreen viewers and audio retries.
 */
package com.zallanex.jmb.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.audio.AudioPlayer;
import app.di2.TourNavigator;
import app.poistate.AudioState;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.PagerFrameBinding;

import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;
import com.zallanex.jmb.poi.audioplayer.PlayerType;
import com.zallanex.jmb.poi.mvi.PoiStateType;
import com.zallanex.jmb.tourend.TourEndFragment;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import contentserver.LocalContentServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The station pager and page from the app's start: the launcher loads the content database from
 * the local content server, and the tour's stations are opened the way the tour info does it (the
 * tour in TourNavigator, then the pager destination with the station's id).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StationPagerTest {

    /**
     * Set in openStation. It stays null if a test fails before that, and it is passed to
     * AppHarness.stopApp after each test.
     */
    private LocalContentServer server;

    /**
     * The running activity. Tests read the intents it starts through shadowOf(main).
     */
    private MainActivity main;

    @After
    public void stopServer() {
        // Runs after every test, including failed ones, so the next test can start its own server.
        AppHarness.stopApp(server);
    }

    @Test
    public void aStationShowsItsTitleAndImageAndPlaysItsAudio() throws Exception {
        POIFragment page = openStation(1);
        MainActivityBinding binding = (MainActivityBinding) page.binding;
        assertEquals("Entrance", binding.stationHeader.titleText.getText().toString());
        // The image URI is built from server.url(), so it is compared against that and not a fixed
        // host; the port can differ between runs.
        assertEquals(server.url() + "app-prod/content/files/image.png", page.lecturesController.items.get(0).imageUri);
        // The render records the station's screen on the Matomo stand-in and counts the visit.
        java.util.List<java.util.Map<String, String>> hits = A7.b_2.e.a(RuntimeEnvironment.getApplication()).tracked;
        synchronized (hits) {
            // A hit counts only if its url is /poi and its action_name joins the code and title
            // with " - ", here "101 - Entrance".
            assertTrue(hits.stream().anyMatch(hit -> "/poi".equals(hit.get("url")) && "101 - Entrance".equals(hit.get("action_name"))));
        }
        // Visited stations are stored by id as strings, so station 1 appears as "1".
        assertTrue(SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.STATISTICS_VISITED_POIS).contains("1"));

        // the controls answer once the main player is prepared
        waitFor(() -> binding.audioPlayer.playButton.hasOnClickListeners());
        // The click is only made once a listener is attached; a click before that would do
        // nothing.
        binding.audioPlayer.playButton.performClick();
        AudioPlayer main = page.getAudioPlayer().players.get(PlayerType.MAIN);
        // The media info provider makes preparation take 1000 ms, so playback starts only after
        // the looper clock has advanced past that.
        waitFor(() -> main.player.isPlaying());
        // The file is the en variant because openStation passes partialLanguage "en".
        assertEquals(server.url() + "app-prod/content/files/audio-en.mp3", main.audioUrl);
    }

    @Test
    public void swipingShowsTheNextStationAndTheLastPageIsTheTourEnd() throws Exception {
        POIFragment first = openStation(1);
        // The station page is a child of PoiBearerFragment, which holds the pager binding.
        PoiBearerFragment pager = (PoiBearerFragment) first.getParentFragment();
        ((PagerFrameBinding) pager.binding).pager.setCurrentItem(1);
        // Position 1 is the page of the tour's second station.
        POIFragment second = (POIFragment) waitForPage(pager, 1);
        // The binding and title fill in after the page resumes, so this polls until both are set.
        waitFor(() -> second.binding != null && "The blue painting".equals(((MainActivityBinding) second.binding).stationHeader.titleText.getText().toString()));

        // The page's next station move reaches the pager through TourNavigator.pageChange.
        ((TourNavigator) KoinJavaComponent.get(TourNavigator.class)).pageChange.setValue(Boolean.TRUE);
        // Ten rounds give about one second of looper time for the page change to be observed.
        idle(10);
        // Setting pageChange to true moved the pager one step, from position 1 to position 2.
        assertEquals(2, ((PagerFrameBinding) pager.binding).pager.getCurrentItem());
        ((PagerFrameBinding) pager.binding).pager.setCurrentItem(3);
        // Position 3 is the page after position 2; it holds the TourEndFragment, not a station.
        assertTrue(waitForPage(pager, 3) instanceof TourEndFragment);
    }

    @Test
    public void swipingOnStopsTheAudioOfTheStationLeft() throws Exception {
        POIFragment first = openStation(1);
        MainActivityBinding binding = (MainActivityBinding) first.binding;
        waitFor(() -> binding.audioPlayer.playButton.hasOnClickListeners());
        binding.audioPlayer.playButton.performClick();
        AudioPlayer main = first.getAudioPlayer().players.get(PlayerType.MAIN);
        // The main player has to be playing before the swipe, or the final assertion would prove
        // nothing.
        waitFor(() -> main.player.isPlaying());
        PoiBearerFragment pager = (PoiBearerFragment) first.getParentFragment();
        ((PagerFrameBinding) pager.binding).pager.setCurrentItem(1);
        waitForPage(pager, 1);
        // This extra idling lets the stop triggered by leaving the page run.
        idle(5);
        // This is the same MediaPlayer instance captured before the swipe, now stopped.
        assertFalse(main.player.isPlaying());
    }

    @Test
    public void aLikeIsStoredAndShown() throws Exception {
        POIFragment page = openStation(1);
        MainActivityBinding binding = (MainActivityBinding) page.binding;
        binding.stationHeader.likeButton.performClick();
        // The like is saved asynchronously; the state type turns LIKED once it is done.
        waitFor(() -> ((AudioState) page.getViewModel().getState().getValue()).type == PoiStateType.LIKED);
        idle(5);
        // Liked stations are stored by id as strings, like visited ones.
        assertTrue(SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.LIKED_POIS).contains("1"));
        // The button's content description switches to the poi_liked string.
        assertEquals(page.getString(R.string.poi_liked), binding.stationHeader.likeButton.getContentDescription().toString());
        // The theme's liked picture, not the not-liked one the button starts with.
        assertEquals(R.drawable.ic_poi_liked, shadowOf(binding.stationHeader.likeButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theFullscreenImageOpensAtTheTappedPictureAndCloses() throws Exception {
        POIFragment page = openStation(1);
        // The first child of the image pager is used as the RecyclerView that holds its pages.
        androidx.recyclerview.widget.RecyclerView images = (androidx.recyclerview.widget.RecyclerView) ((MainActivityBinding) page.binding).viewPager.getChildAt(0);
        waitFor(() -> images.getChildCount() > 0);
        // Tapping the first picture starts FullscreenImageActivity. Robolectric only records that
        // intent and does not launch the activity.
        images.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FullscreenImageActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded intent is replayed into an activity built here, so the viewer runs as it
        // would have been launched.
        FullscreenImageActivity viewer = Robolectric.buildActivity(FullscreenImageActivity.class, intent).setup().get();
        // The viewer opens at index 0, the tapped picture, and this station has a single image.
        assertEquals(0, ((ViewPager) viewer.binding.overlay).getCurrentItem());
        assertEquals(1, ((ViewPager) viewer.binding.overlay).getAdapter().getCount());
        // Tapping the image finishes the viewer.
        viewer.binding.image.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void theFullscreenVideoOpensAndComesBackAtItsPosition() throws Exception {
        // Station 2 is opened because its page has a video player.
        POIFragment page = openStation(2);
        MainActivityBinding binding = (MainActivityBinding) page.binding;
        // playerLive is created after the page binds, so this waits for it.
        waitFor(() -> page.playerLive != null);
        // The 700 ms position travels in the intent and is read back as the fullscreen start
        // position.
        page.playerLive.seekTo(700);
        binding.fullscreenButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FullscreenVideoActivity.class.getName(), intent.getComponent().getClassName());

        org.robolectric.android.controller.ActivityController<FullscreenVideoActivity> fullscreen =
                Robolectric.buildActivity(FullscreenVideoActivity.class, intent).setup();
        FullscreenVideoActivity video = fullscreen.get();
        assertEquals(700, video.getStartPosition());
        // The position is moved to 1500 ms in fullscreen. The viewer is then closed and its
        // lifecycle wound down, and the page's onResume is called directly so that it picks up the
        // returned position.
        video.exoPlayer.seekTo(1500);
        video.binding.closeButton.performClick();
        fullscreen.pause().stop().destroy();
        page.onResume();
        assertEquals(1500, page.playerLive.getCurrentPosition());
    }

    @Test
    public void aFailingAudioSourceIsRetriedTheCodesNumberOfTimes() throws Exception {
        POIFragment page = openStation(1);
        AudioPlayer main = page.getAudioPlayer().players.get(PlayerType.MAIN);
        // Waits until the main player has been given its source or a prepared listener, so errors
        // injected below land on a player that is loading.
        waitFor(() -> main.preparedListener != null || main.audioUrl.length() > 0);
        ArrayList<android.media.MediaPlayer> players = new ArrayList<>();
        // Eight errors are injected, two more than the five retries allow. Errors 1 to 5 each
        // bring a new player, players 2 to 6, while errors 6 to 8 land on player 6 and add none.
        // The list therefore ends at 6 and retryCount at 5.
        for (int i = 0; i < 8; i++) {
            // The same player can receive several errors once retries stop, so it is only added to
            // the list once.
            if (!players.contains(main.player)) {
                players.add(main.player);
            }
            shadowOf(main.player).invokeErrorListener(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
            // Two seconds of looper time let each retry's new player be created and asked to
            // prepare.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // the first player and five retries, each on a new player with the same source
        assertEquals(6, players.size());
        assertEquals(5, main.retryCount);
        assertEquals(server.url() + "app-prod/content/files/audio-en.mp3", main.audioUrl);
    }

    /** Starts the app, sets the content server's tour in TourNavigator and opens the station pager at the station. */
    private POIFragment openStation(int stationId) throws Exception {
        // Each test starts its own server, so its url() is fresh for that test.
        server = LocalContentServer.start();
        // Robolectric's media player gives every source a minute of sound, ready a second after it is asked for, as a stream is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 1000));
        // The app is started only after the media info provider is set, so the station's player
        // uses it.
        main = AppHarness.startMain();
        shadowOf(Looper.getMainLooper()).idle();

        TourNavigator tour = (TourNavigator) KoinJavaComponent.get(TourNavigator.class);
        // Tour 1 is read synchronously. loadReferences("en") must run before getStations so the
        // list is filled.
        NGTour loaded = NGContentManager.instance().getTour(1).blockingGet();
        loaded.loadReferences("en");
        tour.currentTour = loaded;
        // The stations are copied into a new list that TourNavigator holds on its own.
        tour.stations = new ArrayList<>(loaded.getStations());
        Bundle args = new Bundle();
        args.putInt("stationId", stationId);
        args.putString("partialLanguage", "en");
        // The arguments are stationId and partialLanguage, the same arguments the tour info
        // passes.
        main.navHostController.navigate(R.id.tourOverlayDestination, args);
        idle(5);
        Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Two levels of primary navigation fragments are walked: from the activity's nav host to
        // the overlay, then to the pager inside it.
        PoiBearerFragment pager = (PoiBearerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The station with id n is at pager position n - 1, so station 1 is at 0 and station 2 at
        // 1.
        POIFragment page = (POIFragment) waitForPage(pager, stationId - 1);
        // The page counts as open only once its view model's state exists and holds a station.
        waitFor(() -> page.getViewModel().getState().getValue() != null && ((AudioState) page.getViewModel().getState().getValue()).station != null);
        idle(5);
        return page;
    }

    /** The pager's page at the position once the pager shows it. */
    private Fragment waitForPage(PoiBearerFragment pager, int position) throws Exception {
        // A one-element array lets the lambda hand the found fragment out.
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            // "f" plus the position is the tag FragmentStateAdapter gives a page whose item id is
            // its position.
            page[0] = pager.getChildFragmentManager().findFragmentByTag("f" + position);
            // A page that exists but is not resumed is an offscreen neighbour, not the shown page.
            return page[0] != null && page[0].isResumed();
        });
        return page[0];
    }

    private void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 100 rounds of idle(1) means up to 10 s of looper time and about 2 s of sleeping.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(1);
        }
        // The condition is checked once more, so a success in the last round still passes.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private void idle(int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            // idleFor moves the looper clock ahead 100 ms and runs the tasks that come due. The
            // sleep gives background threads real time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
