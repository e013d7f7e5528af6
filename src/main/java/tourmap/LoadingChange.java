package tourmap;

/** The tour is loading. */
public final class LoadingChange implements MapChange {
    public static final LoadingChange INSTANCE = new LoadingChange();

    private LoadingChange() {
    }
}
