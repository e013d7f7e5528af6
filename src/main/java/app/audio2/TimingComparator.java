package app.audio2;

import java.util.Comparator;

/**
 * Orders ImageTiming entries by startTime only, ignoring the image.
 */
public final class TimingComparator implements Comparator {

    @Override
    public final int compare(final Object p0, final Object p1) {
        return R5.a_2.a(((ImageTiming) p0).startTime, ((ImageTiming) p1).startTime);
    }
}
