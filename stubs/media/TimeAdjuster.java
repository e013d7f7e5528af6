// Stand-in for a readable name of media3's TimestampAdjuster (adjust = adjustTsTimestamp); hands on to it.
package media;

import androidx.media3.common.util.TimestampAdjuster;

public final class TimeAdjuster {
    private final TimestampAdjuster adjuster;

    public TimeAdjuster(TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    public long adjust(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
