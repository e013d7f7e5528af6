// Stand-in for the minified outline helper that compiled Kotlin/D8 code uses for string building and
// hash folding.
package A;

public final class d_2 {
    private d_2() {
    }

    /** (hash + value) * factor */
    public static int b(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** (hash + text.hashCode()) * factor */
    public static int c(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** prefix + value */
    public static String l(String prefix, Object value) {
        return prefix + value;
    }

    /** a + b + c + d */
    public static String n(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** new StringBuilder(a).append(b).append(c) */
    public static StringBuilder s(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
