package com.zallanex.jmb.poi;

import android.os.Bundle;

import app.poi.FragmentOrientationListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine PoiStateRenderer launches for a video station: it starts listening to the
 * device's orientation, so turning it sideways opens the fullscreen video with the given bundle.
 */
public final class POIFragment$observeOrientationChange$1 implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final POIFragment fragment;
    public final Bundle bundle;

    public POIFragment$observeOrientationChange$1(POIFragment fragment, Bundle bundle, Continuation<Object> continuation) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        FragmentOrientationListener listener = new FragmentOrientationListener(fragment, bundle, fragment.requireContext());
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
        return Unit.INSTANCE;
    }
}
