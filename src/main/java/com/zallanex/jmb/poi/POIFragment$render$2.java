package com.zallanex.jmb.poi;

import app.poistate.AudioState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine PoiStateRenderer launches on the main thread when a guidance station is loaded:
 * the page opens the guidance detour.
 */
public final class POIFragment$render$2 implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final POIFragment fragment;
    public final AudioState state;

    public POIFragment$render$2(POIFragment fragment, AudioState state, Continuation<Object> continuation) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        fragment.showGuidance(state);
        return Unit.INSTANCE;
    }
}
