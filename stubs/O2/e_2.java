// Stand-in for the minified name of Guava's com.google.common.base.Charsets (b ISO_8859_1, c UTF_8).
package O2;

import com.google.common.base.Charsets;

import java.nio.charset.Charset;

public final class e_2 {
    public static final Charset b = Charsets.ISO_8859_1;
    public static final Charset c = Charsets.UTF_8;

    private e_2() {
    }
}
