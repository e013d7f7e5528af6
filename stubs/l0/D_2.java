// Stand-in for the minified name of media3's androidx.media3.common.util.Util.
package l0;

import androidx.media3.common.util.Util;

public final class D_2 {
    /** SDK_INT */
    public static final int a = Util.SDK_INT;

    private D_2() {
    }

    public static long i(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
