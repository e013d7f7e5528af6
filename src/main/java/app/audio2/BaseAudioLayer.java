/*
 * Drives the SECONDARY player of an AudioPlayerManager for one layer as a RaptorViewModel. Actions
 * arrive through handleAction and become player calls, and most branches then dispatch a state
 * change. The layer registers itself as the secondary player's completion and prepared listener,
 * so those player events also come back as dispatched changes. Every player call in the class
 * targets PlayerType.SECONDARY.
 */
package app.audio2;

import android.content.Context;

import analytics.AnalyticsHelper;
import app.audio.AudioPlayer;
import app.audio.PreparedCallback;
import app.audio.PlaybackCallback;
import app.poistate.AudioCompletedChange;
import audiostate.AudioForwardAction;
import audiostate.AudioPauseAction;
import app.poistate.AudioPauseChange;
import audiostate.AudioPlayAction;
import audiostate.AudioRewindAction;
import audiostate.AudioStartAction;
import app.poistate.AudioStartChange;
import app.poistate.AudioState;
import audiostate.AudioStopAction;
import audiostate.PoiAction;
import app.poistate.PlayerPreparedChange;
import app.poistate.PoiChange;
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager;
import com.zallanex.jmb.poi.audioplayer.PlayerType;
import app.audio.format.TimeFormat;
import net.garrovan.raptor.RaptorViewModel;
import app.lifecycle.queue.Action;
import app.reducers.ReducerDispatch;

import java.util.HashMap;

public class BaseAudioLayer extends RaptorViewModel implements PlaybackCallback, PreparedCallback {

    public static final int DEFAULT_STATE;

    /**
     * Created in the constructor, one per layer instance.
     */
    public final AudioPlayerManager player;

    static {
        DEFAULT_STATE = 0;
    }

    public BaseAudioLayer(final Context context) {
        // The initial state is passed to RaptorViewModel before the player exists.
        super(new AudioState(null, Boolean.TRUE));

        player = new AudioPlayerManager(context);

        final PlayerType type = PlayerType.SECONDARY;
        // The secondary player is stopped before this layer registers itself as its listener.
        player.stop(type);

        final HashMap players = player.players;
        // If the map has no SECONDARY entry, no listener is set, and this layer never registers
        // for completion or prepared events.
        final AudioPlayer audioPlayer = (AudioPlayer) players.get(type);
        if(audioPlayer != null) {
            audioPlayer.completionListener = this;
        }

        final AudioPlayer audioPlayer2 = (AudioPlayer) players.get(type);
        if(audioPlayer2 != null) {
            audioPlayer2.preparedListener = this;
        }
    }

    @Override
    public final void onError(int p0, String p1) {
        // The error code and message are dispatched unchanged as a Progress change, the same
        // change type that rewind and forward use for position and formatted time.
        dispatch(new PoiChange.Progress(p0, p1));
    }

    @Override
    public final void onPrepared() {
        R7.c_2.a.b("Player prepared");
        dispatch(PlayerPreparedChange.INSTANCE);
    }

    @Override
    public b6.p_2 getReducer() {
        return new ReducerDispatch(5, this);
    }

    @Override
    public void handleAction(final Action p0) {
        // Every Action is cast to PoiAction, so any other type throws ClassCastException.
        handleAudioAction((PoiAction) p0);
    }

    /**
     * The instanceof checks run in order and the first match wins. Every handled branch returns,
     * so only unmatched actions reach the final line.
     */
    public void handleAudioAction(final PoiAction p0) {
        final AudioPlayerManager player = this.player;

        if (p0 instanceof AudioStartAction) {
            // The player is started before AudioStartChange is dispatched.
            player.start(PlayerType.SECONDARY);
            dispatch(AudioStartChange.INSTANCE);
            return;
        } else if (p0 instanceof AudioPlayAction) {
            AnalyticsHelper.Companion companion = AnalyticsHelper.companion;
            PlayerType defaultPlayerType = PlayerType.SECONDARY;
            player.getClass();
            String audioUrl = "";
            final AudioPlayer audioPlayer = (AudioPlayer) player.players.get(defaultPlayerType);
            if (audioPlayer != null) {
                final String url = audioPlayer.audioUrl;
                if (url != null) {
                    audioUrl = url;
                }
            }
            companion.getClass();
            AnalyticsHelper.Companion.trackAudio(audioUrl);
            return;
        } else if (p0 instanceof AudioPauseAction) {
            // Pause calls stop on the player, then dispatches AudioPauseChange.
            player.stop(PlayerType.SECONDARY);
            dispatch(AudioPauseChange.INSTANCE);
            return;
        } else if (p0 instanceof AudioRewindAction) {
            PlayerType defaultPlayerType = PlayerType.SECONDARY;
            // The position is read after the seek, so the dispatched Progress holds the new
            // position and its formatted text.
            player.rewind(defaultPlayerType);
            int progress = player.getPosition(defaultPlayerType);
            TimeFormat.Companion companion = TimeFormat.COMPANION;
            Integer position = player.getPosition(defaultPlayerType);
            companion.getClass();
            dispatch(new PoiChange.Progress(progress, TimeFormat.Companion.formatMillis(position)));
            return;
        } else if (p0 instanceof AudioForwardAction) {
            PlayerType defaultPlayerType = PlayerType.SECONDARY;
            // Same as rewind, but seeking forward.
            player.seekForward(defaultPlayerType);
            int progress = player.getPosition(defaultPlayerType);
            TimeFormat.Companion companion = TimeFormat.COMPANION;
            Integer position = player.getPosition(defaultPlayerType);
            companion.getClass();
            dispatch(new PoiChange.Progress(progress, TimeFormat.Companion.formatMillis(position)));
            return;
        } else if (p0 instanceof AudioStopAction) {
            // Stop releases the player and dispatches no change.
            player.release(PlayerType.SECONDARY);
            return;
        } else if (p0 instanceof PoiAction.ResetAction) {
            final R7.a_2 logger = R7.c_2.a;
            final PoiAction.ResetAction resetAction = (PoiAction.ResetAction) p0;
            final String audioUrl = resetAction.audioUrl;
            final String code = resetAction.code;
            final String value = resetAction.value;
            // Logs only whether a next URL exists, not the URL itself.
            logger.b("Reset Layer Player. There is a next audio to play: " + (audioUrl != null) + "with code: " + code + ": " + value);
            PlayerType defaultPlayerType = PlayerType.SECONDARY;
            player.getClass();
            final AudioPlayer audioPlayer = (AudioPlayer) player.players.get(defaultPlayerType);
            if (audioPlayer != null) {
                audioPlayer.reset();
            }
            // The URL, code and value are passed on as received, nulls included.
            dispatch(new PoiChange.Reset(audioUrl, code, value));
            return;
        } else if (p0 instanceof PoiAction.SetupAction) {
            PoiAction.SetupAction setupAction = (PoiAction.SetupAction) p0;
            // A null code or value becomes an empty string; audioUrl is passed through as it is.
            setupPlayer(setupAction.audioUrl, setupAction.code != null ? setupAction.code : "", setupAction.value != null ? setupAction.value : "");
            return;
        }
        R7.c_2.a.b("Base Audio Layer: Unknown Action");
    }

    public final void setupPlayer(final String audioUrl, final String code, final String value) {
        // Starts playback of audioUrl on the secondary player, with code and value passed along.
        R7.c_2.a.b("Setup Layer Player with " + code + ": " + value);
        player.play(audioUrl, PlayerType.SECONDARY, code, value);
    }

    @Override
    public final void onComplete() {
        dispatch(AudioCompletedChange.INSTANCE);
    }
}
