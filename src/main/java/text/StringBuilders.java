package text;

/**
 * Ending of a generated toString: appends the last value and the closing text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendValueAndClose(StringBuilder builder, String value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
