// Stand-in for the minified name of OkHttp's body over a buffer (ResponseBody.asResponseBody): its
// type, length and the buffer it reads.
package okhttp3;

import io.Buffer;
import okio.BufferedSource;

public final class t_2 extends ResponseBody {
    private final MediaType contentType;
    private final long contentLength;
    private final Buffer buffer;

    public t_2(MediaType contentType, long contentLength, Buffer buffer) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.buffer = buffer;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        return buffer.buffer;
    }
}
