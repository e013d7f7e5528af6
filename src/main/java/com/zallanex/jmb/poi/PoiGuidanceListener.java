/*
 * Callback that takes a station, hands it with the view model to a POIViewModel$loadGuidance$1$1
 * block on the main dispatcher in the view model's scope, then disposes the helper's disposables.
 */
package com.zallanex.jmb.poi;

import kotlin.Unit;

import b6.l_2;

import kotlin.jvm.internal.Intrinsics;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import guidancehelper.FetchGuidanceDataHelper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PoiGuidanceListener implements l_2 {
    public final FetchGuidanceDataHelper subscription;
    public final POIViewModel viewModel;

    public PoiGuidanceListener(POIViewModel poiViewModel, FetchGuidanceDataHelper subscription) {
        this.viewModel = poiViewModel;
        this.subscription = subscription;
    }

    // Loads the guidance for the station, then ends the subscription.
    @Override
    public final Object b(Object o) {
        // The cast comes first, so a non-station argument throws ClassCastException; a null passes
        // the cast and then fails the not-null check.
        NGStation guidance = (NGStation) o;
        Intrinsics.checkNotNullParameter(guidance, "station");
        POIViewModel poiViewModel = this.viewModel;
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(poiViewModel);
        kotlinx.coroutines.a_2.c(scope, Dispatchers.getMain(), new POIViewModel$loadGuidance$1$1(poiViewModel, guidance, null), 2);
        // Disposal follows the a_2.c call, so the block is handed over before the helper's
        // disposables are disposed.
        this.subscription.disposables.dispose();
        return Unit.INSTANCE;
    }
}
