// Stand-in for the minified name of the analytics SDK's TrackHelper.Dimension: the helper with a custom dimension on its hit (analytics.tracking.UnsupportedTracker).
package C7;

import analytics.tracking.UnsupportedTracker;

public final class e_2 extends g_2 {
    e_2(UnsupportedTracker tracker) {
        super(tracker);
    }
}
