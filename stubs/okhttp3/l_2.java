// Stand-in for the minified name of OkHttp's okhttp3.MediaType (a: charset(default)); hands on to it.
package okhttp3;

import java.nio.charset.Charset;

public final class l_2 {
    private final MediaType type;

    public l_2(MediaType type) {
        this.type = type;
    }

    public Charset a(Charset defaultValue) {
        return type.charset(defaultValue);
    }
}
