/*
 * Renders the byte range that Preconditions.extractRange picks out as lowercase hex, n bytes
 * giving 2n characters, or returns null when no range comes back.
 */
package beacon;

import network.Preconditions;

public final class NamespaceFormatter {
    public final StringBuilder buffer = new StringBuilder();
    public final int byteCount;

    public NamespaceFormatter(int byteCount) {
        this.byteCount = byteCount;
    }

    public final String toHex(byte[] bytes) {
        byte[] result = Preconditions.extractRange(byteCount, 10, bytes);
        if (result == null) {
            return null;
        }
        StringBuilder buffer = this.buffer;
        // The builder is cleared first because it still holds the previous call's output.
        buffer.setLength(0);
        for (byte b : result) {
            buffer.append(String.format("%02x", b & 0xFF));
        }
        return buffer.toString();
    }
}
