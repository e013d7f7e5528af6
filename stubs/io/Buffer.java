// Stand-in for a readable name of Okio's Buffer (writeString and its size); hands on to it.
package io;

import java.nio.charset.Charset;

public final class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public Buffer writeString(String string, int beginIndex, int endIndex, Charset charset) {
        buffer.writeString(string, beginIndex, endIndex, charset);
        size = buffer.size();
        return this;
    }
}
