// Stand-in for Guava's ByteStreams null output stream, the object ByteStreams builds when it loads: it discards every byte.
package app.bytes;

import java.io.OutputStream;

public final class ByteArrayInitializer extends OutputStream {
    @Override
    public void write(int b) {
    }
}
