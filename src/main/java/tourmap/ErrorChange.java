package tourmap;

/** The tour could not be loaded. */
public final class ErrorChange implements MapChange {
    public static final ErrorChange INSTANCE = new ErrorChange();

    private ErrorChange() {
    }
}
