package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import audiostate.AnalyticsAction;
import audiostate.AudioLoadedAction;
import audiostate.AudioPauseAction;
import audiostate.AudioStartAction;
import audiostate.PoiAction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.data.db.entities.*;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;
import com.zallanex.jmb.poi.ContentType;
import com.zallanex.jmb.poi.POIViewModel;
import com.zallanex.jmb.utils.SharedPreferencesUtil;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The tracker the app installs at start records what the visitor does on the Matomo stand-in, and
 * the station's audio counts in the local statistics; the stored opt-out and user id hold across
 * starts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnalyticsTrackingTest {
    private static final String AUDIO = "https://content.example/prod/content/files/1.mp3";

    @After
    public void stopApp() {
        FlowManager.getDatabase().close();
        AppHarness.stopKoin();
    }

    @Test
    public void stationAudioIsTrackedWithMediaParametersAndCounted() throws Exception {
        RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.Companion.putString2(PreferenceKey.DOWNLOAD_MODE, "STREAM");
        AppHarness.insertStationWithAudio();
        List<Map<String, String>> hits = hits();
        int atStart = hits.size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored language is reported as an event with its custom dimension.
        Map<String, String> language = last(hits, atStart, "e_a", "Language set");
        assertEquals("en", language.get("e_n"));
        assertEquals("en", language.get("dimension1"));
        int before = hits.size();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tourTab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("/tourselection", hits.get(before).get("url"));

        // A frame that the screen asks for would move the clock on by its frame delay while the audio plays;
        // frames wait for the clock instead, so the player's position is the time the test lets pass.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The station page's view model and players, as the app's Koin hands them to it.
        POIViewModel viewModel = KoinJavaComponent.get(POIViewModel.class);
        viewModel.handleAction(new PoiAction.LanguageChanged("en"));
        viewModel.handleAction(new PoiAction.LoadStationReferences(NGContentManager.instance().getStation(1).blockingGet()));
        viewModel.handleAction(AudioLoadedAction.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        // The play button's first tap: start, and count the audio as started.
        viewModel.handleAction(AudioStartAction.INSTANCE);
        viewModel.handleAction(AnalyticsAction.INSTANCE);
        assertEquals(Set.of(AUDIO), SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.STATISTICS_STARTED_AUDIOS));

        // The progress ticks come every 5 s (real time): the first opens the media id at second 3,
        // the second sends it at second 7.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(7000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Thread.sleep(5000);
        viewModel.handleAction(AudioPauseAction.INSTANCE);

        Map<String, String> media = last(hits, before, "ma_id", "1");
        assertEquals("Welcome", media.get("ma_ti"));
        assertEquals("audio", media.get("ma_mt"));
        assertEquals("7", media.get("ma_ps"));
        assertEquals("60", media.get("ma_le"));
        assertEquals(SharedPreferencesUtil.Companion.getString(PreferenceKey.MATOMO_USER_ID), media.get("uid"));
        assertEquals("{\"101Welcome\":7000}", SharedPreferencesUtil.Companion.getString(PreferenceKey.STATISTICS_AUDIOTIME_MILLIS));
    }

    @Test
    public void optOutInstallsNoOpTrackerAtTheNextStartAndNothingMoreIsRecorded() throws Exception {
        RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navHostController.navigate(R.id.hamburgerMenuFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) main.findViewById(R.id.hamburger_about_matomo_checkbox)).setChecked(false);

        restart();
        assertTrue(TrackerHolder.tracker instanceof NoOpTracker);
        List<Map<String, String>> hits = hits();
        int before = hits.size();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) next.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tourTab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // As the tour info screen reports an opened tour.
        TrackerHolder.TrackerFacade.trackOpenedTour("Highlights");
        assertEquals(before, hits.size());
    }

    @Test
    public void userIdIsKeptAcrossStarts() {
        RuntimeEnvironment.getApplication();
        String userId = SharedPreferencesUtil.Companion.getString(PreferenceKey.MATOMO_USER_ID);
        assertTrue(userId.matches("[0-9a-f]{16}"));
        List<Map<String, String>> hits = hits();
        assertEquals(userId, hits.get(hits.size() - 1).get("uid"));
        String visitor = hits.get(hits.size() - 1).get("_id");

        restart();
        assertEquals(userId, SharedPreferencesUtil.Companion.getString(PreferenceKey.MATOMO_USER_ID));
        // A new start is a new visit of the same user.
        assertEquals(userId, hits.get(hits.size() - 1).get("uid"));
        assertNotEquals(visitor, hits.get(hits.size() - 1).get("_id"));
        assertEquals("App", hits.get(hits.size() - 1).get("e_c"));
    }

    /** What the Matomo stand-in has recorded in this process. */
    private static List<Map<String, String>> hits() {
        return A7.b_2.e.a(RuntimeEnvironment.getApplication()).tracked;
    }

    /** The last hit from index from on whose key has this value. */
    private static Map<String, String> last(List<Map<String, String>> hits, int from, String key, String value) {
        Map<String, String> found = null;
        synchronized (hits) {
            for (Map<String, String> hit : hits.subList(from, hits.size())) {
                if (value.equals(hit.get(key))) {
                    found = hit;
                }
            }
        }
        assertNotNull("no hit with " + key + "=" + value, found);
        return found;
    }

    /** A new start of the app on the same stored preferences. */
    private static void restart() {
        AppHarness.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
    }
}
