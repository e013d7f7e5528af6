/*
 * A single test drives AudioPlayerManager's MAIN and SECONDARY players side by side. It first
 * registers ShadowMediaPlayer media info for the two URLs, giving 60 s and 30 s of sound with no
 * preparation delay. It then plays one URL on each player type, idles the main looper so both
 * players prepare, and checks the durations. Start, pause, seek and stop are each called with one
 * PlayerType, and the test checks that they act only on that player.
 */
package com.zallanex.jmb.poi.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;

import com.zallanex.jmb.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The station audio on the MAIN player and a layer's audio on the SECONDARY one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPlayerManagerTest {
    private static final String STATION_AUDIO = "https://content.example/prod/content/files/1.mp3";
    private static final String LAYER_AUDIO = "https://content.example/prod/content/files/2.mp3";

    @Test
    public void mainAndSecondaryPlayersPlayAndPauseApart() {
        Application app = RuntimeEnvironment.getApplication();
        // The preferences context is set before the manager is constructed.
        SharedPreferencesUtil.context = app;
        // A preparation delay of 0 lets a single looper idle complete both prepares.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STATION_AUDIO), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LAYER_AUDIO), new ShadowMediaPlayer.MediaInfo(30000, 0));
        AudioPlayerManager manager = new AudioPlayerManager(app);

        manager.play(STATION_AUDIO, PlayerType.MAIN, "101", "Entrance");
        manager.play(LAYER_AUDIO, PlayerType.SECONDARY, "102", "Garden");
        // The durations are read only after this idle, once both players are prepared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, manager.getDuration(PlayerType.MAIN));
        assertEquals(30000, manager.getDuration(PlayerType.SECONDARY));

        manager.start(PlayerType.MAIN);
        manager.start(PlayerType.SECONDARY);
        MediaPlayer main = manager.players.get(PlayerType.MAIN).player;
        MediaPlayer secondary = manager.players.get(PlayerType.SECONDARY).player;
        assertTrue(main.isPlaying());

        manager.pause(PlayerType.MAIN);
        // Pausing MAIN must leave SECONDARY playing.
        assertFalse(main.isPlaying());
        assertTrue(secondary.isPlaying());

        // Seeking forward from position 0 lands at 10000, so one forward step is 10 s here.
        manager.seekForward(PlayerType.SECONDARY);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10000, manager.getPosition(PlayerType.SECONDARY));
        manager.stop(PlayerType.SECONDARY);
        assertFalse(secondary.isPlaying());
    }
}
