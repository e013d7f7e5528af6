package tourmap;

/** The tour screen is idle again. */
public final class IdleChange implements MapChange {
    public static final IdleChange INSTANCE = new IdleChange();

    private IdleChange() {
    }
}
