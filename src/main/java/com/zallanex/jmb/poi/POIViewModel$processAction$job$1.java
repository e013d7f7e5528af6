/*
 * Coroutine body that handles one PoiAction. invoke passes the captured view model and action to
 * processActionJob and then returns Unit, leaving the scope and continuation unused.
 */
package com.zallanex.jmb.poi;

import audiostate.PoiAction;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the LoadPoi action off the main thread: the station is fetched and loaded.
 */
public final class POIViewModel$processAction$job$1 implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final POIViewModel viewModel;
    /**
     * Declared as Object, but the constructor stores only a PoiAction here, so the cast in invoke
     * cannot fail.
     */
    public final Object action;

    public POIViewModel$processAction$job$1(POIViewModel viewModel, PoiAction action, Continuation<Object> continuation) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        ProcessActionJobKt.processActionJob(this.viewModel, (PoiAction) this.action);
        return Unit.INSTANCE;
    }
}
