/*
 * Coroutine body that, when invoked, passes the captured view model and guidance station to
 * loadGuidanceJob and returns Unit. The continuation it is given is never used.
 */
package com.zallanex.jmb.poi;


import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the guidance station on the main thread.
 */
public final class POIViewModel$loadGuidance$1$1 implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final POIViewModel viewModel;
    /**
     * Declared as Object, but the constructor stores only an NGStation here, so the cast in invoke
     * cannot fail.
     */
    public final Object guidance;

    public POIViewModel$loadGuidance$1$1(POIViewModel viewModel, NGStation guidance, Continuation<Object> continuation) {
        this.viewModel = viewModel;
        this.guidance = guidance;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        LoadGuidanceJobKt.loadGuidanceJob(this.viewModel, (NGStation) this.guidance);
        return Unit.INSTANCE;
    }
}
