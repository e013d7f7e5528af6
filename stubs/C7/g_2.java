// Stand-in for the minified name of the analytics SDK's TrackHelper: a hit under construction; hands on to the app's readable copy, analytics.tracking.Tracker.
package C7;

import analytics.tracking.Tracker;

public class g_2 {
    public final Tracker tracker;

    protected g_2(Tracker tracker) {
        this.tracker = tracker;
    }

    public static g_2 b() {
        return new g_2(Tracker.createDefault());
    }

    /** A custom dimension on the hit, set through analytics.tracking.CustomDimension. */
    public e_2 a(int id, String value) {
        return new e_2(tracker.withDimension(id, value));
    }
}
