package com.zallanex.jmb.poi.audioplayer;

import app.audio.AudioPlayer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine AudioPlayerManager.start launches for the progress ticker: it polls the player's
 * position on every tick.
 */
public final class AudioPlayer$startProgressUpdate$1 implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final AudioPlayer audioPlayer;

    public AudioPlayer$startProgressUpdate$1(AudioPlayer audioPlayer, Continuation<Object> continuation) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return PollProgressKt.pollProgress(this.audioPlayer, continuation);
    }
}
