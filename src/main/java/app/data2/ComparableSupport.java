package app.data2;

/** Read by ComparableConstants' static block so that this class is initialized first. */
public final class ComparableSupport {
    public static int value;

    private ComparableSupport() {
    }
}
