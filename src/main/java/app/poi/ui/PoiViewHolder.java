/*
 * Plain holder that pairs a station's audio player view and POI layout view with its station id
 * and position, plus a mutable expanded flag that starts false.
 */
package app.poi.ui;

import android.view.View;

import com.zallanex.jmb.poi.POIFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PoiViewHolder {
    public final View audioPlayerView;
    public final View poiLayoutView;
    public final int stationId;
    public final int position;
    public boolean expanded = false;

    public PoiViewHolder(POIFragment poiFragment, View audioPlayerView, int stationId, View poiLayoutView, int position) {
        Intrinsics.checkNotNullParameter(poiFragment, "poiFragment");
        // An exception from these checks reports the names given here (audioplayer, layoutPoi),
        // not the parameter names.
        Intrinsics.checkNotNullParameter(audioPlayerView, "audioplayer");
        Intrinsics.checkNotNullParameter(poiLayoutView, "layoutPoi");
        this.audioPlayerView = audioPlayerView;
        this.stationId = stationId;
        this.poiLayoutView = poiLayoutView;
        this.position = position;
    }
}
