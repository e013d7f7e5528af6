package common;

/**
 * Step of a generated hashCode: adds one field's hash to the running hash, then multiplies for
 * the next field.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
