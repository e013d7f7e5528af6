package app.media;

import com.zallanex.jmb.mapv2.PoiNavigationCallback;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger2;

/**
 * Error consumer; kind 22, the only one used, reports a failed station lookup of the map to its
 * PoiNavigationCallback as a station without title.
 */
public final class StationLookupErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public StationLookupErrorConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        Logger2.AppLogger.error((Throwable) obj, "Could not load the station");
        ((PoiNavigationCallback) this.target).onResult(false);
    }
}
