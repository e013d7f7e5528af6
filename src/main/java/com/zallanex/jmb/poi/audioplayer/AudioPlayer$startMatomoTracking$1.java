package com.zallanex.jmb.poi.audioplayer;

import app.audio.AudioPlayer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine AudioPlayerManager.start launches for the statistics ticker: it tracks the
 * playback progress every five seconds.
 */
public final class AudioPlayer$startMatomoTracking$1 implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final AudioPlayer audioPlayer;

    public AudioPlayer$startMatomoTracking$1(AudioPlayer audioPlayer, Continuation<Object> continuation) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return TrackMatomoProgressKt.trackMatomoProgress(this.audioPlayer, continuation);
    }
}
