/*
 * Holds the base EventParams for hits and derives trackers with a custom dimension. withDimension
 * hands this tracker's own client object to the new UnsupportedTracker, so the dimension written
 * there also shows up through this tracker's client.
 */
package analytics.tracking;

import matomo.EventParams;
import matomo.MatomoPlatform;

public class Tracker {

    public final EventParams client;

    static {
        MatomoPlatform.tag(Tracker.class);
    }

    public Tracker(EventParams client) {
        if (client == null) {
            client = new EventParams();
        }

        this.client = client;

    }

    public static Tracker createDefault() {
        return new Tracker(null);
    }


    public UnsupportedTracker withDimension(int dimensionId, String dimensionValue) {
        UnsupportedTracker tracker = new UnsupportedTracker(client);
        CustomDimension.setCustomDimension(tracker.client,  dimensionId, dimensionValue);

        return tracker;
    }
}
