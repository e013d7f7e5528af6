/*
 * Callback for a BaseAudioFragment whose branch is fixed per instance by kind, so one class can be
 * registered in several places. Only kind 0 reads the argument; the other branches ignore it and
 * act on the fragment's player and view model.
 */
package app.audio2;

import audiostate.AudioPauseAction;
import audiostate.AudioPlayAction;
import audiostate.AudioStartAction;
import app.poistate.AudioState;

import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager;
import com.zallanex.jmb.poi.audioplayer.PlayerType;
import com.zallanex.jmb.poi.layers.BaseAudioFragment;
import kotlin.Unit;

/**
 * kind 0 forwards audio state to the fragment, kind 1 starts the layer audio, and any other kind
 * pauses it. Every branch returns Unit.INSTANCE.
 */
public final class AudioFragmentCallback implements b6.l_2 {

    public final BaseAudioFragment fragment;

    public final int kind;

    public AudioFragmentCallback(final BaseAudioFragment baseAudioFragment, final int n) {
        this.kind = n;
        this.fragment = baseAudioFragment;
    }

    @Override
    public final Object b(final Object p0) {
        switch(this.kind) {
            case 0: {
                // Assumes the argument is an AudioState; a null argument leaves the fragment
                // untouched.
                final AudioState newState = (AudioState) p0;
                if(newState != null) {
                    this.fragment.updateAudioState(newState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final R7.a_2 logger = R7.c_2.a;
                logger.m("newVersion");
                logger.b("MUST PLAY");
                final BaseAudioFragment fragment = this.fragment;
                // The fragment's MAIN player is paused before the start action is dispatched, so
                // main audio stops before the layer's start is sent.
                fragment.getAudioPlayer().pause(PlayerType.MAIN);
                fragment.getAudioViewModel().dispatch(AudioStartAction.INSTANCE);
                // Auto-play is consumed once: play is dispatched and the flag is cleared. A later
                // call of this branch will not play on its own unless the flag is set again.
                if(fragment.isAutoPlay()) {
                    fragment.getAudioViewModel().dispatch(AudioPlayAction.INSTANCE);
                    fragment.setAutoPlay(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                final R7.a_2 logger = R7.c_2.a;
                logger.m("newVersion");
                logger.b("MUST PAUSE");
                this.fragment.getAudioViewModel().dispatch(AudioPauseAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
