package app.runnable;

// The helpers the compiled code shares for string building and hash folding.
public final class StringFormat {
    private StringFormat() {
    }

    /** (hash + text.hashCode()) * factor */
    public static int combineHash(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** (hash + value) * factor */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** prefix + value */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** a + b + c */
    public static String join(Object a, String b, Object c) {
        return a + b + c;
    }

    /** new StringBuilder(a).append(b).append(c) */
    public static StringBuilder builder(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** new StringBuilder(a) */
    public static StringBuilder builderOf(String a) {
        return new StringBuilder(a);
    }

    /** new StringBuilder(a).append(b) */
    public static StringBuilder builderOfPair(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** sb.append(value).append(suffix).toString() */
    public static String appendField(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** a builder holding a, b and c, one after the other */
    public static StringBuilder builder(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
