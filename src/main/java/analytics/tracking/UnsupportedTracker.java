/*
 * Tracker returned by Tracker.withDimension whose own withDimension throws NullPointerException
 * through throw null, so dimensions cannot be chained on it.
 */
package analytics.tracking;

import matomo.EventParams;

public final class UnsupportedTracker extends Tracker {

    public UnsupportedTracker(EventParams clientCopy) {
        super(clientCopy);
    }

    @Override
    public final UnsupportedTracker withDimension(int dimensionId, String dimensionValue) {
        throw null;
    }
}
