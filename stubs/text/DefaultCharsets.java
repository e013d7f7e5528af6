// Stand-in for a readable name of Kotlin's kotlin.text.Charsets.
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class DefaultCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private DefaultCharsets() {
    }
}
