// Stand-in for media3's Timeline under its minified name: p isEmpty, g getPeriodByUid; hands on to a real Timeline when one is set.
package app.callback;

import androidx.media3.common.Timeline;

public class a0_2 {
    public Timeline timeline;

    public boolean p() {
        return timeline == null || timeline.isEmpty();
    }

    public Y_2 g(Object periodUid, Y_2 period) {
        return period;
    }
}
