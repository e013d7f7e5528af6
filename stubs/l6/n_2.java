// Stand-in for the minified name of kotlin.text.StringsKt; hands on to the real functions.
package l6;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** equals(a, b, ignoreCase) */
    public static boolean d(String a, boolean ignoreCase, String b) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** replace(text, oldValue, newValue) */
    public static String f(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** contains(text, other, ignoreCase) */
    public static boolean h(CharSequence text, boolean ignoreCase, CharSequence other) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
