package com.zallanex.jmb.poi;

import P5.r_2;

import b6.l_2;

import c6.g_2;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import s6.f_2;
import s6.p_2;

/**
 * Handles a station emitted to the POI view model.
 */
public final class PoiGuidanceListener implements l_2 {
    public final U3.a_2 subscription;
    public final PoiViewModel viewModel;

    public PoiGuidanceListener(PoiViewModel poiViewModel, U3.a_2 subscription) {
        this.viewModel = poiViewModel;
        this.subscription = subscription;
    }

    // Loads the guidance for the station, then ends the subscription.
    @Override
    public final Object b(Object o) {
        NGStation guidance = (NGStation) o;
        g_2.f(guidance, "station");
        PoiViewModel poiViewModel = this.viewModel;
        f_2 scope = poiViewModel.coroutineScope;
        kotlinx.coroutines.a_2.c(scope, p_2.a, new POIViewModel$loadGuidance$1$1(poiViewModel, guidance, null), 2);
        // Disposing right after the launch means only the first station received starts a guidance
        // load.
        this.subscription.a.dispose();
        return r_2.a;
    }
}
