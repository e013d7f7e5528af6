/*
 * Sorts ImageTiming entries by ascending startTime; equal times compare as zero, so 500 sorts
 * before 1000.
 */
package app.audio2;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TimingComparator implements Comparator {

    @Override
    public final int compare(final Object p0, final Object p1) {
        return ComparisonsKt.compareValues(((ImageTiming) p0).startTime, ((ImageTiming) p1).startTime);
    }
}
