// Stand-in for the minified name of OkHttp's okhttp3.ResponseBody (e source, d contentType, i the cached reader, a_2 its BOM-aware reader); hands on to the real body.
package okhttp3;

import buffers.ByteSource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.internal.Util;

public final class s_2 {
    private final ResponseBody body;
    public a_2 i;

    public s_2(ResponseBody body) {
        this.body = body;
    }

    public ByteSource e() {
        return new ByteSource(body.source());
    }

    public l_2 d() {
        MediaType type = body.contentType();
        return type != null ? new l_2(type) : null;
    }

    public void close() {
        body.close();
    }

    public static final class a_2 extends Reader {
        private final ByteSource source;
        private final Charset charset;
        private Reader delegate;

        public a_2(ByteSource source, Charset charset) {
            this.source = source;
            this.charset = charset;
        }

        /**
         * Reading after close() is not checked here, unlike OkHttp's BOM-aware reader, which
         * throws an IOException ("Stream closed").
         */
        @Override
        public int read(char[] buffer, int offset, int count) throws IOException {
            if (delegate == null) {
                delegate = new InputStreamReader(source.source.inputStream(), Util.readBomAsCharset(source.source, charset));
            }
            return delegate.read(buffer, offset, count);
        }

        @Override
        public void close() throws IOException {
            if (delegate != null) {
                delegate.close();
            } else {
                source.source.close();
            }
        }
    }
}
