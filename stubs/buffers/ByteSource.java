// Stand-in for a readable name of Okio's okio.BufferedSource; holds the real one.
package buffers;

import okio.BufferedSource;

public final class ByteSource {
    public final BufferedSource source;

    public ByteSource(BufferedSource source) {
        this.source = source;
    }
}
