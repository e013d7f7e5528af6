package network;

import java.util.Arrays;

/**
 * Byte-range and null checks for the scan frame parsers.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * The length bytes from start on, or null when bytes is too short for them.
     */
    public static byte[] extractRange(int start, int length, byte[] bytes) {
        if (bytes == null || start < 0 || start + length > bytes.length) {
            return null;
        }
        return copyRange(start, length, bytes);
    }

    public static byte[] copyRange(int start, int length, byte[] bytes) {
        return Arrays.copyOfRange(bytes, start, start + length);
    }
}
