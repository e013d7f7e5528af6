/*
 * Two Robolectric tests drive POIViewModel only through handleAction and then read its public
 * fields or its state LiveData. Both tests build the content manager with the private manager
 * helper before anything touches the database. The first test loads a station inserted by
 * AppHarness, then sends AudioLoadedAction so the AudioPlayerManager's MAIN player receives the
 * station's audio. The second test inserts two guidance stations directly, marks one as visited in
 * TourNavigator, and polls the state until a guidance station arrives. tearDown closes the DBFlow
 * database after every test.
 */
package com.zallanex.jmb.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.di2.TourNavigator;
import app.poistate.AudioState;

import audiostate.AudioLoadedAction;
import audiostate.PoiAction;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.data.db.entities.*;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager;
import com.zallanex.jmb.poi.audioplayer.PlayerType;
import com.zallanex.jmb.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A station read from a small database becomes the station page's audio; a guidance station the
 * tour counts as visited is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class POIViewModelTest {
    @After
    public void tearDown() {
        // Closes the database FlowManager holds open, so each test's application starts on its own
        // database rather than on the previous test's handle.
        FlowManager.getDatabase().close();
    }

    @Test
    public void stationFromTheDatabaseLoadsItsAudioOnTheMainPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        // This must run before the insert below, because the helper sets the static contexts and
        // initialises NGContentManager.
        NGContentManager manager = manager(app);
        AppHarness.insertStationWithAudio();

        AudioPlayerManager players = new AudioPlayerManager(app);
        POIViewModel viewModel = new POIViewModel(manager, new MenuSettings(app), players, new TourNavigator(), app);
        // getStation(1).blockingGet() reads station id 1 synchronously, so the action already
        // carries a loaded station.
        viewModel.handleAction(new PoiAction.LoadStationReferences(manager.getStation(1).blockingGet()));

        // These fields are checked straight after handleAction with no looper idle, so loading the
        // references must fill them synchronously.
        assertEquals("101", viewModel.station.getCode());
        assertEquals("https://content.example/prod/content/files/1.mp3", viewModel.audioUrl);
        assertTrue(viewModel.hasAudio);
        assertFalse(viewModel.hasVideo);

        // Only this action hands the station's audio to the player manager; the main looper is
        // then idled so that any work posted to it runs before the player is read.
        viewModel.handleAction(AudioLoadedAction.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://content.example/prod/content/files/1.mp3", players.players.get(PlayerType.MAIN).audioUrl);
        // The artist shown for the media is the station code, 101, not its title.
        assertEquals("101", players.players.get(PlayerType.MAIN).mediaArtist);
    }

    @Test
    public void guidanceSkipsTheGuidanceStationsTheTourCountsAsVisited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NGContentManager manager = manager(app);
        // Both rows share code 101 and type 501, so LoadGuidance("101") can match either of them,
        // id 7 or id 8.
        for (int id : new int[]{7, 8}) {
            NGStation guidance = new NGStation();
            guidance.setId(id);
            guidance.setCode("101");
            guidance.setType("501");
            FlowManager.getModelAdapter(NGStation.class).insert(guidance);
        }
        TourNavigator tour = new TourNavigator();
        // With id 7 counted as visited, the only unvisited match left is id 8, which the assertion
        // expects.
        tour.visitedStations.add(7);
        POIViewModel viewModel = new POIViewModel(manager, new MenuSettings(app), new AudioPlayerManager(app), tour, app);
        viewModel.handleAction(new PoiAction.LoadGuidance("101"));
        // The guidance arrives asynchronously. The loop polls up to 100 times, sleeping 20 ms and
        // idling the main looper each round (about 2 s of wall time) so that the posted state
        // reaches the LiveData.
        for (int i = 0; i < 100 && guidance(viewModel) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no guidance appeared within the polls, guidance() returns null and getId throws,
        // which fails the test.
        assertEquals(8, guidance(viewModel).getId());
    }

    private static NGStation guidance(POIViewModel viewModel) {
        // The LiveData holds null until the view model emits its first state; this helper turns
        // that case into a null result.
        AudioState state = (AudioState) viewModel.getState().getValue();
        return state == null ? null : state.guidance;
    }

    private static NGContentManager manager(Application app) {
        // The static contexts are set before the preference write below, which needs them.
        SharedPreferencesUtil.context = app;
        com.zallanex.jmb.utils.LanguageUtils.context = app;
        // STREAM download mode makes file URLs point at the content host.
        SharedPreferencesUtil.Companion.putString2(SharedPreferencesUtil.Companion.PreferenceKey.DOWNLOAD_MODE, "STREAM");
        // The configuration uses example URIs only. instance() then returns the singleton that
        // this init call configured.
        NGContentManager.init(NGContentManager.Configuration.builder()
                .apiUri("https://api.example/").contentUri("https://storage.example/app-prod/")
                .syncServerUri("https://sync.example/").context(app).language("en").build());
        return NGContentManager.instance();
    }
}
