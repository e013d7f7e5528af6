// Stand-in for a readable name of Kotlin's kotlin.text.Charsets (also known as text.DefaultCharsets).
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = DefaultCharsets.UTF_8;

    private Charsets() {
    }
}
