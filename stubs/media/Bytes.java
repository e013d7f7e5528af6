// Stand-in for a readable name of media3's Util.EMPTY_BYTE_ARRAY.
package media;

import androidx.media3.common.util.Util;

public final class Bytes {
    public static final byte[] EMPTY = Util.EMPTY_BYTE_ARRAY;

    private Bytes() {
    }
}
