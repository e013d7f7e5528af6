// Stand-in for a minified part of kotlin.text.StringsKt.
package kotlin.text;

public final class b_2 {
    private b_2() {
    }

    /** isBlank */
    public static boolean q(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
